/*
 * Encodes four edge values, left, top, right and bottom, as required ints at tags 1 to 4, with tag
 * 0 unused. Each field is written unconditionally and read with its current value as the fallback.
 * Because all four are required, a missing tag is a decoding error rather than a fallback.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class IntQuad extends JceStruct {
    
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
    public void readFrom(JceInputStream in) {
        this.left = in.read(this.left, 1, true);
        this.top = in.read(this.top, 2, true);
        this.right = in.read(this.right, 3, true);
        this.bottom = in.read(this.bottom, 4, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.left, 1);
        out.write(this.top, 2);
        out.write(this.right, 3);
        out.write(this.bottom, 4);
    }

    public IntQuad(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
