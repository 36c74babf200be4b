/*
 * Frame is a JCE struct that carries a sequence number, flags and an optional byte payload under
 * tags 0, 1 and 2, each read back as optional. writeTo always emits both ints but skips the
 * payload when it is null, so a reader then finds tag 2 absent.
 */
package app.fenmenia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Frame extends JceStruct {

    public int sequence = Limits.DEFAULT_VALUE;

    public int flags = Limits.DEFAULT_VALUE;

    public byte[] payload = null;
    /** 读取字节数组字段时使用的类型原型 */
    static byte[] EMPTY = new byte[1];
    static {
        EMPTY[0] = 0;
    }
    static int reserved1;
    static int reserved2;

    public Frame() {}

    public Frame(int sequence, int flags, byte[] payload) {
        this.sequence = sequence;
        this.flags = flags;
        this.payload = payload;
    }

    @Override
    public void readFrom(JceInputStream ins) {
        // Each int read passes in the current value, which JCE hands back when the tag is absent.
        this.sequence = ins.read(sequence, 0, false);
        this.flags = ins.read(flags, 1, false);
        this.payload = ins.read(EMPTY, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream stage) {
        stage.write(this.sequence, 0);
        stage.write(this.flags, 1);
        if (this.payload != null) stage.write(this.payload, 2);
    }
}
