package app.protocol;

/**
 * The edges are independent ints, and nothing checks that left is not past right or top not past
 * bottom. Numbers 0 to 3 follow declaration order in both readFrom and writeTo.
 */
public final class RectBounds extends n.i.a.b.g_2 {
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
    public void readFrom(n.i.a.b.e_2 _is) {
        this.left = _is.a(this.left, 0, false);
        this.top = _is.a(this.top, 1, false);
        this.right = _is.a(this.right, 2, false);
        this.bottom = _is.a(this.bottom, 3, false);
    }

    @Override
    public void writeTo(n.i.a.b.f_2 _os) {
        _os.a(this.left, 0);
        _os.a(this.top, 1);
        _os.a(this.right, 2);
        _os.a(this.bottom, 3);
    }

}
