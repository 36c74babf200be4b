package app.protocol;

import java.util.HashMap;
import java.util.Map;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Account detail.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AccountDetail extends g_2 {

    // Shared defaults, one for each nested or map tag, passed to every read. Mutating one changes
    // it for all instances.
    static IntQuad DEFAULT_PROFILE = new IntQuad();

    static Map<String, String> DEFAULT_META = new HashMap<>();
    static {
        DEFAULT_META.put("", "");
    }

    static IntPair DEFAULT_LINK = new IntPair();
    // DEFAULT_STATE serves tag 4 (secondaryLink) and DEFAULT_TOKEN serves tag 5 (state), so the
    // names do not match the fields they fill.
    static IntPair DEFAULT_STATE = new IntPair();

    static IntQuad DEFAULT_TOKEN = new IntQuad();

    static Map<String, String> DEFAULT_EXTRA = new HashMap<>();
    static {
        DEFAULT_EXTRA.put("", "");
    }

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
    public void readFrom(e_2 inputStream) {
        // All twelve tags are read with true.
        profile = (IntQuad) inputStream.b(DEFAULT_PROFILE, 0, true);
        level = inputStream.a(level, 1, true);
        meta = (Map<String, String>) inputStream.a((Object) DEFAULT_META, 2, true);
        primaryLink = (IntPair) inputStream.b(DEFAULT_LINK, 3, true);
        secondaryLink = (IntPair) inputStream.b(DEFAULT_STATE, 4, true);
        state = (IntQuad) inputStream.b(DEFAULT_TOKEN, 5, true);
        balance = inputStream.a(balance, 6, true);
        credit = inputStream.a(credit, 7, true);
        quota = inputStream.a(quota, 8, true);
        extra = (Map<String, String>) inputStream.a((Object) DEFAULT_EXTRA, 9, true);
        createdAt = inputStream.a(createdAt, 10, true);
        flags = inputStream.a(flags, 11, true);
    }

    @Override
    public void writeTo(f_2 outputStream) {
        // Every field is written with no null check. profile, meta, both links, state and extra
        // start null and must be set first.
        outputStream.a(profile, 0);
        outputStream.a(level, 1);
        outputStream.a(meta, 2);
        outputStream.a(primaryLink, 3);
        outputStream.a(secondaryLink, 4);
        outputStream.a(state, 5);
        outputStream.a(balance, 6);
        outputStream.a(credit, 7);
        outputStream.a(quota, 8);
        outputStream.a(extra, 9);
        outputStream.a(createdAt, 10);
        outputStream.a(flags, 11);
    }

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
