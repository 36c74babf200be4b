package app.protocol;

public final class MessageRecord extends n.i.a.b.g_2 {
    public long seqNo = 0;
    public long timestamp = 0;
    public String message = "";
    public long flags = 0;

    public MessageRecord() {
    }

    public MessageRecord(long seqNo, long timestamp, String message, long flags) {
        this.seqNo = seqNo;
        this.timestamp = timestamp;
        this.message = message;
        this.flags = flags;
    }

    /**
     * seqNo and timestamp pass true here and writeTo always writes them. message passes false and
     * is skipped on write when null.
     */
    @Override
    public void readFrom(n.i.a.b.e_2 _is) {
        this.seqNo = _is.a(this.seqNo, 0, true);
        this.timestamp = _is.a(this.timestamp, 1, true);
        this.message = _is.b(2, false);
        this.flags = _is.a(this.flags, 3, false);
    }

    @Override
    public void writeTo(n.i.a.b.f_2 _os) {
        _os.a(this.seqNo, 0);
        _os.a(this.timestamp, 1);
        if (this.message != null) {
            _os.a(this.message, 2);
        }
        _os.a(this.flags, 3);
    }

}
