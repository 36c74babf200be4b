/*
 * Serialises a record under tags 0 to 3: two required longs (seqNo and timestamp), an optional
 * message string and an optional long flags.
 */
package app.protocol;

public final class MessageRecord extends com.qq.taf.jce.JceStruct {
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

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        // seqNo and timestamp are required, so a stream lacking tag 0 or tag 1 fails to decode.
        this.seqNo = _is.read(this.seqNo, 0, true);
        this.timestamp = _is.read(this.timestamp, 1, true);
        this.message = _is.readString(2, false);
        // flags is optional, so when tag 3 is absent it keeps its current value, 0 on a fresh
        // record.
        this.flags = _is.read(this.flags, 3, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(this.seqNo, 0);
        _os.write(this.timestamp, 1);
        // message is the only reference field, so it is the only one with a null guard.
        if (this.message != null) {
            _os.write(this.message, 2);
        }
        _os.write(this.flags, 3);
    }

}
