/*
 * Drives the page variant built around a question that one user sets for the other.
 * LikeEachOtherViewModel fills the four user and profile fields and calls setFocus, which stores
 * the focus flag and session id and runs refreshState. refreshState picks a stage from the owner's
 * getAge() value and the question fields, and applyState then fills title, hint and subtitle for
 * that stage. Typing updates inputText and the send button; onSendClick starts a conversation
 * through SendMessageUtil and, in the answering stage, also submits the answer.
 */
package com.tencent.rapidapp.business.match.main.firstchat;

import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.match.main.model.repository.GirlQuestionMatchRepository;
import com.tencent.rapidapp.business.match.main.ui.matchsuccess.FragmentProvider;
import com.tencent.rapidapp.flutter.utils.ProfilePageRouter;

import java.util.HashMap;

import app.log.Logger;
import app.profile.callback.QAItemRepository;

import dorranix.BigQuestionId;

import cyvetro.ReviewStatus;

public class MatchFemaleWithQuestionViewModel extends AndroidViewModel {

    private final static String TAG = "ra.like.MatchFemaleWithQuestionViewModel";

    /**
     * Request code handed to ProfilePageRouter when the question page is opened.
     */
    private final static int REQUEST_CODE_FLUTTER = 10000;

    public static final int STAGE_QUESTION_PENDING = 1;
    public static final int STAGE_PEER_ANSWER = 2;

    public MutableLiveData<Integer> stage = new MutableLiveData<>();

    /**
     * Assigned directly by LikeEachOtherViewModel before setFocus; refreshState dereferences
     * selfUser and, depending on the branch, one of the two profiles.
     */
    public UserEntity selfUser;
    public UserEntity otherUser;
    public CustomProfileInfo selfProfile;
    public CustomProfileInfo otherProfile;

    // 为 true 时图标与按钮使用粉色
    private boolean focused;
    private long sessionId;

    public MutableLiveData<Boolean> sendEnabled = new MutableLiveData<>();
    public MutableLiveData<Integer> textColor = new MutableLiveData<>();

    /**
     * A MediatorLiveData so that applyOwnQuestion can feed fetched answers into it while
     * onInputChanged writes typed text into the same value.
     */
    public MediatorLiveData<String> inputText = new MediatorLiveData<>(); // 同步前后台数据
    public MutableLiveData<Integer> inputLength = new MutableLiveData<>();
    public MutableLiveData<Integer> editMode = new MutableLiveData<>();

    public MutableLiveData<String> hintTitle = new MutableLiveData<>();

    private Handler handler;

    public MutableLiveData<SpannableString> titleText = new MutableLiveData<>();

    public MutableLiveData<Integer> iconRes = new MutableLiveData<>(R.drawable.girl_question_title_icon_blue);

    public MutableLiveData<Integer> titleColor = new MutableLiveData<Integer>(Color.parseColor("#8965FF"));

    public MutableLiveData<String> subtitle = new MutableLiveData<>();

    public MutableLiveData<String> tipText = new MutableLiveData<>();

    /**
     * The question the current stage is about: the peer's when answering, the user's own when
     * waiting, or a new empty QuestionDetail when none is set or it failed review.
     */
    public CustomProfileInfo.QuestionDetail question;

    /**
     * Must be set via setMatchSuccessPage before either question-page handler runs, because both
     * call getFragment on it.
     */
    private FragmentProvider matchSuccessPage;

    public MatchFemaleWithQuestionViewModel(@NonNull Application application) {
        super(application);
        textColor.setValue(Color.GRAY);
        sendEnabled.setValue(false);
        handler = new Handler(Looper.getMainLooper());
    }

    @BindingAdapter("setButtonTextColor")
    public static void setButtonTextColor(Button button, int textColor) {
        button.setTextColor(textColor);
    }

    public MutableLiveData<SpannableString> getTitleText() {
        return titleText;
    }

    public LiveData<String> getInputText() {
        return inputText;
    }

    public MutableLiveData<Integer> getTextColor() {
        return textColor;
    }

