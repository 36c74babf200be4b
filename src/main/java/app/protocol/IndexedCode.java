package app.protocol;

public final class IndexedCode extends n.i.a.b.g_2 {
    public int index = 0;
    public short kind = 0;

    public IndexedCode() {
    }

    public IndexedCode(int index, short kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void readFrom(n.i.a.b.e_2 _is) {
        this.index = _is.a(this.index, 0, false);
        // kind is a short, so the short overload binds here; widening the field type changes the
        // call. Numbers 0 and 1 must match writeTo.
        this.kind = _is.a(this.kind, 1, false);
    }

    @Override
    public void writeTo(n.i.a.b.f_2 _os) {
        _os.a(this.index, 0);
        _os.a(this.kind, 1);
    }

}
