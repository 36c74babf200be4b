/*
 * Drives a small user card shown inside a party. loadCard records the user and party, starts
 * observing a profile-card response and an interest list, and asks for party info to set
 * partyFound when that user hosts the party. Three observers update the shared interestStatus
 * field and call refreshCard with the previous status. refreshCard then recomputes the bound
 * LiveData values (button text, hint, heart icon, gender, charm, party-code badge, debug text)
 * from the cached profile response. Click handlers read the same cached response to report events,
 * open the profile or party-code route, or send an interest request, and onCleared detaches the
 * forever observers.
 */
package com.tencent.rapidapp.business.interested;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.lovelyvoice.R;
import app.log.Logger;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.chat.ChatCallback;
import com.tencent.melonteam.framework.login.LoginHelper2;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppContext;
import com.tencent.rapidapp.business.party.PartyInfoHolder;
import com.tencent.rapidapp.business.party.PartyInfoService;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;
import com.tencent.rapidapp.debug.DebugHelper;
import com.tencent.rapidapp.route.Router;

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

public class MiniPartyUserCardViewModel extends AndroidViewModel {
    private static final String TAG = "MiniPartyCard";
    private String userId;
    /**
     * The party-code badge state: its text, its background drawable, and an accent color that
     * refreshCard picks by code type.
     */
    public MutableLiveData<String> partyCodeText = new MutableLiveData<>();
    public MutableLiveData<Drawable> partyCodeBackground = new MutableLiveData<>();
    public MutableLiveData<Integer> partyCodeBgColor = new MutableLiveData<>();
    /**
     * Non-null only while a send-interest request is in flight; onBottomButtonClick refuses to
     * send again until interestActionObserver clears it.
     */
    private LiveData<RspResult<PartyUserInterest>> interestActionData;
    /**
     * The latest known interest relation with the carded user. It is written by all three
     * observers and read by refreshCard and the click handlers, and it stays null until the first
     * result arrives.
     */
    private PartyUserInterest.InterestStatus interestStatus;

    /**
     * Set to false only in the MasterInterest branch of refreshCard, so the button cannot resend
     * an interest that is already pending.
     */
    public MutableLiveData<Boolean> interestButtonEnabled = new MutableLiveData<>();

    public MutableLiveData<String> interestText = new MutableLiveData<>();
    public MutableLiveData<String> interestHint = new MutableLiveData<>();
    public MutableLiveData<Drawable> interestIcon = new MutableLiveData<>();
    public MutableLiveData<Drawable> genderIcon = new MutableLiveData<>();
    public MutableLiveData<Boolean> genderVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> charmVisible = new MutableLiveData<>();
    /**
     * Posted true only when the carded user is the host of the party; an error or any other host
     * posts false.
     */
    public MutableLiveData<Boolean> partyFound = new MutableLiveData<>();
    public MutableLiveData<String> debugText = new MutableLiveData<>();

