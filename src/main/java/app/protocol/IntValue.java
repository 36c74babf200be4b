/*
 * Serialises one int under tag 0. When the tag is absent on read, the current value is kept, which
 * is 0 after the no-arg constructor.
 */
package app.protocol;

/**
 * 整型值包装。
 */
public final class IntValue extends com.qq.taf.jce.JceStruct {
    public int value;

    public IntValue() {
        this.value = 0;
    }

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.value = _is.read(this.value, 0, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(this.value, 0);
    }
}
