/*
 * Drives the page variant without a question, where the user sends an opening message with
 * optional suggested greetings. setFocus stores the focus flag and session id and calls
 * resetState. resetState returns mode to 0, shows the one-time guide with a timed hide, sets the
 * countdown hint and pre-fills the input with the first fetched greeting. The quest button toggles
 * between mode 0 and mode 1 (greeting list open). Tapping a greeting copies it into the input and
 * switches to mode 2 with the keyboard, and onSendClick hands non-blank text to SendMessageUtil.
 * LiveData writes from network callbacks are posted to the main thread.
 */
package com.tencent.rapidapp.business.match.main.firstchat;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.GreetGuideView;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.like.LikeRepository;
import com.tencent.rapidapp.business.match.main.network.PullCallback;
import com.tencent.rapidapp.business.user.profile.ProfileSharedPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.log.Logger;
import pelsaria.GetMatchGreetTextReq;

public class MatchFemaleWithoutQuestionViewModel extends AndroidViewModel implements GreetGuideView.GreetClickListener {
    private final static String TAG = "ra.like.MatchFemaleWithoutQuestionViewModel";

    // 运行时模式
    // mode = 0; 默认模式
    // mode = 1; 不输入状态，显示破冰词
    // mode = 2; 编辑模式
    public MutableLiveData<Integer> guideVisibility = new MutableLiveData<>();
    /**
     * inputLength follows typed length through onInputCountChanged, while inputCount is set
     * whenever a greeting is copied into the input.
     */
    public MutableLiveData<Integer> inputLength = new MutableLiveData<>();
    /**
     * Reset to 0 by resetState; onQuestButtonClick unboxes it, so resetState (via setFocus) must
     * run before the button is used.
     */
    public MutableLiveData<Integer> mode = new MutableLiveData<>();

    public UserEntity selfUser;
    public UserEntity otherUser;

    private boolean focused;
    private long sessionId;

    public MutableLiveData<Boolean> sendEnabled = new MutableLiveData<>();
    public MutableLiveData<Integer> textColor = new MutableLiveData<>();

    public MutableLiveData<String> inputText = new MutableLiveData<>();
    public MutableLiveData<Integer> inputCount = new MutableLiveData<>();

    public MutableLiveData<Integer> greetIndex = new MutableLiveData<>();
    public MutableLiveData<SpannableString> hintText = new MutableLiveData<>();

    /**
     * Holds the last fetched greetings; onClickGreet indexes it by the position the guide view
     * reports, so it has to line up with the list given to greetGuide.
     */
    public List<String> greetTexts = new ArrayList<>();
    private Handler handler;

    public GreetGuideView greetGuide;

    public MatchFemaleWithoutQuestionViewModel(@NonNull Application application) {
        super(application);
        sendEnabled.setValue(false);
        textColor.setValue(Color.GRAY);
        guideVisibility.setValue(View.GONE); // 初始值
        handler = new Handler(Looper.getMainLooper());
        // Built from the application context; taps on its items come back to onClickGreet through
        // this class.
        greetGuide = new GreetGuideView(AppGlobals.getAppContext());
        greetGuide.setGreetClickListener(this);
    }

    // 首次展示引导，3 秒后隐藏
    private void scheduleGuideHide() {
        // The shared-prefs flag shows the guide only while it has not yet been set, but the hide
        // below is scheduled on every reset.
        if (!ProfileSharedPrefs.isLikeGuideOnce()) {
            guideVisibility.setValue(View.VISIBLE);
            ProfileSharedPrefs.setLikeGuideOnce();
        }

        // 3 * 1000 ms, so 3 seconds after each resetState the guide is hidden, even if it was not
        // shown this time.
        handler.postDelayed(() -> {
            guideVisibility.setValue(View.GONE);
        }, 3 * 1000);
    }

