/*
 * Wraps an optional list of TaskRecord entries at tag 0, each encoded through TaskRecord's own
 * readFrom and writeTo. readFrom relies on the one sample element built in the static block to
 * learn the element type. writeTo emits nothing when the list is null.
 */
package app.protocol;

import java.util.ArrayList;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RecordList extends JceStruct {
    
    public ArrayList<TaskRecord> records;
    static ArrayList<TaskRecord> DEFAULT_RECORDS;

    public RecordList() {
        this.records = null;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.records = (ArrayList<TaskRecord>) in.read((Object) DEFAULT_RECORDS, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.records != null) {
            out.write(this.records, 0);
        }
    }

    public RecordList(ArrayList<TaskRecord> records) {
        this.records = records;
    }

    static {
        // Sample element that tells the stream which element type the list holds.
        DEFAULT_RECORDS = new ArrayList<>();
        TaskRecord record = new TaskRecord();
        DEFAULT_RECORDS.add(record);
    }
}
