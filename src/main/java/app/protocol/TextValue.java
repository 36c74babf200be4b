package app.protocol;

/**
 * 字符串值包装。
 */
public final class TextValue extends n.i.a.b.g_2 {
    public String text;

    public TextValue() {
        this.text = "";
    }

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public void readFrom(n.i.a.b.e_2 _is) {
        // Passes true, unlike most string reads here, and writeTo writes text with no null check.
        this.text = _is.b(0, true);
    }

    @Override
    public void writeTo(n.i.a.b.f_2 _os) {
        _os.a(this.text, 0);
    }
}
