package app.fenmenia;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

public final class Record extends g_2 {

    public int code = Defaults.DEFAULT_INT;

    public String label = "";

    public byte[] data = null;

    /** 读取字节数组字段时使用的类型原型 */
    static byte[] EMPTY = new byte[1];
    static {
        EMPTY[0] = 0;
    }
    public Record() {}

    /** 一一赋值构造函数 */
    public Record(int code, String label, byte[] data) {
        this.code = code;
        this.label = label;
        this.data = data;
    }
    @Override
    public void readFrom(e_2 ins) {
        // Field numbers 0, 1 and 2 must stay in step with writeTo.
        this.code = ins.a(this.code, 0, false);
        this.label = ins.b(1, false);
        this.data = ins.a(EMPTY, 2, false);
    }

    @Override
    public void writeTo(f_2 stage) {
        stage.a(this.code, 0);
        // code is always written; label and data only when non-null.
        if (this.label != null) stage.a(this.label, 1);
        if (this.data != null) stage.a(this.data, 2);
    }
}
