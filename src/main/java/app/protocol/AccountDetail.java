/*
 * Holds an account record as a JCE struct with twelve tagged fields, 0 through 11, all required.
 * readFrom decodes each tag into its field, and writeTo encodes the fields back under the same
 * tags, so the two methods must keep matching tag numbers and types for a record to round-trip.
 * The static DEFAULT_ constants are shared prototypes passed to the reader to tell it which type
 * to build for struct and map fields. The second constructor assigns every field, for building a
 * record before writing.
 */
package app.protocol;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Account detail.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AccountDetail extends JceStruct {

    static IntQuad DEFAULT_PROFILE = new IntQuad();

    // The one empty-string entry is a sample: the JCE map reader takes the key and value types
    // from an entry of the map it is given.
    static Map<String, String> DEFAULT_META = new HashMap<>();
    static {
        DEFAULT_META.put("", "");
    }

    // Prototypes for the link fields; DEFAULT_STATE is an IntPair and is used when reading
    // secondaryLink, not state.
    static IntPair DEFAULT_LINK = new IntPair();
    static IntPair DEFAULT_STATE = new IntPair();

    // Prototype used when reading the state field, which is an IntQuad, despite this constant's
    // name.
    static IntQuad DEFAULT_TOKEN = new IntQuad();

    static Map<String, String> DEFAULT_EXTRA = new HashMap<>();
    static {
        DEFAULT_EXTRA.put("", "");
    }

    // Fields start null or zero; a decoded record gets every field from the stream because each
    // tag is read as required.
    public IntQuad profile = null;
    public int level = 0;
    public Map<String, String> meta = null;
    public IntPair primaryLink = null;
    public IntPair secondaryLink = null;
    public IntQuad state = null;
    public long balance = 0L;
    public int credit = 0;
    public int quota = 0;
    public Map<String, String> extra = null;
    public long createdAt = 0L;
    public int flags = 0;

    public AccountDetail() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each read passes true, so a tag missing from the input makes decoding fail instead of
        // keeping a default; primitives pass their current value only to pick the matching
        // overload.
        profile = (IntQuad) inputStream.read(DEFAULT_PROFILE, 0, true);
        level = inputStream.read(level, 1, true);
        meta = (Map<String, String>) inputStream.read((Object) DEFAULT_META, 2, true);
        primaryLink = (IntPair) inputStream.read(DEFAULT_LINK, 3, true);
        // secondaryLink is decoded with DEFAULT_STATE and state with DEFAULT_TOKEN; the prototype
        // fixes the decoded type, so each pairing must match its field's type.
        secondaryLink = (IntPair) inputStream.read(DEFAULT_STATE, 4, true);
        state = (IntQuad) inputStream.read(DEFAULT_TOKEN, 5, true);
        balance = inputStream.read(balance, 6, true);
        credit = inputStream.read(credit, 7, true);
        quota = inputStream.read(quota, 8, true);
        extra = (Map<String, String>) inputStream.read((Object) DEFAULT_EXTRA, 9, true);
        createdAt = inputStream.read(createdAt, 10, true);
        flags = inputStream.read(flags, 11, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // There are no null checks because every tag is required on the wire, so all object fields
        // must be set before writing.
        outputStream.write(profile, 0);
        outputStream.write(level, 1);
        outputStream.write(meta, 2);
        outputStream.write(primaryLink, 3);
        outputStream.write(secondaryLink, 4);
        outputStream.write(state, 5);
        outputStream.write(balance, 6);
        outputStream.write(credit, 7);
        outputStream.write(quota, 8);
        outputStream.write(extra, 9);
        outputStream.write(createdAt, 10);
        outputStream.write(flags, 11);
    }

    // Stores the given references as they are; the maps and structs stay shared with the caller.
    public AccountDetail(
            IntQuad profile,
            int level,
            Map<String, String> meta,
            IntPair primaryLink,
            IntPair secondaryLink,
            IntQuad state,
            long balance,
            int credit,
            int quota,
            Map<String, String> extra,
            long createdAt,
            int flags) {
        this.profile = profile;
        this.level = level;
        this.meta = meta;
        this.primaryLink = primaryLink;
        this.secondaryLink = secondaryLink;
        this.state = state;
        this.balance = balance;
        this.credit = credit;
        this.quota = quota;
        this.extra = extra;
        this.createdAt = createdAt;
        this.flags = flags;
    }
}
