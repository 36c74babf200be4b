/*
 * Holds five long values, a tag string and a boolean under tags 0 to 6, all optional on read and
 * written in the same order. It is the element type of EventList's events list.
 */
package app.protocol;

public final class RangeRecord extends com.qq.taf.jce.JceStruct {
    public long startTime = 0;
    public long endTime = 0;
    public long minValue = 0;
    public long maxValue = 0;
    public long threshold = 0;
    public String tag = "";
    /**
     * enabled uses the boolean overloads. When tag 6 is absent the current value is kept, which is
     * false on a fresh object.
     */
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
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        // Each long read passes the current field as its fallback. For example, decoding a stream
        // with only tags 0 and 1 into a fresh object leaves minValue, maxValue and threshold at 0.
        this.startTime = _is.read(this.startTime, 0, false);
        this.endTime = _is.read(this.endTime, 1, false);
        this.minValue = _is.read(this.minValue, 2, false);
        this.maxValue = _is.read(this.maxValue, 3, false);
        this.threshold = _is.read(this.threshold, 4, false);
        this.tag = _is.readString(5, false);
        this.enabled = _is.read(this.enabled, 6, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(this.startTime, 0);
        _os.write(this.endTime, 1);
        _os.write(this.minValue, 2);
        _os.write(this.maxValue, 3);
        _os.write(this.threshold, 4);
        // tag is the only reference field and the only one left out when null.
        if (this.tag != null) {
            _os.write(this.tag, 5);
        }
        _os.write(this.enabled, 6);
    }

}
