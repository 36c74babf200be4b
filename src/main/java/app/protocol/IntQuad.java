package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Four int fields are numbered 1 to 4, not 0 to 3, and are all passed true on read and always
 * written. readFrom and writeTo must keep the same numbers.
 */
public final class IntQuad extends g_2 {
    
    public int left;
    
    public int top;
    
    public int right;
    
    public int bottom;

    public IntQuad() {
        this.left = 0;
        this.top = 0;
        this.right = 0;
        this.bottom = 0;
    }

    @Override
    public void readFrom(e_2 in) {
        this.left = in.a(this.left, 1, true);
        this.top = in.a(this.top, 2, true);
        this.right = in.a(this.right, 3, true);
        this.bottom = in.a(this.bottom, 4, true);
    }

    @Override
    public void writeTo(f_2 out) {
        out.a(this.left, 1);
        out.a(this.top, 2);
        out.a(this.right, 3);
        out.a(this.bottom, 4);
    }

    public IntQuad(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
