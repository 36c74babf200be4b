/*
 * Backs a mini profile card for one user inside a party. load() stores the target and party,
 * subscribes forever to a profile-card response and an interest list, and fetches the party to
 * fill isPartyOwner. Each response updates the shared interestStatus and calls refreshUi, which
 * derives every public LiveData (button text, heart icon, gender icon, charm, party-code styling)
 * from the latest card and that status. The click handlers read the same card and status to either
 * open the full profile or send an interest, and that interest reply flows back through refreshUi.
 * onCleared detaches all forever-observers, and isFaceVerified needs load to have set profileCard
 * first.
 */
package com.tencent.rapidapp.business.interested;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.party.Party;
import com.tencent.rapidapp.business.party.PartyRepository;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;
import com.tencent.rapidapp.debug.DebugSettings;
import com.tencent.rapidapp.route.RouteUtil;

import app.im.Callback;
import app.log.Logger;

import welletor.CheckFriendStatusRsp;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import party.PartyCodeInfo;

import party_code.PartyCodeType;

import sybevo.GetMiniProfileCardRsp;
import sybevo.PartyUserInterest;

import cyvetro.FaceIDInfo;
import cyvetro.ReviewStatus;

public class PartyMiniCardViewModel extends AndroidViewModel {

    private static final String TAG = "MiniPartyCard";

    public MutableLiveData<String> partyCodeDesc = new MutableLiveData<>();
    public MutableLiveData<Drawable> background = new MutableLiveData<>();
    public MutableLiveData<Integer> partyCodeBgColor = new MutableLiveData<>();

    public MutableLiveData<Boolean> actionVisible = new MutableLiveData<>();
    public MutableLiveData<String> actionText = new MutableLiveData<>();
    public MutableLiveData<String> subText = new MutableLiveData<>();
    public MutableLiveData<Drawable> interestIcon = new MutableLiveData<>();

    public MutableLiveData<Drawable> genderIcon = new MutableLiveData<>();
    public MutableLiveData<Boolean> genderIconVisible = new MutableLiveData<>();

    public MutableLiveData<Boolean> charmVisible = new MutableLiveData<>();

    public MutableLiveData<Boolean> isPartyOwner = new MutableLiveData<>();
    public MutableLiveData<String> debugId = new MutableLiveData<>();

    private String partyId;
    private String targetUid;

    LiveData<RspResult<GetMiniProfileCardRsp>> profileCard;
    LiveData<List<PartyUserInterest>> interestList;
    /**
     * Non-null only while a send-interest request is pending; onBottomButtonClick checks it to
     * avoid a second request, and interestObserver clears it after its first emission.
     */
    private LiveData<RspResult<PartyUserInterest>> interestSource;
    private boolean isSelf;
    /**
     * Relationship status shared by all three observers and both click handlers; it is null until
     * the first response, and refreshUi treats null as BothNotInterest.
     */
    private PartyUserInterest.InterestStatus interestStatus;
    /**
     * One-shot handler for a send-interest reply: on success it advances interestStatus and
     * redraws, on failure it shows a toast, and in every case it detaches itself.
     */
    private Observer<RspResult<PartyUserInterest>> interestObserver = new Observer<RspResult<PartyUserInterest>>() {
        @Override
        public void onChanged(@Nullable RspResult<PartyUserInterest> result) {
            if (result != null) {
                if (result.code == 0 && result.data != null) {
                    PartyUserInterest.InterestStatus oldInterestStatus = interestStatus;
                    // Without a status in the response, advance the local state as if the interest was sent
                    if (result.data.interestStatus != null) {
                        interestStatus = result.data.interestStatus;
                    } else if (oldInterestStatus == PartyUserInterest.InterestStatus.BothNotInterest) {
                        interestStatus = PartyUserInterest.InterestStatus.MasterInterest;
                    } else if (oldInterestStatus == PartyUserInterest.InterestStatus.SlaveInterest) {
                        interestStatus = PartyUserInterest.InterestStatus.BothInterest;
                    } else {
                        // Reached when the prior status is MasterInterest, BothInterest or still
                        // null.
                        interestStatus = PartyUserInterest.InterestStatus.BothNotInterest;
                    }
                    // Passing the prior status lets refreshUi pick a transition, e.g.
                    // SlaveInterest with no status in the reply becomes BothInterest and plays the
                    // half-to-full heart animation.
                    refreshUi(isSelf, oldInterestStatus);
                } else {
                    // Two specific codes get their own message with the code appended; every other
                    // code gets the generic retry toast, including code 0 with null data.
                    switch (result.code) {
                        case -12730:
                            AppToast.makeText(getApplication(), 1, "你已把对方拉黑！" + result.code,
                                    0).show();
                            break;
                        case -12731:
                            AppToast.makeText(getApplication(), 1, "对方已把你拉黑！" + result.code,
                                    0).show();
                            break;
                        default:
                            AppToast.makeText(getApplication(), 1, "操作失败，请重试",
                                    0).show();
                            break;
                    }
                }
            }

            // Runs even for a null result, so any first emission ends the request and lets the
            // button send again.
            if (interestSource != null) {
                interestSource.removeObserver(interestObserver);
                interestSource = null;
            }
        }
    };

