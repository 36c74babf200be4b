/*
 * Pairs an int index (tag 0) with a short kind (tag 1). Both are optional on read and always
 * written.
 */
package app.protocol;

public final class IndexedCode extends com.qq.taf.jce.JceStruct {
    public int index = 0;
    public short kind = 0;

    public IndexedCode() {
    }

    public IndexedCode(int index, short kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.index = _is.read(this.index, 0, false);
        // kind is a short, so the short overload is used. An absent tag keeps kind's current
        // value.
        this.kind = _is.read(this.kind, 1, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(this.index, 0);
        _os.write(this.kind, 1);
    }

}
