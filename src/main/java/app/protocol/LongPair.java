/*
 * Holds two longs under tags 0 and 1. Both are optional on read and always written. An absent tag
 * keeps the field's current value, which is 0 after the no-arg constructor.
 */
package app.protocol;

public final class LongPair extends com.qq.taf.jce.JceStruct {
    public long start;
    public long end;

    public LongPair() {
        this.start = 0L;
        this.end = 0L;
    }

    public LongPair(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.start = _is.read(this.start, 0, false);
        this.end = _is.read(this.end, 1, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(this.start, 0);
        _os.write(this.end, 1);
    }
}