    /**
     * Applies a card response; a null or failed response is ignored, so the previous status and UI
     * stay as they were.
     */
    private Observer<RspResult<GetMiniProfileCardRsp>> profileObserver = new Observer<RspResult<GetMiniProfileCardRsp>>() {
        @Override
        public void onChanged(@Nullable RspResult<GetMiniProfileCardRsp> result) {
            if (result == null || result.code != 0) {
                return;
            }

            PartyUserInterest.InterestStatus oldInterestStatus = interestStatus;
            // A successful card without interest data resets the status to BothNotInterest rather
            // than keeping the old one.
            if (result.data.partyUserInterest != null && result.data.partyUserInterest.interestStatus != null) {
                interestStatus = result.data.partyUserInterest.interestStatus;
            } else {
                interestStatus = PartyUserInterest.InterestStatus.BothNotInterest;
            }

            refreshUi(isSelf, oldInterestStatus);
        }
    };

    /**
     * Only the first entry is read; a null or empty list leaves the status and UI untouched.
     */
    private Observer<List<PartyUserInterest>> listObserver = new Observer<List<PartyUserInterest>>() {
        @Override
        public void onChanged(@Nullable List<PartyUserInterest> list) {
            if (list == null || list.size() <= 0) {
                return;
            }

            PartyUserInterest.InterestStatus oldInterestStatus = interestStatus;
            if (list.get(0).interestStatus != null) {
                interestStatus = list.get(0).interestStatus;
            } else {
                interestStatus = PartyUserInterest.InterestStatus.BothNotInterest;
            }

            refreshUi(isSelf, oldInterestStatus);
        }
    };

    public PartyMiniCardViewModel(@NonNull Application app) {
        super(app);
        // Placeholder background until a party code arrives; refreshUi replaces it with the
        // code-specific drawable.
        background.setValue(new ColorDrawable(0xFFEDEDF1));
    }

    public void onAvatarClick() {
        Logger.debugRaw(TAG, "avatarClick: ");
        // Nothing happens until a successful card has arrived.
        if (profileCard == null || profileCard.getValue() == null || profileCard.getValue().code != 0) {
            return;
        }
        GetMiniProfileCardRsp rsp = profileCard.getValue().data;

        PartyUserInterest.InterestStatus interestStatus = this.interestStatus;
        // The full profile opens only for the user's own card, mutual friends, or BothInterest; in
        // every other state the avatar tap does nothing.
        if (isSelf
                || rsp.friendType == CheckFriendStatusRsp.FriendType.IsBothFriend
                || interestStatus == PartyUserInterest.InterestStatus.BothInterest) {
            HashMap<String, String> data = new HashMap<>();
            data.put("uid", DataReportHelper.getLoginAccount());
            data.put("from_page", String.valueOf(3));
            if (isSelf) {
                DataReportHelper.getInstance().reportEventCode("expose#allpages#homepage_me", data, true);
            } else {
                data.put("to_uid", targetUid);
                DataReportHelper.getInstance().reportEventCode("expose#allpages#homepage", data, true);
            }
            BsnssProfileActivity.navToProfile(getApplication(), targetUid);
        }
    }

