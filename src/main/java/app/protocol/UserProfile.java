/*
 * Holds a user's profile as a JCE struct with fifteen optional tags, 0 through 14: strings, ints,
 * a long, a byte token, a string map of attributes and a list of long friend ids. readFrom decodes
 * each tag with a fallback, using the static samples to fix array and collection types. writeTo
 * writes each primitive unconditionally and each object only when it is not null. Because every
 * tag is optional, a missing tag leaves a primitive at its current value instead of failing.
 */
package app.protocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * User profile.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UserProfile extends JceStruct {

    // One-byte sample that selects the byte-array read for tag 5.
    static byte[] DEFAULT_TOKEN = new byte[1];
    static {
        DEFAULT_TOKEN[0] = (byte) 0;
    }

    // Sample entry that gives the attributes map its string key and value types.
    static Map<String, String> DEFAULT_PROPS = new HashMap<>();
    static {
        DEFAULT_PROPS.put("", "");
    }

    // Sample element that makes the list reader decode friend ids as longs.
    static ArrayList<Long> DEFAULT_IDS = new ArrayList<>();
    static {
        DEFAULT_IDS.add(0L);
    }

    public String nickname = "";
    public String avatarUrl = "";
    public int gender = 0;
    public long birthday = 0L;
    public int level = 0;
    public byte[] token = null;
    public int status = 0;
    public String signature = "";
    public int region = 0;
    public int score = 0;
    public int rank = 0;
    public Map<String, String> attributes = null;
    public int visits = 0;
    public int lastLogin = 0;
    public ArrayList<Long> friendIds = null;

    public UserProfile() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Tags are read in ascending order from 0 to 14, the same order writeTo uses, so keep both
        // methods in step when adding a tag.
        nickname = inputStream.readString(0, false);
        avatarUrl = inputStream.readString(1, false);
        gender = inputStream.read(gender, 2, false);
        birthday = inputStream.read(birthday, 3, false);
        level = inputStream.read(level, 4, false);
        token = inputStream.read(DEFAULT_TOKEN, 5, false);
        status = inputStream.read(status, 6, false);
        signature = inputStream.readString(7, false);
        region = inputStream.read(region, 8, false);
        score = inputStream.read(score, 9, false);
        rank = inputStream.read(rank, 10, false);
        // This cast is unchecked; the key and value types actually decoded come from
        // DEFAULT_PROPS.
        attributes = (Map<String, String>) inputStream.read((Object) DEFAULT_PROPS, 11, false);
        visits = inputStream.read(visits, 12, false);
        lastLogin = inputStream.read(lastLogin, 13, false);
        friendIds = (ArrayList<Long>) inputStream.read((Object) DEFAULT_IDS, 14, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Object fields are null-checked because their tags are optional; primitives are always
        // written, so a zero value still appears on the wire.
        if (null != nickname) {
            outputStream.write(nickname, 0);
        }
        if (null != avatarUrl) {
            outputStream.write(avatarUrl, 1);
        }
        outputStream.write(gender, 2);
        outputStream.write(birthday, 3);
        outputStream.write(level, 4);
        if (null != token) {
            outputStream.write(token, 5);
        }
        outputStream.write(status, 6);
        if (null != signature) {
            outputStream.write(signature, 7);
        }
        outputStream.write(region, 8);
        outputStream.write(score, 9);
        outputStream.write(rank, 10);
        if (null != attributes) {
            outputStream.write(attributes, 11);
        }
        outputStream.write(visits, 12);
        outputStream.write(lastLogin, 13);
        if (null != friendIds) {
            outputStream.write(friendIds, 14);
        }
    }

    // Assigns all fifteen fields as given; token, attributes and friendIds are kept by reference,
    // not copied.
    public UserProfile(
            String nickname,
            String avatarUrl,
            int gender,
            long birthday,
            int level,
            byte[] token,
            int status,
            String signature,
            int region,
            int score,
            int rank,
            Map<String, String> attributes,
            int visits,
            int lastLogin,
            ArrayList<Long> friendIds) {
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.gender = gender;
        this.birthday = birthday;
        this.level = level;
        this.token = token;
        this.status = status;
        this.signature = signature;
        this.region = region;
        this.score = score;
        this.rank = rank;
        this.attributes = attributes;
        this.visits = visits;
        this.lastLogin = lastLogin;
        this.friendIds = friendIds;
    }
}
