// Stand-in for the MID SDK's store: the MID info kept as JSON through com.tencent.mid.api.MidStorage.
// There is no older store here, so no legacy MID.
package shared.lib.mid.store;

import android.content.Context;

import com.tencent.mid.api.MidInfo;
import com.tencent.mid.api.MidStorage;

public class MidStore {
    private static MidStore instance;
    private final MidStorage storage;

    private MidStore(Context context) {
        storage = MidStorage.getInstance(context);
    }

    public static synchronized MidStore getInstance(Context context) {
        if (instance == null) {
            instance = new MidStore(context);
        }
        return instance;
    }

    public MidInfo getCurrentMidInfo() {
        String json = storage.loadMid();
        return json == null ? null : MidInfo.fromJson(json);
    }

    public MidInfo getLegacyMidInfo() {
        return null;
    }

    public String getStoredMid() {
        MidInfo info = getCurrentMidInfo();
        return info == null ? null : info.getMid();
    }

    public String getStoredId() {
        return getStoredMid();
    }

    public void saveLocalMid(MidInfo info, boolean force) {
        storage.saveMid(info.toString());
    }

    public void saveRemoteMid(MidInfo info, boolean force) {
        storage.saveMid(info.toString());
    }
}
