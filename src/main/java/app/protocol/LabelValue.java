package app.protocol;

/**
 * 标签结构体（单字符串字段）。
 */
public final class LabelValue extends n.i.a.b.g_2 {
    public String label;

    public LabelValue() {
        this.label = "";
    }

    public LabelValue(String label) {
        this.label = label;
    }

    @Override
    public void readFrom(n.i.a.b.e_2 _is) {
        // Passes true, and writeTo always writes label under the same number 0.
        this.label = _is.b(0, true);
    }

    @Override
    public void writeTo(n.i.a.b.f_2 _os) {
        _os.a(this.label, 0);
    }
}