    /**
     * Reports which button variant was tapped, then repeats the eligibility test from
     * onAvatarClick to either open the profile or send an interest; MasterInterest sends no click
     * report.
     */
    public void onBottomButtonClick() {
        Logger.debugRaw(TAG, "bottomButtonClick: ");
        if (profileCard == null || profileCard.getValue() == null || profileCard.getValue().code != 0) {
            return;
        }
        GetMiniProfileCardRsp rsp = profileCard.getValue().data;

        // Local copy so the report and the action below use the same status even if an observer
        // changes the field.
        PartyUserInterest.InterestStatus interestStatus = this.interestStatus;
        if (isSelf
                || rsp.friendType == CheckFriendStatusRsp.FriendType.IsBothFriend
                || interestStatus == PartyUserInterest.InterestStatus.BothInterest) {
            DataReportHelper.createReport("click#Party_aio#minicard_homepage")
                    .addParam("uid", DataReportHelper.getLoginAccount())
                    .report();
        } else {
            if (interestStatus == PartyUserInterest.InterestStatus.BothNotInterest) {
                DataReportHelper.createReport("click#Party_aio#minicard_interest")
                        .addParam("uid", DataReportHelper.getLoginAccount())
                        .report();
            } else if (interestStatus == PartyUserInterest.InterestStatus.SlaveInterest) {
                DataReportHelper.createReport("click_mutual#Party_aio#minicard_interest")
                        .addParam("uid", DataReportHelper.getLoginAccount())
                        .report();
            }
        }

        if (isSelf
                || rsp.friendType == CheckFriendStatusRsp.FriendType.IsBothFriend
                || interestStatus == PartyUserInterest.InterestStatus.BothInterest) {
            HashMap<String, String> data = new HashMap<>();
            data.put("uid", DataReportHelper.getLoginAccount());
            data.put("from_page", String.valueOf(3));
            if (isSelf) {
                DataReportHelper.getInstance().reportEventCode("expose#allpages#homepage_me", data, true);
            } else {
                data.put("to_uid", targetUid);
                DataReportHelper.getInstance().reportEventCode("expose#allpages#homepage", data, true);
            }
            BsnssProfileActivity.navToProfile(getApplication(), targetUid);
        } else {
            // BothNotInterest and SlaveInterest send; MasterInterest (already sent) and null (no
            // status yet) do not.
            if (interestStatus != PartyUserInterest.InterestStatus.MasterInterest
                    && interestStatus != null) {
                // The pending-request check stops repeated taps from starting several sends before
                // the first reply.
                if (interestSource == null) {
                    interestSource = InterestedRepositoryImpl.Holder.instance.sendInterest(partyId, targetUid);
                    // Observed forever because there is no lifecycle owner here; the observer
                    // removes itself on its first result, or onCleared removes it.
                    interestSource.observeForever(interestObserver);
                }
            }
        }
    }

