package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Message body with a single text field.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Message2 extends g_2 {

    public String text = "";

    public Message2() {
    }

    @Override
    public void readFrom(e_2 inputStream) {
        // The single tag 0 is read with true.
        text = inputStream.b(0, true);
    }

    @Override
    public void writeTo(f_2 outputStream) {
        // text is written with no null check.
        outputStream.a(text, 0);
    }

    public Message2(String text) {
        this.text = text;
    }
}