    /**
     * Worked cases: getAge() 1 with a peer question gives ACTION_OWN. getAge() 2 with an own
     * question in Fail status gives ACTION_SELF; any other status gives ACTION_PEER. getAge() 2
     * with no own question gives ACTION_SELF. Any other combination leaves stage and question
     * unchanged.
     */
    public void refreshState() {
        if (selfUser.getAge().intValue() == 1 && otherProfile.question != null) {
            stage.setValue(ACTION_OWN);
            question = otherProfile.question;
        } else if (selfUser.getAge().intValue() == 2 && selfProfile.question != null) {
            Logger.debugRaw("will", "" + selfProfile.question.status + "status");
            // 自身为女生并且已经设置过问题
            // 审核失败按未设置来走
            if (selfProfile.question.status == ReviewStatus.Fail.getValue()) {
                Logger.debugRaw("will", "" + selfProfile.question.status + "按未设置考验逻辑显示");
                stage.setValue(ACTION_SELF);
                question = new CustomProfileInfo.QuestionDetail();
            } else {
                // 正在等待用户答题
                stage.setValue(ACTION_PEER);
                question = selfProfile.question;
            }
        } else if (selfUser.getAge().intValue() == 2 && selfProfile.question == null) {
            stage.setValue(ACTION_SELF);
            question = new CustomProfileInfo.QuestionDetail();
        }
    }

    /**
     * stage must already be set by refreshState, because each comparison unboxes it; a stage
     * matching none of the three actions changes no text.
     */
    public void applyState() {
        if (stage.getValue() == ACTION_SELF) {
            applyNoQuestion();
        } else if (stage.getValue() == ACTION_PEER) {
            applyPendingQuestion();
        } else if (stage.getValue() == ACTION_OWN) {
            applyOwnQuestion();
        }
    }

    // 自己
    public static final int ACTION_SELF = 1;
    // 对方
    public static final int ACTION_PEER = 2;
    // 给自己
    public static final int ACTION_OWN = 3;

    public MutableLiveData<Boolean> getSendEnabled() {
        return sendEnabled;
    }

    /**
     * The focused icon and title color are applied only on true; false keeps earlier values.
     * refreshState runs here but applyState does not, so the caller still has to call applyState
     * to update the texts.
     */
    public void setFocus(boolean focused, long matchSessionId) {
        this.focused = focused;
        this.sessionId = matchSessionId;
        if (this.focused) {
            this.iconRes.setValue(R.drawable.girl_question_title_icon_pink);
            this.titleColor.setValue(Color.parseColor("#FF55B2"));
        }
        refreshState();
    }

    /**
     * 第三种情况，即回答对方的考验
     */
    private void applyOwnQuestion() {
        SpannableString questionHint = new SpannableString("72小时内回答女生的考验，匹配才保留");
        // Indices 0 to 5 cover the first five characters, 72小时内, so only the time limit is
        // highlighted.
        questionHint.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB224")), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleText.setValue(questionHint);
        hintTitle.setValue("考验");
        subtitle.setValue(question.questionText);
        // 从后台获取 question 答案
        if (question.questionId != BigQuestionId.ownQuestionId.getValue()) {
            // A non-empty answer from QAItemRepository always overwrites the input and its length.
            inputText.addSource(QAItemRepository.getInstance().fetchQuestionAnswer(question.questionId), answer -> {
                if (!TextUtils.isEmpty(answer)) {
                    inputText.setValue(answer);
                    inputLength.setValue(answer.length());
                }
            });
            // This answer fills the input only while it is still empty, so the QAItemRepository
            // answer ends up shown whichever source arrives first.
            inputText.addSource(GirlQuestionMatchRepository.getInstance().loadAnswer(question.questionId), answer -> {
                if (TextUtils.isEmpty(inputText.getValue()) && !TextUtils.isEmpty(answer)) {
                    inputText.setValue(answer);
                    inputLength.setValue(answer.length());
                }
            });
        }
        tipText.setValue(selfUser.getSignature());
    }