    /**
     * Builds a new mapped LiveData on each call, so a caller should keep one reference. It is true
     * when any faceIDInfo entry has status Success or ManualReviewSucess, and false for a missing,
     * failed or empty response.
     */
    public LiveData<Boolean> isFaceVerified() {
        return Transformations.map(profileCard, new Function<RspResult<GetMiniProfileCardRsp>, Boolean>() {
            @Override
            public Boolean apply(RspResult<GetMiniProfileCardRsp> result) {
                if (result != null && result.code == 0 && result.data.faceIDInfo != null) {
                    for (FaceIDInfo info : result.data.faceIDInfo) {
                        if (info.status == ReviewStatus.Success || info.status == ReviewStatus.ManualReviewSucess) {
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    public void onViewPartyCode() {
        Logger.debugRaw(TAG, "viewPartyCode: ");
        if (profileCard == null || profileCard.getValue() == null || profileCard.getValue().code != 0) {
            return;
        }
        try {
            RspResult<GetMiniProfileCardRsp> rsp = profileCard.getValue();
            // A card without partyCode throws here; the catch below only logs it, so the tap does
            // nothing.
            String partId = rsp.data.partyCode.partCodeId;
            String partyCodeType = String.valueOf(rsp.data.partyCode.type.getValue());
            DataReportHelper.createReport("click#Party_aio#minicard_partycode")
                    .addParam("uid", DataReportHelper.getLoginAccount())
                    .addParam("party_id", partId)
                    .addParam("partycode_type", partyCodeType)
                    .report();
            String schemeUrl = rsp.data.partyCode.schemaUrl;
            if (schemeUrl != null) {
                Bundle extras = new Bundle();
                Uri uri = Uri.parse(schemeUrl);
                String host = uri.getAuthority();
                String path = uri.getPath();
                Set<String> keySet = uri.getQueryParameterNames();
                for (String key : keySet) {
                    extras.putString(key, uri.getQueryParameter(key));
                }
                String selfUid = new LoginModuleProvider().getLoginModule().getUid();
                extras.putString("uin", selfUid);
                // The current foreground activity is used as the context to start the route.
                RouteUtil.startRouteFromContext(AppGlobals.getCurrentActivity(), host + path, extras);
            }
        } catch (Exception error) {
            Logger.error(TAG, "viewPartyCode error", error);
        }
    }

    /**
     * Forever-observers are not tied to any lifecycle, so they must be removed here or the
     * LiveData sources would keep this view model reachable after it is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (interestSource != null) {
            interestSource.removeObserver(interestObserver);
            interestSource = null;
        }
        if (profileCard != null) {
            profileCard.removeObserver(profileObserver);
            profileCard = null;
        }
        if (interestList != null) {
            interestList.removeObserver(listObserver);
            interestList = null;
        }
    }

    public void load(String uid, String partyID) {
        targetUid = uid;
        partyId = partyID;
        // isSelf is fixed per load and drives both the button layout and which exposure event is
        // reported.
        isSelf = TextUtils.equals(targetUid, new LoginModuleProvider().getLoginModule().getUid());

        // Draws defaults before any data: with no card the status counts as BothNotInterest and
        // gender as 0, so another user's card shows the send-interest button and no gender icon.
        refreshUi(isSelf, null);

        profileCard = new MiniPartyUserCardRepositoryImpl().getMiniProfileCard(partyID, uid);
        // observeForever delivers a value the LiveData already holds right away, so
        // profileObserver may run during this call. Because interestStatus is still null then, the
        // first real redraw gets a null old status and shows a static heart, not an animation.
        profileCard.observeForever(profileObserver);

        interestList = InterestedRepositoryImpl.Holder.instance.getInterestList(partyID, uid);
        // The list observer also writes interestStatus; whichever of the card or the list reports
        // last decides the status.
        interestList.observeForever(listObserver);

        new PartyRepository().getPartyById(partyID, new Callback<Party>() {
            @Override
            public void onSuccess(Party party) {
                // Compares the target uid, not the logged-in user, with the group owner; postValue
                // is used because it may be called from any thread.
                if (TextUtils.equals(uid, party.getGroup().ownerUin)) {
                    isPartyOwner.postValue(true);
                } else {
                    isPartyOwner.postValue(false);
                }
            }

            @Override
            public void onFailed(int code, String desc) {
                // A failed lookup counts the target as not the owner, so isPartyOwner always
                // receives a value.
                isPartyOwner.postValue(false);
                Logger.error(TAG, "getPartyInfo failed errorCode:%d, msg:%s", code, desc);
            }
        });
    }

    /**
     * Recomputes every UI LiveData from profileCard and interestStatus; oldInterestStatus only
     * decides whether the heart animates. Without a successful card every input falls back to its
     * default, even when the list observer has already set interestStatus.
     */
    private void refreshUi(boolean isSelf, PartyUserInterest.InterestStatus oldInterestStatus) {
        PartyUserInterest.InterestStatus interestStatus = null;
        Integer gender = null;
        Integer charmLevel = null;
        boolean isFriend = false;
        PartyCodeInfo partyCode = null;

        if (profileCard != null && profileCard.getValue() != null && profileCard.getValue().code == 0) {
            GetMiniProfileCardRsp rsp = profileCard.getValue().data;
            interestStatus = this.interestStatus;
            isFriend = rsp.friendType == CheckFriendStatusRsp.FriendType.IsBothFriend;
            gender = rsp.userInfo != null ? rsp.userInfo.gender : null;
            charmLevel = rsp.charm != null ? rsp.charm.charmLevel : null;
            partyCode = rsp.partyCode;
        }

        if (interestStatus == null) {
            interestStatus = PartyUserInterest.InterestStatus.BothNotInterest;
        }

        if (gender == null) {
            gender = 0;
        }
        // For another user who is neither a friend nor mutually interested, MasterInterest hides
        // the button and shows the sent label, and any other status shows the send-interest label.
        // The user's own card, friends and BothInterest get the profile label, with a sub-text
        // only for friends.
        if (!isSelf
                && interestStatus != PartyUserInterest.InterestStatus.BothInterest
                && !isFriend) {
            if (interestStatus == PartyUserInterest.InterestStatus.MasterInterest) {
                actionText.postValue("已发送感兴趣");
                subText.postValue("互相感兴趣可查看资料");

                actionVisible.postValue(false);
            } else {
                actionText.postValue("感兴趣");
                subText.postValue("互相感兴趣可查看资料");

                actionVisible.postValue(true);
            }
        } else {
            actionText.postValue("查看资料");
            subText.postValue(isFriend ? "对方已是你好友" : "");

            actionVisible.postValue(true);
        }

        // Heart icon: transparent when nobody or only this user has shown interest. SlaveInterest
        // shows a half heart, animated only when coming from BothNotInterest. BothInterest
        // animates from BothNotInterest or MasterInterest (full) or from SlaveInterest (half to
        // full), and is static otherwise, including when the old status is null.
        switch (interestStatus) {
            case BothNotInterest:
            case MasterInterest: {
                interestIcon.postValue(new ColorDrawable(Color.TRANSPARENT));
                break;
            }
            case SlaveInterest: {
                if (oldInterestStatus == PartyUserInterest.InterestStatus.BothNotInterest) {
                    // The cast needs this resource to inflate as an AnimationDrawable; the
                    // animation is started before the drawable is posted.
                    Drawable drawable = getApplication().getResources().getDrawable(R.drawable.interest_half_animation);
                    ((AnimationDrawable)drawable).start();
                    interestIcon.postValue(drawable);
                } else {
                    interestIcon.postValue(getApplication().getResources().getDrawable(R.drawable.interest_heart_half));
                }
                break;
            }
            case BothInterest: {
                if (oldInterestStatus == PartyUserInterest.InterestStatus.BothNotInterest
                        || oldInterestStatus == PartyUserInterest.InterestStatus.MasterInterest) {
                    Drawable drawable = getApplication().getResources().getDrawable(R.drawable.interest_full_animation);
                    ((AnimationDrawable)drawable).start();
                    interestIcon.postValue(drawable);
                } else if (oldInterestStatus == PartyUserInterest.InterestStatus.SlaveInterest) {
                    Drawable drawable = getApplication().getResources().getDrawable(R.drawable.interest_half_full_animation);
                    ((AnimationDrawable)drawable).start();
                    interestIcon.postValue(drawable);
                } else {
                    interestIcon.postValue(getApplication().getResources().getDrawable(R.drawable.interest_heart));
                }
                break;
            }
        }

        // Code 1 selects the male drawable and 2 the female one; any other value, including a
        // missing gender defaulted to 0, hides the icon.
        switch (gender) {
            case 1: {
                genderIcon.postValue(getApplication().getResources().getDrawable(R.drawable.user_card_male));
                genderIconVisible.postValue(true);
                break;
            }
            case 2: {
                genderIcon.postValue(getApplication().getResources().getDrawable(R.drawable.user_card_female));
                genderIconVisible.postValue(true);
                break;
            }
            default: {
                genderIconVisible.postValue(false);
                break;
            }
        }

        // A card without charm data leaves charmVisible unchanged; a level of 0 or below hides it.
        if (charmLevel != null) {
            charmVisible.postValue(charmLevel > 0);
        }

        // Each known code type has its own background drawable and accent color; any other type
        // gets the white background and white color.
        if (partyCode != null) {
            partyCodeDesc.postValue(partyCode.partyCodeDesc);

            int partyCodeBgId;
            if (partyCode.type == PartyCodeType.AudioMission) {
                partyCodeBgId = R.drawable.user_card_party_code_audio_bg;
                partyCodeBgColor.postValue(0xFFFFB224);
            } else if (partyCode.type == PartyCodeType.PictureMission) {
                partyCodeBgId = R.drawable.user_card_party_code_image_bg;
                partyCodeBgColor.postValue(0xFF864DFF);
            } else if (partyCode.type == PartyCodeType.Match) {
                partyCodeBgId = R.drawable.user_card_party_code_sanguan_bg;
                partyCodeBgColor.postValue(0xFFFF8AC3);
            } else {
                partyCodeBgId = R.drawable.common_white_bg;
                partyCodeBgColor.postValue(0xFFFFFFFF);
            }

            // RippleDrawable exists only from API 21, so older devices get the plain drawable.
            // setValue must run on the main thread, unlike the postValue calls around it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                background.setValue(new RippleDrawable(ColorStateList.valueOf(0x40000000),
                        getApplication().getResources().getDrawable(partyCodeBgId), null));
            } else {
                background.setValue(getApplication().getResources().getDrawable(partyCodeBgId));
            }
        }

        // postValue delivers only the latest pending value, so these two posts may reach observers
        // as one. The empty string clears an id from an earlier call when the debug setting is
        // off.
        debugId.postValue("");
        if (DebugSettings.isShowUid(false)) {
            debugId.postValue("id" + targetUid);
        }
    }
}
