/*
 * Carries a titled, versioned and timestamped batch: a raw byte payload plus an optional list of
 * ExtendedRecord items, each encoded through ExtendedRecord's own readFrom and writeTo. Tags 0 to
 * 3 are required on read and always written. The item list at tag 4 is optional, and writeTo
 * leaves it out when it is null.
 */
package app.protocol;

import java.util.ArrayList;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BatchRequest extends JceStruct {
    
    public String title;
    
    public int version;
    
    public long timestamp;
    
    public byte[] payload;
    
    public ArrayList<ExtendedRecord> items;
    /**
     * A one-byte array passed to read only as the type hint for the payload field; readFrom stores
     * the array returned from the input, not this one.
     */
    static byte[] EMPTY_BYTES = new byte[1];
    
    static ArrayList<ExtendedRecord> DEFAULT_ITEMS;

    public BatchRequest() {
        this.title = "";
        this.version = 0;
        this.timestamp = 0L;
        this.payload = null;
        this.items = null;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.title = in.readString(0, true);
        this.version = in.read(this.version, 1, true);
        this.timestamp = in.read(this.timestamp, 2, true);
        this.payload = in.read(EMPTY_BYTES, 3, true);
        this.items = (ArrayList<ExtendedRecord>) in.read((Object) DEFAULT_ITEMS, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.title, 0);
        out.write(this.version, 1);
        out.write(this.timestamp, 2);
        out.write(this.payload, 3);
        // Skipping a null list keeps tag 4 out of the output, which matches its optional read.
        if (this.items != null) {
            out.write(this.items, 4);
        }
    }

    public BatchRequest(String title, int version, long timestamp, byte[] payload, ArrayList<ExtendedRecord> items) {
        this.title = title;
        this.version = version;
        this.timestamp = timestamp;
        this.payload = payload;
        this.items = items;
    }

    static {
        EMPTY_BYTES[0] = 0;
        // Sample element that tells the stream which element type the list holds.
        DEFAULT_ITEMS = new ArrayList<>();
        ExtendedRecord item = new ExtendedRecord();
        DEFAULT_ITEMS.add(item);
    }
}
