/*
 * Serialises one required string under tag 0. Decoding fails without it, and writeTo sends text
 * without a null guard, so text must be set.
 */
package app.protocol;

/**
 * 字符串值包装。
 */
public final class TextValue extends com.qq.taf.jce.JceStruct {
    public String text;

    public TextValue() {
        this.text = "";
    }

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.text = _is.readString(0, true);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(this.text, 0);
    }
}
