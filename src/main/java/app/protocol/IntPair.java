package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

public final class IntPair extends g_2 {
    
    public int width;
    
    public int height;

    public IntPair() {
        this.width = 0;
        this.height = 0;
    }

    @Override
    public void readFrom(e_2 in) {
        // Numbering starts at 1, not 0. Both methods must agree on 1 for width and 2 for height.
        this.width = in.a(this.width, 1, true);
        this.height = in.a(this.height, 2, true);
    }

    @Override
    public void writeTo(f_2 out) {
        out.a(this.width, 1);
        out.a(this.height, 2);
    }

    public IntPair(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
