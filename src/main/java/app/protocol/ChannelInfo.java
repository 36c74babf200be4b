package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Channel info.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChannelInfo extends g_2 {

    // Shared default passed to the read of tag 2; every instance reads against this same object.
    static AppInfo DEFAULT_OWNER = new AppInfo();

    public String channelName = "";
    public int channelType = 0;
    public AppInfo owner = null;
    public int memberCount = 0;

    public ChannelInfo() {
    }

    @Override
    public void readFrom(e_2 inputStream) {
        channelName = inputStream.b(0, false);
        channelType = inputStream.a(channelType, 1, false);
        owner = (AppInfo) inputStream.b(DEFAULT_OWNER, 2, false);
        memberCount = inputStream.a(memberCount, 3, false);
    }

    @Override
    public void writeTo(f_2 outputStream) {
        if (null != channelName) {
            outputStream.a(channelName, 0);
        }
        outputStream.a(channelType, 1);
        // owner starts null and is then left out. channelType and memberCount are always written.
        if (null != owner) {
            outputStream.a(owner, 2);
        }
        outputStream.a(memberCount, 3);
    }

    public ChannelInfo(String channelName, int channelType, AppInfo owner, int memberCount) {
        this.channelName = channelName;
        this.channelType = channelType;
        this.owner = owner;
        this.memberCount = memberCount;
    }
}
