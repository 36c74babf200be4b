/*
 * Serialises a single required string under tag 0. readFrom fails if the tag is absent, and
 * writeTo writes label without a null guard, so label must be set.
 */
package app.protocol;

/**
 * 标签结构体（单字符串字段）。
 */
public final class LabelValue extends com.qq.taf.jce.JceStruct {
    public String label;

    public LabelValue() {
        this.label = "";
    }

    public LabelValue(String label) {
        this.label = label;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.label = _is.readString(0, true);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(this.label, 0);
    }
}
