/*
 * Mutable message record holding a type, elements, timestamps and an optional locator, with two
 * notions of equality. isSameAs checks only a few fields, while equals and hashCode compare every
 * field except seq. getSeq derives its value from the locator rather than from the seq field.
 */
package app.im;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class MessageStruct {
    public long seq = -1;
    // 当前消息的类型
    public int type;
    public ArrayList<MessageElement> elements;
    public long timestamp;
    public long updateTimestamp;
    /**
     * Not set by either constructor; callers assign it directly, and getSeq and toString read it.
     */
    public MessageLocator locator;
    private String msgLocatorText;

    /**
     * Leaves the locator text null, which isSameAs and equals treat as equal to another null.
     */
    public MessageStruct(int type, long seq, ArrayList<MessageElement> elems, long timestamp) {
        this(type, seq, elems, timestamp, null);
    }

    public MessageStruct(int type, long seq, ArrayList<MessageElement> elems, long timestamp, String msgLoc) {
        this.seq = seq;
        this.type = type;
        this.elements = elems;
        this.timestamp = timestamp;
        this.msgLocatorText = msgLoc;
    }

    @Nullable
    public String getLocatorText() {
        return msgLocatorText;
    }

    // 只比较类型、更新时间戳和定位文本
    public boolean isSameAs(MessageStruct other) {
        if (this.type != other.type) {
            return false;
        }

        if (this.updateTimestamp != other.updateTimestamp) {
            return false;
        }


        // TextUtils.equals counts two nulls as equal.
        if (!TextUtils.equals(this.msgLocatorText, other.msgLocatorText)) {
            return false;
        }

        return true;
    }

    public ArrayList<MessageElement> getElements() {
        return elements;
    }

    /**
     * Returns locator.getTime(), or 0 when no locator is set; the seq field passed to the
     * constructor is not read here.
     */
    public long getSeq() {
        return locator == null ? 0 : locator.getTime();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MessageStruct that = (MessageStruct) obj;

        if (type != that.type) {
            return false;
        }
        if (timestamp != that.timestamp) {
            return false;
        }
        if (updateTimestamp != that.updateTimestamp) {
            return false;
        }
        // The locator is compared with its own equals, so whether two locators match depends on
        // the implementing class.
        if (locator != null ? !locator.equals(that.locator) : that.locator != null) {
            return false;
        }
        if (elements != null ? !elements.equals(that.elements) : that.elements != null) {
            return false;
        }
        return msgLocatorText != null ? msgLocatorText.equals(that.msgLocatorText) : that.msgLocatorText == null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike, and seq is likewise left
        // out.
        int result = locator != null ? locator.hashCode() : 0;
        result = 31 * result + type;
        result = 31 * result + (elements != null ? elements.hashCode() : 0);
        // XOR-ing the high and low halves folds the 64-bit value into an int, matching
        // Long.hashCode.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (msgLocatorText != null ? msgLocatorText.hashCode() : 0);
        result = 31 * result + (int) (updateTimestamp ^ (updateTimestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("IMMessageStruct{");
        sb.append("mType=").append(type);
        // Shows getSeq(), the locator time, rather than the seq field.
        sb.append(",mSeq=").append(getSeq());
        sb.append(",mMsgLocator=").append(locator == null ? "" : locator.getKey());
        sb.append(",mElems=").append(elements);
        sb.append(",mTimeStamp=").append(timestamp);
        sb.append(",mUpdateTimeStamp=").append(updateTimestamp);
        sb.append('}');
        return sb.toString();
    }
}
