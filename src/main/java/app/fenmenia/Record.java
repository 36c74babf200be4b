/*
 * Record is a JCE struct that pairs an int code and a string label with an optional byte array
 * under tags 0, 1 and 2. readFrom treats every tag as optional, and writeTo skips a null label or
 * null data, so a struct with those fields unset is written as just its code.
 */
package app.fenmenia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Record extends JceStruct {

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
    public void readFrom(JceInputStream ins) {
        // Passing the current code lets JCE return it unchanged when tag 0 is missing.
        this.code = ins.read(this.code, 0, false);
        this.label = ins.readString(1, false);
        this.data = ins.read(EMPTY, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream stage) {
        stage.write(this.code, 0);
        // A null label or data is skipped rather than written, so that tag is simply absent on the
        // wire.
        if (this.label != null) stage.write(this.label, 1);
        if (this.data != null) stage.write(this.data, 2);
    }
}
