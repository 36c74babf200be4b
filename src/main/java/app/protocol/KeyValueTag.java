package app.protocol;

/**
 * 键值与标签说明结构体（多字符串字段）。
 */
public final class KeyValueTag extends n.i.a.b.g_2 {
    public String key;
    public String value;
    public String tag;
    public String note;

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
    public void readFrom(n.i.a.b.e_2 _is) {
        // key and value pass true and writeTo always writes them. tag and note pass false and are
        // skipped on write when null. All four share numbers 0 to 3 with writeTo.
        this.key = _is.b(0, true);
        this.value = _is.b(1, true);
        this.tag = _is.b(2, false);
        this.note = _is.b(3, false);
    }

    @Override
    public void writeTo(n.i.a.b.f_2 _os) {
        _os.a(this.key, 0);
        _os.a(this.value, 1);
        if (this.tag != null) {
            _os.a(this.tag, 2);
        }
        if (this.note != null) {
            _os.a(this.note, 3);
        }
    }
}
