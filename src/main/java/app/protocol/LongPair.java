package app.protocol;

public final class LongPair extends n.i.a.b.g_2 {
    public long start;
    public long end;

    public LongPair() {
        this.start = 0L;
        this.end = 0L;
    }

    public LongPair(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Reads start and then end under numbers 0 and 1, matching writeTo. Nothing here checks that
     * start is not after end.
     */
    @Override
    public void readFrom(n.i.a.b.e_2 _is) {
        this.start = _is.a(this.start, 0, false);
        this.end = _is.a(this.end, 1, false);
    }

    @Override
    public void writeTo(n.i.a.b.f_2 _os) {
        _os.a(this.start, 0);
        _os.a(this.end, 1);
    }
}