    public void onInputTextChanged(CharSequence text) {
        String str = text.toString();
        // An empty string disables send; any other text enables it, colored according to focused.
        if (str.length() == 0) {
            setSendState(false, focused);
        } else {
            setSendState(true, focused);
        }
        inputText.setValue(str);
    }

    public void onGreetClick(View greet) {
        HashMap<String, String> value = new HashMap<>();
        value.put("uid", DataReportHelper.getLoginAccount());
        DataReportHelper.getInstance().reportEventCode("click#recommend_c2c#send_tips", value, true);
        guideVisibility.setValue(View.GONE);
        // After logging its own event, a greeting tap behaves exactly like a press of the quest
        // button.
        onQuestButtonClick(greet);
    }

    public void onQuestButtonClick(View questButton) {
        // always hide keyboard
        QMUIKeyboardHelper.hideKeyboard(questButton);

        // Toggle: in mode 1 a second press closes the greeting list; in any other mode a fresh
        // list is fetched and then shown.
        if (mode.getValue() == 1) {
            mode.setValue(0); // 再次点击收起破冰词
        } else {
            HashMap<String, String> value = new HashMap<>();
            value.put("uid", DataReportHelper.getLoginAccount());
            DataReportHelper.getInstance().reportEventCode("click#recommend_c2c#quest_button", value, true);
            LikeRepository.getInstance().getMatchGreetText(otherUser.getUid(),
                    GetMatchGreetTextReq.SceneType.SceneMatchGreet, new PullCallback<List<String>>() {
                        @Override
                        public void onSuccess(List<String> responseData) {
                            // View.post runs this on the UI thread, where LiveData.setValue must
                            // be called; mode switches to 1 only after the list is in place.
                            greetGuide.post(() -> {
                                    greetTexts.clear();
                                    greetTexts.addAll(responseData);
                                    greetGuide.setGreetList(greetTexts);
                                    mode.setValue(1);
                            });
                        }

                        @Override
                        public void onError(long errorCode, String errMsg) {
                            // On error, mode stays as it was, so the list does not open.
                            Logger.warnRaw(TAG, "getGreetText return errorCode: " + errorCode +", errMsg: " + errMsg);
                        }
                    });
        }

        // 隐藏引导
        guideVisibility.setValue(View.GONE);
    }

    public LiveData<SpannableString> getHintText() {
        return hintText;
    }

    public MutableLiveData<String> getInputText() {
        return inputText;
    }

    public MutableLiveData<Integer> getTextColor() {
        return textColor;
    }

    public MutableLiveData<Integer> getGuideVisibility() {
        return guideVisibility;
    }

