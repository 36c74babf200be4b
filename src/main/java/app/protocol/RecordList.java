package app.protocol;

import java.util.ArrayList;
import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Holds one optional list at number 0. A fresh instance has records null and writes nothing.
 */
public final class RecordList extends g_2 {
    
    public ArrayList<TaskRecord> records;
    static ArrayList<TaskRecord> DEFAULT_RECORDS;

    public RecordList() {
        this.records = null;
    }

    @Override
    public void readFrom(e_2 in) {
        // DEFAULT_RECORDS is static and shared, so changing its one sample element affects every
        // read.
        this.records = (ArrayList<TaskRecord>) in.a((Object) DEFAULT_RECORDS, 0, false);
    }

    @Override
    public void writeTo(f_2 out) {
        if (this.records != null) {
            out.a(this.records, 0);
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
