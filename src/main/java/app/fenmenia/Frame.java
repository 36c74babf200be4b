package app.fenmenia;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

public final class Frame extends g_2 {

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
    public void readFrom(e_2 ins) {
        // Field numbers 0, 1 and 2 must stay in step with writeTo.
        this.sequence = ins.a(sequence, 0, false);
        this.flags = ins.a(flags, 1, false);
        this.payload = ins.a(EMPTY, 2, false);
    }

    @Override
    public void writeTo(f_2 stage) {
        // sequence and flags are always written, even at their starting value; payload is skipped
        // when null.
        stage.a(this.sequence, 0);
        stage.a(this.flags, 1);
        if (this.payload != null) stage.a(this.payload, 2);
    }
}
