package app.protocol;

/**
 * 整型值包装。
 */
public final class IntValue extends n.i.a.b.g_2 {
    public int value;

    public IntValue() {
        this.value = 0;
    }

    public IntValue(int value) {
        this.value = value;
    }

    /**
     * Reads value under number 0 with false; writeTo uses the same number, and the two must stay
     * equal.
     */
    @Override
    public void readFrom(n.i.a.b.e_2 _is) {
        this.value = _is.a(this.value, 0, false);
    }

    @Override
    public void writeTo(n.i.a.b.f_2 _os) {
        _os.a(this.value, 0);
    }
}
