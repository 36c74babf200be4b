/*
 * Describes a channel as a JCE struct with a name, a type, an owning AppInfo and a member count,
 * all under optional tags 0 through 3. writeTo omits the name and owner when they are null, while
 * the int tags are always written.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Channel info.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChannelInfo extends JceStruct {

    // Shared prototype that tells the reader to decode tag 2 as an AppInfo.
    static AppInfo DEFAULT_OWNER = new AppInfo();

    public String channelName = "";
    public int channelType = 0;
    public AppInfo owner = null;
    public int memberCount = 0;

    public ChannelInfo() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        channelName = inputStream.readString(0, false);
        // With optional reads, an absent int tag keeps the field's current value, so reading into
        // a reused instance leaves old values in place for missing tags.
        channelType = inputStream.read(channelType, 1, false);
        owner = (AppInfo) inputStream.read(DEFAULT_OWNER, 2, false);
        memberCount = inputStream.read(memberCount, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != channelName) {
            outputStream.write(channelName, 0);
        }
        outputStream.write(channelType, 1);
        if (null != owner) {
            outputStream.write(owner, 2);
        }
        outputStream.write(memberCount, 3);
    }

    public ChannelInfo(String channelName, int channelType, AppInfo owner, int memberCount) {
        this.channelName = channelName;
        this.channelType = channelType;
        this.owner = owner;
        this.memberCount = memberCount;
    }
}
