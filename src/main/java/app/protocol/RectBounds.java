/*
 * Holds four int edges, left, top, right and bottom, under tags 0 to 3. All are optional on read
 * and always written. It is the type of AppInfo.bounds and RequestInfo.region.
 */
package app.protocol;

public final class RectBounds extends com.qq.taf.jce.JceStruct {
    public int left = 0;
    public int top = 0;
    public int right = 0;
    public int bottom = 0;

    public RectBounds() {
    }

    public RectBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        // No ordering between the edges is checked, so after decoding, right may be less than left
        // or bottom less than top.
        this.left = _is.read(this.left, 0, false);
        this.top = _is.read(this.top, 1, false);
        this.right = _is.read(this.right, 2, false);
        this.bottom = _is.read(this.bottom, 3, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(this.left, 0);
        _os.write(this.top, 1);
        _os.write(this.right, 2);
        _os.write(this.bottom, 3);
    }

}
