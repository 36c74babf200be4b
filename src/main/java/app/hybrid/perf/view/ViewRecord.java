/*
 * Mutable value holder for one sample: a decor view hash code, a total view count and a hook time.
 * The copy constructor snapshots all three fields, so later changes to the source do not alter the
 * copy.
 */
package app.hybrid.perf.view;

public class ViewRecord {

    @Override
    public String toString() {
        // The labels printed here differ from the field names.
        return "ViewRecord{" +
                "mRecentDecorViewHashcode=" + decorViewHashCode +
                ", mRecentTotalViewNum=" + totalViewNum +
                ", mRecentHookTime=" + hookTime +
                '}';
    }

    public int decorViewHashCode;
    public int totalViewNum;
    public long hookTime;

    public ViewRecord() {
    }

    public ViewRecord(int decorViewHashcode, int totalViewNum, long mRecentHookTime) {
        this.decorViewHashCode = decorViewHashcode;
        this.totalViewNum = totalViewNum;
        this.hookTime = mRecentHookTime;
    }

    public ViewRecord(ViewRecord viewRecord) {
        this.decorViewHashCode = viewRecord.decorViewHashCode;
        this.totalViewNum = viewRecord.totalViewNum;
        this.hookTime = viewRecord.hookTime;
    }
}