    public void loadGreetText() {
        // This default range is overwritten in every branch below.
        int highlightStart = 5;
        int highlightEnd = 7;
        String tips;
        // Equal getAge() values and the fall-through case share one text and highlight 0 to 5, the
        // five characters 72小时内.
        if (selfUser.getAge().equals(otherUser.getAge())) {
            // 双方性别一致
            highlightStart = 0;
            highlightEnd = 5;
            tips ="72小时内发消息才能保留匹配，过期后匹配将失效";
        } else if (selfUser.getAge().intValue() == 1 && otherUser.getAge().intValue() == 2) {
            // 自身男生，对方女生
            highlightStart = 2;
            highlightEnd = 7;
            tips = "她在72小时内回复你才能保留匹配，过期后匹配将失效";
        } else {
            // 其他情况
            highlightStart = 0;
            highlightEnd = 5;
            tips ="72小时内发消息才能保留匹配，过期后匹配将失效";
        }

        SpannableString hintTip = new SpannableString(tips);
        hintTip.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FFB224")),
                highlightStart,
                highlightEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        hintText.setValue(hintTip);
        LikeRepository.getInstance().getMatchGreetText(otherUser.getUid(),
                GetMatchGreetTextReq.SceneType.SceneMatchGreet,new PullCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> responseData) {
                    // Posted through the main-thread handler because setValue must run there; an
                    // empty response leaves the input unchanged.
                    handler.post(() -> {
                        greetTexts.clear();
                        greetTexts.addAll(responseData);
                        if(greetTexts.size() > 0) {
                            inputText.setValue(greetTexts.get(0));
                            inputCount.setValue(inputText.getValue().length());
                        }
                    });
                }

                @Override
                public void onError(long errorCode, String errMsg) {
                    Logger.warnRaw(TAG, "getGreetText return errorCode: " + errorCode +", errMsg: " + errMsg);
                }
            });
    }

    // 每次状态都需要在这里重置
    public void resetState() {
        // mode goes to 0 first so the quest button starts from a closed list; the guide and the
        // greeting fetch follow.
        mode.setValue(0);
        scheduleGuideHide();
        loadGreetText();
    }

    public MutableLiveData<Boolean> getSendEnabled() {
        return sendEnabled;
    }

    @Override
    public void onClickGreet(View view, int position) {
        HashMap<String, String> value = new HashMap<>();
        value.put("uid", DataReportHelper.getLoginAccount());
        DataReportHelper.getInstance().reportEventCode("click#recommend_c2c#quest_layer", value, true);
        // Posted so the LiveData writes and the keyboard request run on the main thread. The
        // EditText is looked up by R.id.textView under the tapped view's root, so that id must
        // exist in the same hierarchy.
        handler.post(() -> {
            inputText.setValue(greetTexts.get(position));
            inputCount.setValue(inputText.getValue().length());
            EditText et = view.getRootView().findViewById(R.id.textView);
            mode.setValue(2);
            InputMethodManager imm = (InputMethodManager) AppGlobals.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, 0);
            Logger.debugRaw(TAG, "onClickGreet be called " + et.getText().length());
        });
    }

    public void setFocus(boolean focus, long sessionId) {
        this.focused = focus;
        this.sessionId = sessionId;
        resetState();
    }

    public void onSendClick(View view) {
        // Send is disabled before anything else, and text that is blank after trim sends nothing.
        setSendState(false, focused);
        CharSequence text = inputText.getValue();
        if (TextUtils.isEmpty(text.toString().trim())) {
            // do nothing
        } else {
            SendMessageUtil sendMessage = new SendMessageUtil();
            sendMessage.selfUid = selfUser.getUid();
            sendMessage.targetUid = otherUser.getUid();
            sendMessage.recommendSource = inputText.getValue();
            sendMessage.matchTime = sessionId;
            sendMessage.handler = handler;
            sendMessage.gender = selfUser.getAge();
            // No question applies on this page, so existingConversation is null, unlike the
            // question variant, which passes its question.
            sendMessage.existingConversation = null;
            sendMessage.fetchUsersAndCreateConversation();
            Logger.debugRaw(TAG, "sendText has be clicked");
        }
    }

    public void onInputClick(View view) {
        HashMap<String, String> value = new HashMap<>();
        value.put("uid", DataReportHelper.getLoginAccount());
        DataReportHelper.getInstance().reportEventCode("click#recommend_c2c#input", value, true);
        mode.setValue(2);
        Logger.debugRaw(TAG, "edittext has be clicked");
    }

    /**
     * 记录长度状态
     *
     * @param inputText new editable text
     */
    public void onInputCountChanged(CharSequence inputText) {
        // Updates only inputLength; inputText is written separately by onInputTextChanged.
        inputLength.setValue(inputText.length());
    }

    public void setSendState(boolean sendEnable, boolean likeEnable) {
        sendEnabled.setValue(sendEnable);
        int color = Color.parseColor(likeEnable ? "#FF55B2" : "#8965FF");
        // Worked: sendEnable false always gives Color.GRAY; true gives the focused color when
        // likeEnable is true, otherwise the default color.
        textColor.setValue(sendEnable ? color : Color.GRAY);
        Logger.debugRaw(TAG, "" + sendEnabled + textColor);
    }

}
