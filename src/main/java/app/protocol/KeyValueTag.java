/*
 * Reads key and value as required strings (tags 0 and 1) and tag and note as optional strings
 * (tags 2 and 3).
 */
package app.protocol;

/**
 * 键值与标签说明结构体（多字符串字段）。
 */
public final class KeyValueTag extends com.qq.taf.jce.JceStruct {
    public String key;
    public String value;
    public String tag;
    public String note;

    /**
     * Every string starts empty rather than null. This matters for key and value, which writeTo
     * sends without a null guard.
     */
    public KeyValueTag() {
        this.key = "";
        this.value = "";
        this.tag = "";
        this.note = "";
    }

    public KeyValueTag(String key, String value, String tag, String note) {
        this.key = key;
        this.value = value;
        this.tag = tag;
        this.note = note;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.key = _is.readString(0, true);
        this.value = _is.readString(1, true);
        this.tag = _is.readString(2, false);
        this.note = _is.readString(3, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(this.key, 0);
        _os.write(this.value, 1);
        // tag and note are the only guarded fields, so a null here just drops tag 2 or 3 from the
        // output.
        if (this.tag != null) {
            _os.write(this.tag, 2);
        }
        if (this.note != null) {
            _os.write(this.note, 3);
        }
    }
}
