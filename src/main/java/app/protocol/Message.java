/*
 * Wraps a single required string under tag 0 as a JCE struct; a stream without tag 0 fails to
 * decode, and writeTo writes text unconditionally.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Message body with a single text field.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Message extends JceStruct {

    public String text = "";

    public Message() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        text = inputStream.readString(0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(text, 0);
    }

    public Message(String text) {
        this.text = text;
    }
}
