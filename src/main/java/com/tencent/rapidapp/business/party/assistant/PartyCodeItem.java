/*
 * Observable base model for one party code approval notification, holding applicant uid, gid,
 * sequence, a type, title, subtitle, timestamp and status. Only status is bound: getStatus is
 * @Bindable, and setStatus is the one setter that notifies observers. Changes to the public fields
 * or to type do not refresh bound views by themselves.
 */
package com.tencent.rapidapp.business.party.assistant;

import androidx.annotation.IntDef;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class PartyCodeItem extends BaseObservable {
    /**
     * These annotations are retained only in source; they let lint check int arguments against the
     * constants below and leave no trace at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_A, TYPE_B, TYPE_C})
    public @interface Type {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATUS_A, STATUS_B, STATUS_C, STATUS_D, STATUS_E})
    public @interface Status {
    }

    public static final int TYPE_A = 0;
    public static final int TYPE_B = 1;
    public static final int TYPE_C = 2;

    public static final int STATUS_A = 0;
    public static final int STATUS_B = 1;
    public static final int STATUS_C = 2;
    public static final int STATUS_D = 3;
    public static final int STATUS_E = 4;
    /**
     * 申请人uid
     */
    public String uid;
    public String gid;
    /**
     * 申请序号
     */
    private long sequence;
    private int type;
    /**
     * 通知标题
     */
    public String title;
    /**
     * 通知内容
     */
    public String subTitle;
    public long timeStamp;

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, items of different subclasses never compare equal, even
        // with identical fields; sequence is not compared.
        if (o == null || getClass() != o.getClass()) return false;

        PartyCodeItem that = (PartyCodeItem) o;

        if (type != that.type) return false;
        if (timeStamp != that.timeStamp) return false;
        if (status != that.status) return false;
        if (uid != null ? !uid.equals(that.uid) : that.uid != null) return false;
        if (gid != null ? !gid.equals(that.gid) : that.gid != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return subTitle != null ? subTitle.equals(that.subTitle) : that.subTitle == null;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals checks, so equal items hash alike.
        int result = uid != null ? uid.hashCode() : 0;
        result = 31 * result + (gid != null ? gid.hashCode() : 0);
        result = 31 * result + type;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        // Folds the 64-bit timestamp into an int. For 4294967301 (2^32 + 5), XORing in the high
        // word 1 gives 4294967300, which truncates to 4.
        result = 31 * result + (int) (timeStamp ^ (timeStamp >>> 32));
        result = 31 * result + status;
        return result;
    }

    @Override
    public String toString() {
        return "ReviewDataModel{" +
                "mUid='" + uid + '\'' +
                ", mGid='" + gid + '\'' +
                ", mType=" + type +
                ", mTitle='" + title + '\'' +
                ", mSubTitle='" + subTitle + '\'' +
                ", mTimeStamp=" + timeStamp +
                ", mStatus=" + status +
                '}';
    }

    public long getSequence() {
        return sequence;
    }

    private @Status int status;

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        // Notifies observers with the fixed property id 32; a binding must listen for that same id
        // to see status changes.
        notifyPropertyChanged(32);
    }
}