    /**
     * 第二种情况，即等待对方回答问题
     */
    private void applyPendingQuestion() {
        SpannableString questionHint = new SpannableString("对方即将接受你的考验");
        titleText.setValue(questionHint);
        hintTitle.setValue("考验");
        subtitle.setValue(question.questionText);

    }

    /**
     * 第一种情况，即设置考验
     */
    private void applyNoQuestion() {
        SpannableString questionHint = new SpannableString("对方即将接受你的考验");
        titleText.setValue(questionHint);
        hintTitle.setValue("是时候考验他了！");
        subtitle.setValue("设置想考验男生的问题或想聊的话题");
    }

    public void onOpenFlutterClick(View inputContainer) {
        // Only the waiting stage (ACTION_PEER) opens the question page from this click; other
        // stages ignore it.
        if (stage.getValue() == ACTION_PEER) {
            ProfilePageRouter.openGirlQuestionPage(matchSuccessPage.getFragment(), REQUEST_CODE_FLUTTER);
        }
    }


    /**
     * 点一下就进 flutter 界面
     */
    public void onOpenFlutterDefault(View view) {
        // Opens the question page whatever the current stage is.
        ProfilePageRouter.openGirlQuestionPage(matchSuccessPage.getFragment(), REQUEST_CODE_FLUTTER);
    }

    public void onSendClick(View view) {
        // The button is disabled before the text is checked, so blank input leaves it disabled
        // until the next onInputChanged.
        setSendButtonState(false, focused);
        CharSequence text = inputText.getValue();
        if (TextUtils.isEmpty(text.toString().trim())) {
            // do nothing
        } else {
            Logger.debugRaw(TAG, "sendText has be clicked");

            // The typed text goes in recommendSource, the session id in matchTime and the current
            // question in existingConversation, together with the main-thread handler.
            SendMessageUtil sendMessage = new SendMessageUtil();
            sendMessage.selfUid = selfUser.getUid();
            sendMessage.targetUid = otherUser.getUid();
            sendMessage.recommendSource = inputText.getValue();
            sendMessage.matchTime = sessionId;
            sendMessage.handler = handler;
            sendMessage.gender = selfUser.getAge();
            sendMessage.existingConversation = question;
            sendMessage.fetchUsersAndCreateConversation();
            // After the conversation request is started, in the answering stage the same text is
            // also submitted as the answer to question.questionId.
            if (question != null && Integer.valueOf(ACTION_OWN).equals(stage.getValue())) {
                GirlQuestionMatchRepository.getInstance().submitAnswer(question.questionId, inputText.getValue());
            }
        }
    }

    public void onInputChanged(CharSequence text) {
        String str = text.toString();
        // An empty string disables send. Any other text, including only spaces, enables it;
        // onSendClick later drops blank text.
        if (str.length() == 0) {
            setSendButtonState(false, focused);
        } else {
            setSendButtonState(true, focused);
        }
        inputText.setValue(str);
        Logger.debugRaw(TAG, "the message input is: " + str);
    }

    /**
     * Worked: (true, true) gives the focused color and (true, false) the default color; any call
     * with sendEnable false gives Color.GRAY whatever likeEnable is.
     */
    public void setSendButtonState(boolean sendEnable, boolean likeEnable) {
        sendEnabled.setValue(sendEnable);
        int color = Color.parseColor(likeEnable ? "#FF55B2" : "#8965FF");
        textColor.setValue(sendEnable ? color : Color.GRAY);
    }

    public void onInputClick(View view) {
        HashMap<String, String> value = new HashMap<>();
        value.put("uid", DataReportHelper.getLoginAccount());
        DataReportHelper.getInstance().reportEventCode("click#recommend_c2c#input", value, true);
        // editMode 2 marks editing; LikeEachOtherViewModel.onSendClick sets it back to 0.
        editMode.setValue(2);
    }

    public void setMatchSuccessPage(FragmentProvider matchSuccessPage) {
        this.matchSuccessPage = matchSuccessPage;
    }
}