    private String partyId;
    private boolean isSelf;
    /**
     * A one-shot observer for a single send-interest request. It updates interestStatus on
     * success, shows a toast on failure, and always detaches itself afterwards.
     */
    private Observer<RspResult<PartyUserInterest>> interestActionObserver = new Observer() {
        @Override
        public void onChanged(@Nullable Object o) {
            onInterestActionResult((RspResult<PartyUserInterest>) o);
        }

        public void onInterestActionResult(@Nullable RspResult<PartyUserInterest> resource) {
            if (resource != null) {
                if (resource.code == 0 && resource.data != null) {
                    // The previous status is kept so that refreshCard can choose a transition
                    // animation instead of a static icon.
                    PartyUserInterest.InterestStatus oldStatus = interestStatus;
                    if (resource.data.interestStatus != null) {
                        interestStatus = resource.data.interestStatus;
                    } else {
                        // With no status in the reply, the new state is inferred from the old one.
                        // BothNotInterest becomes MasterInterest and SlaveInterest becomes
                        // BothInterest, while any other value, null included, falls back to
                        // BothNotInterest.
                        if (oldStatus == PartyUserInterest.InterestStatus.BothNotInterest) {
                            interestStatus = PartyUserInterest.InterestStatus.MasterInterest;
                        } else if (oldStatus == PartyUserInterest.InterestStatus.SlaveInterest) {
                            interestStatus = PartyUserInterest.InterestStatus.BothInterest;
                        }else{
                            interestStatus = PartyUserInterest.InterestStatus.BothNotInterest;
                        }
                    }
                    refreshCard(isSelf, oldStatus);
                } else {
                    // The two blocked-relationship codes each get a specific toast that appends
                    // the code. Every other failure code gets a generic retry message.
                    switch (resource.code) {
                        case -12731:
                            AppToast.makeText(getApplication(), 1, "对方已把你拉黑！" + resource.code, Toast.LENGTH_SHORT).show();
                            break;
                        case -12730:
                            AppToast.makeText(getApplication(), 1, "你已把对方拉黑！" + resource.code, Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            AppToast.makeText(getApplication(), 1, "操作失败，请重试", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }

            // This runs even for a null result. It releases the observer so each request is
            // handled once and allows a new send.
            if (interestActionData != null) {
                interestActionData.removeObserver(this);
                interestActionData = null;
            }
        }
    };
    /**
     * The cached profile response. refreshCard and the click handlers act only when its value has
     * code 0.
     */
    LiveData<RspResult<GetMiniProfileCardRsp>> profileCardData;
    private Observer<RspResult<GetMiniProfileCardRsp>> profileObserver = new Observer() {
        @Override
        public void onChanged(@Nullable Object o) {
            onProfileChanged((RspResult<GetMiniProfileCardRsp>) o);
        }

        // A non-zero code leaves interestStatus and the card unchanged. On success, a missing
        // interest block resets the status to BothNotInterest.
        public void onProfileChanged(@Nullable RspResult<GetMiniProfileCardRsp> resource) {
            if (resource != null) {
                if (resource.code == 0) {
                    PartyUserInterest.InterestStatus oldStatus = interestStatus;
                    if (resource.data.partyUserInterest != null && resource.data.partyUserInterest.interestStatus != null) {
                        interestStatus = resource.data.partyUserInterest.interestStatus;
                    } else {
                        interestStatus = PartyUserInterest.InterestStatus.BothNotInterest;
                    }
                    refreshCard(isSelf, oldStatus);
                }
            }
        }
    };

    LiveData<List<PartyUserInterest>> interestListData;
    private Observer<List<PartyUserInterest>> interestListObserver = new Observer() {
        @Override
        public void onChanged(@Nullable Object o) {
            onInterestListChanged((List<PartyUserInterest>) o);
        }

        // Only the first list element is used. A null or empty list is ignored and does not
        // refresh the card.
        public void onInterestListChanged(@Nullable List<PartyUserInterest> partyUserInterests) {
            if (partyUserInterests != null && partyUserInterests.size() > 0) {
                PartyUserInterest.InterestStatus oldStatus = interestStatus;
                if (partyUserInterests.get(0).interestStatus != null) {
                    interestStatus = partyUserInterests.get(0).interestStatus;
                } else {
                    interestStatus = PartyUserInterest.InterestStatus.BothNotInterest;
                }
                refreshCard(isSelf, oldStatus);
            }
        }
    };

    public MiniPartyUserCardViewModel(@NonNull Application application) {
        super(application);
        // A gray placeholder shows until a party code arrives. setValue means the view model must
        // be built on the main thread.
        partyCodeBackground.setValue(new ColorDrawable(0xFFEDEDF1));
    }

    /**
     * Must run before any click handler or getFaceVerified, because these read profileCardData,
     * which is set here.
     */
    public void loadCard(String userId, String partyId) {
        this.userId = userId;
        this.partyId = partyId;
        String uid = new LoginHelper2().getAccount().getUid();
        // isSelf compares the carded user id with the logged-in account, so viewing your own card
        // always enables the view-profile action.
        isSelf = TextUtils.equals(userId, uid);
        // The first refresh runs before any data arrives. The defaults (status BothNotInterest,
        // gender 0) render a neutral card, or the view-profile state when isSelf is true.
        refreshCard(isSelf, null);

        MiniProfileCardRepository repo = new MiniProfileCardRepository();
        profileCardData = repo.getMiniProfileCard(partyId, userId);
        // observeForever has no lifecycle owner, so these observers stay active until onCleared
        // removes them.
        profileCardData.observeForever(profileObserver);

        interestListData = InterestRepository.Holder.INSTANCE.getInterestList(partyId, userId);
        interestListData.observeForever(interestListObserver);

        new PartyInfoService().getPartyInfo(partyId, new ChatCallback<PartyInfoHolder>() {
            @Override
            public void onSuccess(PartyInfoHolder partyInfoHolder) {
                if (TextUtils.equals(userId, partyInfoHolder.getInfo().hostUid)) {
                    // postValue is used because this callback is not guaranteed to run on the main
                    // thread.
                    partyFound.postValue(true);
                } else {
                    partyFound.postValue(false);
                }
            }

            @Override
            public void onError(int i, String s) {
                partyFound.postValue(false);
                Logger.error(TAG, "getPartyInfo failed errorCode:%d, msg:%s", i, s);
            }
        });
    }

    /**
     * Recomputes all display state from the cached profile response and interestStatus. oldStatus
     * is used only to choose between an animated and a static heart.
     */
    private void refreshCard(boolean isSelf, PartyUserInterest.InterestStatus oldStatus) {
        Integer gender = null;
        Integer charm = null;
        PartyUserInterest.InterestStatus status = null;
        PartyCodeInfo partyCode = null;
        boolean isBothFriend = false;
        // interestStatus is used only once the profile response has succeeded. A status that
        // arrives earlier from the interest list is shown as BothNotInterest until the profile
        // loads.
        if (profileCardData != null && profileCardData.getValue() != null && profileCardData.getValue().code == 0) {
            GetMiniProfileCardRsp info = profileCardData.getValue().data;
            status = interestStatus;
            isBothFriend = (info.friendType == CheckFriendStatusRsp.FriendType.IsBothFriend) ? true : false;
            gender = info.userInfo != null ? info.userInfo.gender : null;
            charm = info.charm != null ? info.charm.charmLevel : null;
            partyCode = info.partyCode;
        }
        if (null == status) status = PartyUserInterest.InterestStatus.BothNotInterest;
        if (null == gender) gender = 0;


        // Priority order: self, mutual interest or mutual friends unlock the profile. Next, a
        // pending own interest disables the button. Any other state offers to send interest.
        if (isSelf || status == PartyUserInterest.InterestStatus.BothInterest || isBothFriend) {
            interestText.postValue("查看资料");
            interestHint.postValue(isBothFriend ? "对方已是你好友" : "");
            interestButtonEnabled.postValue(true);
        } else if (status == PartyUserInterest.InterestStatus.MasterInterest) {
            interestText.postValue("已发送感兴趣");
            interestHint.postValue("互相感兴趣可查看资料");
            interestButtonEnabled.postValue(false);
        } else {
            interestText.postValue("感兴趣");
            interestHint.postValue("互相感兴趣可查看资料");
            interestButtonEnabled.postValue(true);
        }

        // Transitions animate the heart. For example, moving from SlaveInterest to BothInterest
        // plays the half-to-full animation, and from BothNotInterest it plays the full one. With
        // no prior status (first load) or an unchanged BothInterest, a static heart is shown.
        // MasterInterest and BothNotInterest show a transparent drawable.
        switch (status) {
            case BothInterest:
                if (oldStatus == PartyUserInterest.InterestStatus.BothNotInterest || oldStatus == PartyUserInterest.InterestStatus.MasterInterest) {
                    AnimationDrawable average = (AnimationDrawable) getApplication().getResources().getDrawable(R.drawable.interest_full_animation);
                    average.start();
                    interestIcon.postValue(average);
                } else if (oldStatus == PartyUserInterest.InterestStatus.SlaveInterest) {
                    AnimationDrawable average = (AnimationDrawable) getApplication().getResources().getDrawable(R.drawable.interest_half_full_animation);
                    average.start();
                    interestIcon.postValue(average);
                } else {
                    interestIcon.postValue(getApplication().getResources().getDrawable(R.drawable.interest_heart));
                }
                break;
            case MasterInterest:
            case BothNotInterest:
                interestIcon.postValue(new ColorDrawable(0));
                break;
            case SlaveInterest:
                // Only a change from BothNotInterest animates the half heart. A null old status,
                // as on first load, shows the static half heart.
                if (oldStatus == PartyUserInterest.InterestStatus.BothNotInterest) {
                    AnimationDrawable average = (AnimationDrawable) getApplication().getResources().getDrawable(R.drawable.interest_half_animation);
                    average.start();
                    interestIcon.postValue(average);
                } else {
                    interestIcon.postValue(getApplication().getResources().getDrawable(R.drawable.interest_heart_half));
                }
                break;
        }

        // gender defaults to 0 above, so unboxing here cannot see null. Values other than 1 or 2
        // hide the icon.
        switch (gender) {
            case 1:
                genderIcon.postValue(getApplication().getResources().getDrawable(R.drawable.user_card_male));
                genderVisible.postValue(true);
                break;
            case 2:
                genderIcon.postValue(getApplication().getResources().getDrawable(R.drawable.user_card_female));
                genderVisible.postValue(true);
                break;
            default:
                genderVisible.postValue(false);
                break;
        }

        // A missing charm leaves the previous visibility untouched. Only a positive level shows
        // it.
        if (null != charm) {
            charmVisible.postValue(charm > 0);
        }

        if (null != partyCode) {
            this.partyCodeText.postValue(partyCode.partyCodeDesc);
            int bgId;
            // Each known code type picks its own background and accent color. Any other type falls
            // back to a white background with a white accent.
            if (partyCode.type == PartyCodeType.AudioMission) {
                bgId = R.drawable.user_card_party_code_audio_bg;
                partyCodeBgColor.postValue(0xFFFFB224);
            } else if (partyCode.type == PartyCodeType.PictureMission) {
                bgId = R.drawable.user_card_party_code_image_bg;
                partyCodeBgColor.postValue(0xFF864DFF);
            }else if(partyCode.type == PartyCodeType.Match){
                bgId = R.drawable.user_card_party_code_sanguan_bg;
                partyCodeBgColor.postValue(0xFFFF8AC3);
            }else{
                bgId = R.drawable.common_white_bg;
                partyCodeBgColor.postValue(0xFFFFFFFF);
            }

            //5.0以上按钮使用水波纹
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The ripple color 0x40000000 is black at alpha 64 of 255, about 25%, drawn over
                // the chosen background as content.
                partyCodeBackground.setValue(new RippleDrawable(ColorStateList.valueOf(0x40000000), getApplication().getResources().getDrawable(bgId), null));
            } else {
                partyCodeBackground.setValue(getApplication().getResources().getDrawable(bgId));
            }
        }

        // Both posts go to the same LiveData, so in debug builds the later user-id text is the
        // value that is kept.
        debugText.postValue("");
        if (DebugHelper.isDebugEnabled(false)) {
            debugText.postValue("id" + userId);
        }
    }

    public void viewPartyCode() {
        Logger.info(TAG, "viewPartyCode: ");
        String schemaUrl = null;
        if (profileCardData != null && profileCardData.getValue() != null && profileCardData.getValue().code == 0) {
            // Any exception, such as a response without a party code, is logged and navigation is
            // skipped.
            try {
                RspResult<GetMiniProfileCardRsp> rsp = profileCardData.getValue();
                String partyCodeId = rsp.data.partyCode.partCodeId;
                String partyCodeType = String.valueOf(rsp.data.partyCode.type.getValue());
                // The click is reported before the schema URL is checked, so it is recorded even
                // when nothing opens.
                DataReportHelper.newEvent("click#Party_aio#minicard_partycode").put("uid", DataReportHelper.getUid()).put("party_id", partyCodeId).put("partycode_type", partyCodeType).report();
                schemaUrl = rsp.data.partyCode.schemaUrl;
                if (schemaUrl != null) {
                    Bundle params = new Bundle();
                    Uri uri = Uri.parse(schemaUrl);
                    String host = uri.getAuthority();
                    String path = uri.getPath();
                    Set<String> paramNames = uri.getQueryParameterNames();
                    for (String p : paramNames) {
                        params.putString(p, uri.getQueryParameter(p));
                    }
                    params.putString("uin", new LoginHelper2().getAccount().getUid());
                    String url = host + path;
                    Router.open(AppContext.getContext(), url, params);
                }
            } catch (Exception e) {
                Logger.error(TAG, "viewPartyCode error", e);
            }
        }

    }

    /**
     * Opens the full profile only under the same unlock rule as refreshCard. Otherwise the click
     * does nothing, and it also does nothing before a successful profile load.
     */
    public void onAvatarClick() {
        Logger.info(TAG, "avatarClick: ");
        if (profileCardData != null && profileCardData.getValue() != null && profileCardData.getValue().code == 0) {
            GetMiniProfileCardRsp info = profileCardData.getValue().data;
            PartyUserInterest.InterestStatus status = interestStatus;
            boolean isBothFriend = (info.friendType == CheckFriendStatusRsp.FriendType.IsBothFriend) ? true : false;
            if (isSelf || isBothFriend || status == PartyUserInterest.InterestStatus.BothInterest) {
                HashMap<String, String> extParamsMap = new HashMap<>();
                extParamsMap.put("uid", DataReportHelper.getUid());
                // Exposure events carry the viewer's uid. Viewing another user adds "to_uid" and
                // uses a different event name than viewing yourself.
                extParamsMap.put("from_page", String.valueOf(3));
                if (isSelf) {
                    DataReportHelper.getInstance().reportEvent("expose#allpages#homepage_me", extParamsMap,true);
                } else {
                    extParamsMap.put("to_uid", userId);
                    DataReportHelper.getInstance().reportEvent("expose#allpages#homepage", extParamsMap,true);
                }
                BsnssProfileActivity.navToProfile(getApplication(), userId);
            }
        }
    }

    /**
     * Works in two phases, first reporting which action was clicked and then acting on it. The
     * unlock rule matches refreshCard, so the action follows the label that was shown.
     */
    public void onBottomButtonClick() {
        Logger.info(TAG, "bottomButtonClick: ");
        if (profileCardData != null && profileCardData.getValue() != null && profileCardData.getValue().code == 0) {
            GetMiniProfileCardRsp info = profileCardData.getValue().data;
            PartyUserInterest.InterestStatus status = interestStatus;
            boolean isBothFriend = (info.friendType == CheckFriendStatusRsp.FriendType.IsBothFriend) ? true : false;

            if (isSelf || isBothFriend || status == PartyUserInterest.InterestStatus.BothInterest) {
                DataReportHelper.newEvent("click#Party_aio#minicard_homepage").put("uid", DataReportHelper.getUid()).report();
            } else {
                // MasterInterest reports nothing here, because its button is disabled and no
                // action follows.
                if (status == PartyUserInterest.InterestStatus.BothNotInterest) {
                    DataReportHelper.newEvent("click#Party_aio#minicard_interest").put("uid", DataReportHelper.getUid()).report();
                } else if (status == PartyUserInterest.InterestStatus.SlaveInterest) {
                    DataReportHelper.newEvent("click_mutual#Party_aio#minicard_interest").put("uid", DataReportHelper.getUid()).report();
                }
            }

            if (isSelf || isBothFriend || status == PartyUserInterest.InterestStatus.BothInterest) {
                HashMap<String, String> extParamsMap = new HashMap<>();
                extParamsMap.put("uid", DataReportHelper.getUid());
                extParamsMap.put("from_page", String.valueOf(3));
                if (isSelf) {
                    DataReportHelper.getInstance().reportEvent("expose#allpages#homepage_me", extParamsMap,true);
                } else {
                    extParamsMap.put("to_uid", userId);
                    DataReportHelper.getInstance().reportEvent("expose#allpages#homepage", extParamsMap,true);
                }
                // This navigation variant also passes partyId, unlike the avatar path.
                BsnssProfileActivity.navToProfileFromMiniCard(getApplication(), userId, partyId);
            } else {
                // A send happens only when interest is not already pending, a status is known, and
                // no request is in flight. Its result arrives through interestActionObserver,
                // which then refreshes the card.
                if (status != PartyUserInterest.InterestStatus.MasterInterest) {
                    if (null != status && null == interestActionData) {
                        interestActionData = InterestRepository.Holder.INSTANCE.sendInterest(partyId, userId);
                        interestActionData.observeForever(interestActionObserver);
                    }
                }
            }
        }
    }


    /**
     * Each call returns a new mapped LiveData over profileCardData, so loadCard must already have
     * run.
     */
    public LiveData<Boolean> getFaceVerified() {
        return Transformations.map(profileCardData, input -> isFaceVerified(input));
    }

    /**
     * Returns true as soon as any face entry has either success status. A null or failed response,
     * a null list or an empty list all give false.
     */
    private static Boolean isFaceVerified(RspResult<GetMiniProfileCardRsp> input) {
        if (input != null && input.code == 0){
            if (input.data.faceIDInfo != null){
                for (FaceIDInfo info : input.data.faceIDInfo){
                    if (info.status == ReviewStatus.Success
                            || info.status == ReviewStatus.ManualReviewSucess){
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Removes every forever observer and drops the sources, so no further card updates reach this
     * view model.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (interestActionData != null) {
            interestActionData.removeObserver(interestActionObserver);
            interestActionData = null;
        }

        if (profileCardData != null) {
            profileCardData.removeObserver(profileObserver);
            profileCardData = null;
        }

        if (interestListData != null) {
            interestListData.removeObserver(interestListObserver);
            interestListData = null;
        }
    }
}
