/*
 * Backs one friend-request row: it fetches the requester's user record as LiveData from the local
 * user repository and opens that user's profile page after reporting a view event.
 */
package friend.request.ui;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.log.Logger;

import com.tencent.melonteam.framework.userframework.IUserRepository;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;

import java.util.HashMap;

public class FriendRequestItemViewModel {

    private static final String TAG = "ra.fr.FriReqItemViewModel";

    /**
     * Null until loadUserInfo runs, and replaced by a new LiveData on each call, so observers must
     * re-read it after loading.
     */
    public LiveData<UserEntity> userInfo;

    public void loadUserInfo(String uid) {
        IUserRepository mUR2 = UserRepository.getInstance();
        Logger.debug(TAG, "setUserInfo " + uid, "FriendRequestItemViewModel", "setUserInfo");
        userInfo = mUR2.observeUserLocal(uid);
    }

    public void openProfile(Context context, String uid) {
        HashMap<String, String> reportMap = new HashMap<>();
        // Logs the exposure with the viewer's login account, the target uid and a fixed from_page
        // of "0", then navigates.
        reportMap.put("uid", DataReportHelper.getLoginAccount());
        reportMap.put("to_uid", uid);
        reportMap.put("from_page", String.valueOf(0));
        DataReportHelper.getInstance().reportEventCode("expose#allpages#homepage", reportMap, true);
        BsnssProfileActivity.navToProfile(context, uid);
    }
}
