/*
 * Encodes a width and height as two required ints at tags 1 and 2, with tag 0 unused. readFrom and
 * writeTo must keep the same numbering for the pair to round-trip.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class IntPair extends JceStruct {
    
    public int width;
    
    public int height;

    public IntPair() {
        this.width = 0;
        this.height = 0;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.width = in.read(this.width, 1, true);
        this.height = in.read(this.height, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.width, 1);
        out.write(this.height, 2);
    }

    public IntPair(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
