package app.protocol;

/**
 * Nothing here enforces that startTime is not after endTime or that minValue does not exceed
 * maxValue. readFrom stores the values exactly as read.
 */
public final class RangeRecord extends n.i.a.b.g_2 {
    public long startTime = 0;
    public long endTime = 0;
    public long minValue = 0;
    public long maxValue = 0;
    public long threshold = 0;
    public String tag = "";
    public boolean enabled = false;

    public RangeRecord() {
    }

    public RangeRecord(long startTime, long endTime, long minValue, long maxValue, long threshold, String tag, boolean enabled) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.threshold = threshold;
        this.tag = tag;
        this.enabled = enabled;
    }

    @Override
    public void readFrom(n.i.a.b.e_2 _is) {
        this.startTime = _is.a(this.startTime, 0, false);
        this.endTime = _is.a(this.endTime, 1, false);
        this.minValue = _is.a(this.minValue, 2, false);
        this.maxValue = _is.a(this.maxValue, 3, false);
        this.threshold = _is.a(this.threshold, 4, false);
        this.tag = _is.b(5, false);
        this.enabled = _is.a(this.enabled, 6, false);
    }

    @Override
    public void writeTo(n.i.a.b.f_2 _os) {
        _os.a(this.startTime, 0);
        _os.a(this.endTime, 1);
        _os.a(this.minValue, 2);
        _os.a(this.maxValue, 3);
        _os.a(this.threshold, 4);
        // tag is the only field skipped when null. The five longs and the boolean are always
        // written, even at their zero or false defaults.
        if (this.tag != null) {
            _os.a(this.tag, 5);
        }
        _os.a(this.enabled, 6);
    }

}
