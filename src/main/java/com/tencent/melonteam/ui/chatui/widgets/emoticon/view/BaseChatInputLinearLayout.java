/*
 * Builds a chat input bar with a length-limited text field and emoticon, voice, greet-guide, image
 * and send buttons, and coordinates it with the soft keyboard and a separate panel container. The
 * constructors inflate the bar and wire the buttons. attachPanelLayout must then be called with
 * the content view, the panel container and a lifecycle owner: it creates the emoticon and audio
 * panels and starts a global-layout listener that measures keyboard height. Button clicks and
 * keyboard changes all lead to setPanelState, which stores the one current panel, swaps button
 * icons and notifies a PanelStateListener. When a panel opens while the keyboard is up, the
 * keyboard is hidden first and the panel is shown in the hide callback, with the content view's
 * height locked around the switch.
 */
package com.tencent.melonteam.ui.chatui.widgets.emoticon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.richmedia.audio.view.AudioRecordView;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.core.common.PanelRefreshConfig;
import com.tencent.melonteam.ui.chatui.emoji.AppEmoticonItem;
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils;
import com.tencent.melonteam.ui.chatui.emoticon.util.KeyboardUtils;
import com.tencent.melonteam.ui.chatui.utils.ExternalAPI;

import java.util.HashMap;

import app.log.Logger;
import app.util.SpannableTextUtils;

@SuppressWarnings("WeakerAccess")
public class BaseChatInputLinearLayout extends QMUIAlphaLinearLayout {
    private static final String TAG = "BaseChatInputLinearLayout";
    /**
     * PANEL_NONE and PANEL_CLOSED share the value 0, as do PANEL_EMOTICON and PANEL_OPEN at 1 and
     * PANEL_VOICE and PANEL_AUDIO at 2, so setPanelState treats each pair as one state.
     */
    public static final int PANEL_NONE = 0;


    public static final int PANEL_AUDIO = 2;
    public static final int PANEL_KEYBOARD = 3;
    public static final int PANEL_GREET = 4;

    public EditText getEditText() { return this.editText; }

    //Emoticon panel component
    private BasicEmotionIconPanelLayout emoticonPanel;
    /**
     * Stays null until setGreetView is called; while it is null the greet button ignores clicks.
     */
    private GreetGuideView greetGuideView;
    @Nullable
    private InputTextChangedListener textChangedListener;
    @SuppressWarnings("FieldCanBeLocal")
    private ReachMaxLimitListener reachMaxLimitListener;
    @Nullable
    private SendAudioListener sendAudioListener;
    @Nullable
    protected PanelStateListener panelStateListener;
    @Nullable
    protected PanelLayoutContainer panelContainer;

    // View publics
    protected ImageView emoticonToggleButton;
    private ImageView voiceButton;
    private ImageView addImageButton;
    private ImageView greetButton;
    // NOT include in default layout.

    public GreetGuideView getGreetGuideView() {
        return greetGuideView;
    }

    /**
     * Created in attachPanelLayout; toggleVoicePanel throws IllegalStateException until then.
     */
    private AudioRecordView audioRecordView;

    // Receives the result of hiding the soft keyboard
    private EmojiResultReceiver resultReceiver = new EmojiResultReceiver(new Handler(Looper.getMainLooper()));

    // 0: initial, 1: closing the keyboard to show a panel, 2: panel shown after the keyboard closed
    public int keyboardOpenState = 0;

    // Keyboard height
    protected int keyboardHeight;

    /**
     * Root layout passed to attachPanelLayout; KeyboardUtils measures the keyboard height against
     * it.
     */
    private View rootView;

    /**
     * The view whose height lockHeight and unlockHeight change while a panel replaces the
     * keyboard.
     */
    private View contentView;

    /**
     * Made visible after every text change.
     */
    private View sendButton;

    private EditText editText;

    public static final int PANEL_CLOSED = 0;

    public static final int PANEL_OPEN = 1;
    public static final int PANEL_EMOTICON = 1;
    public static final int PANEL_VOICE = 2;

    /**
     * state would be a value of {@link #PANEL_NONE, #PANEL_EMOTICON, #PANEL_VOICE, #PANEL_GREET, #PANEL_KEYBOARD}
     */
    public int panelState = PANEL_NONE;

    /**
     * Limit used by the text watcher; init overwrites it with the maxCharacterCount attribute,
     * which also defaults to 400.
     */
    private int maxCharacterCount = 400;

    /**
     * Kept in a field so the same instance can be removed in the onDestroy hook registered by
     * attachPanelLayout; runs updateKeyboardState on each global layout pass.
     */
    final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener =
            () -> updateKeyboardState();

    /**
     * Only delegates to the superclass; the child buttons and the text field are not changed here.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    /**
     * Receives the value just stored in panelState, which is whatever int was passed to
     * setPanelState.
     */
    public interface PanelStateListener{
        void onPanelStateChanged(int state);
    }

    /**
     * 请确保先调用 attachPanelLayout()
     */
    public void setGreetView(GreetGuideView greetView) {
        this.greetGuideView = greetView;
        // The background color is resolved through the panel container's context, so
        // panelContainer must already be set.
        greetGuideView.setBackgroundColor(panelContainer.getContext().getResources().getColor(R.color.aio_greet_view_bg));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // Added at match-parent size, the same way attachPanelLayout adds the emoticon and audio
        // panels.
        panelContainer.addPanelView(greetGuideView,layoutParams);
    }

    public void setPanelStateChangedListener(PanelStateListener panelStateListener){
        this.panelStateListener = panelStateListener;
    }

    public interface ReachMaxLimitListener {
        /**
         * 当输入内容达到上限时调用
         */
        void onReachMaxLimit(int maxCharacterCount);
    }

    public interface InputTextChangedListener{
        /**
         * Called at the end of every onTextChanged, including the outer call of a truncated edit,
         * whose arguments still describe the untruncated input.
         */
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public void setInputTextChangedListener(InputTextChangedListener listener) {
        textChangedListener = listener;
    }

    public void setInputTextReachMaxLimitListener(ReachMaxLimitListener listener) {
        reachMaxLimitListener = listener;
    }

    public interface SendAudioListener {
        /**
         * AudioRecordListener.onFinish passes the recorded file and its duration in milliseconds;
         * record-info type 2 passes null and 0.
         */
        void onSendAudio(String path, long duration);
    }

    public void setSendAudioEventListener(SendAudioListener listener){
        this.sendAudioListener = listener;
    }

    public void clearText(){
        // Clearing the editable goes through the text watcher, so the change listener sees a
        // deletion and the send button stays visible.
        editText.getEditableText().clear();
    }

    public CharSequence getText() {
        return editText.getText();
    }

    private void setupEditTextListeners() {

        // Losing focus hides the soft keyboard; the empty callback also replaces whatever callback
        // an earlier panel switch left in the shared receiver.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Logger.debugRaw(TAG, "editText onFocusChange " + hasFocus);
                    closeKeyboard((resultCode, resultData) -> {

                    });
                }
            }
        });

        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the field closes any open panel; PANEL_CLOSED has the same value as
                // PANEL_NONE.
                setPanelState(PANEL_CLOSED);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            // Character count of the whole text, measured in beforeTextChanged just before the
            // current edit.
            private int beforeInputCharacterCount = 0;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 如果是删除的情况，不需要进入该逻辑
                if (before == 0) {
                    // before == 0 means a pure insertion, so the room left is the limit minus the
                    // count taken before the edit; with a limit of 400, 398 counted and a
                    // 5-character paste, allowCount is 2.
                    int allowCount = maxCharacterCount - beforeInputCharacterCount;

                    // Only the inserted range start..start+count is counted, so insertions that
                    // fit skip the rebuild entirely.
                    if (allowCount < SpannableTextUtils.countCharacters(
                            new SpannableStringBuilder(s, start, start + count))) {
                        // 输入文本（s, start, count）已经超出 maxCharacterCount
                        // 重组新字符串
                        SpannableStringBuilder newSpannableString
                                = new SpannableStringBuilder(s);

                        // Keeps the first allowCount characters of the insertion as
                        // SpannableTextUtils counts them; in the example, 2 of the 5.
                        SpannableStringBuilder truncated =
                                SpannableTextUtils.truncate(
                                        new SpannableStringBuilder(s, start, start + count),
                                0, allowCount);

                        // Splices the shortened insertion in place of the full one, leaving the
                        // text around it as it was.
                        newSpannableString.replace(start, start + count, truncated);

                        // setText runs this watcher again on the rebuilt text; the cursor is then
                        // placed right after the kept part, at start plus the truncated length.
                        editText.setText(newSpannableString);
                        editText.setSelection(start + truncated.length());

                        // The listener receives the limit itself, not the number of characters
                        // dropped.
                        if (reachMaxLimitListener != null) {
                            reachMaxLimitListener.onReachMaxLimit(maxCharacterCount);
                        }
                    }
                } else {
                    //对于输入光标前和输入光标后的文本计算出其字数
                    CharSequence beforeText =  ((Spannable) s).subSequence(0, start);
                    // This branch covers edits that replace text (before > 0): the text on both
                    // sides of the new range is counted, since the replaced characters no longer
                    // take room. The casts rely on the editor's text being a Spannable Editable.
                    CharSequence afterText = ((Spannable) s).subSequence(start + count, ((Spannable) s).length());

                    int countInputBoxBefore = SpannableTextUtils.countCharacters((Spannable) beforeText);
                    int countInputBoxAfter = SpannableTextUtils.countCharacters((Spannable) afterText);

                    // Example: with a limit of 400, 390 characters outside the range and a
                    // 15-character paste over a selection, allowCount is 10 and the paste is cut
                    // to 10.
                    int allowCount = maxCharacterCount - (countInputBoxBefore+countInputBoxAfter);

                    // When the new range fits, nothing is rebuilt and the edit stands as typed.
                    if (allowCount >= SpannableTextUtils.countCharacters(new SpannableStringBuilder((Spannable) s, start, start + count))) {
                        // 输入文本（s, start, count）未超出 maxCharacterCount
                        // 可直接插入
                    } else {

                        // 输入文本（s, start, count）已经超出 maxCharacterCount
                        // 重组新字符串
                        SpannableStringBuilder newSpannableString
                                = new SpannableStringBuilder(s);

                        // Same rebuild as the insertion branch, using only the room left outside
                        // the replaced range.
                        SpannableStringBuilder truncated =
                                SpannableTextUtils.truncate(
                                        new SpannableStringBuilder((Spannable) s, start, start + count),
                                        0, allowCount);

                        newSpannableString.replace(start, start + count, truncated);

                        editText.setText(newSpannableString);
                        editText.setSelection(start + truncated.length());

                        if (reachMaxLimitListener != null) {
                            reachMaxLimitListener.onReachMaxLimit(maxCharacterCount);
                        }
                    }
                }
                // Runs after any truncation, and also for deletions and edits within the limit.
                if (textChangedListener != null){
                    textChangedListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shown after every change, including one that empties the field.
                sendButton.setVisibility(VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Recorded here because onTextChanged only sees the text after the edit.
                beforeInputCharacterCount = SpannableTextUtils.countCharacters((Spannable) s);
            }
        });

    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes come from the MissionChatInputLinearLayout styleable, with defStyleAttr as
        // the default style.
        TypedArray ta =
                context.obtainStyledAttributes(
                        attrs,
                        R.styleable.MissionChatInputLinearLayout,
                        defStyleAttr,
                        0);

        maxCharacterCount =
                ta.getInteger(
                        R.styleable.MissionChatInputLinearLayout_maxCharacterCount, 400);


        // A missing hint attribute yields null, which leaves the field without a hint.
        String hinTextId = ta.getString(R.styleable.MissionChatInputLinearLayout_hint);

        ta.recycle();
        setOrientation(VERTICAL);

        // Inflation must precede the findViewById calls below; a subclass overriding inflateLayout
        // has to supply every one of these IDs.
        inflateLayout(context);

        // 主edittext
        editText = findViewById(R.id.textView);
        // 表情按钮
        emoticonToggleButton = findViewById(R.id.btn_toggle_emoticon);
        // 发送按钮 - gone or visible
        sendButton = findViewById(R.id.btn_send_message);
        // 发送语音按钮 - visible
        voiceButton = findViewById(R.id.btn_record_voice);
        // 发送图片按钮
        addImageButton = findViewById(R.id.btn_add_image);
        // 新人引导按钮
        greetButton = findViewById(R.id.btn_greet_guide);

        // Set as plain text here, unlike setHint below, which adds size and color spans.
        editText.setHint(hinTextId);

        // Toggles the emoticon panel: if it is showing, the state returns to PANEL_NONE; otherwise
        // an open keyboard is hidden first and the panel is shown in the hide callback.
        emoticonToggleButton.setOnClickListener((v) -> {
            // 表情按钮点击
            if (emoticonPanel == null) {
                // Thrown when attachPanelLayout has not yet created the emoticon panel.
                throw new IllegalStateException("Not init with a Emoticon Panel object!");
            }

            Logger.errorRaw(TAG, String.format("mButtonEmoticon onClick!"));

            if (panelContainer.isViewShowing(emoticonPanel)) {
                Logger.errorRaw(TAG, String.format("Will hide Emoticon Panel"));
                setPanelState(PANEL_NONE);
            } else {
                Logger.errorRaw(TAG, String.format("Will show Emoticon Panel"));

                // A keyboardHeight above the default height converted from dp to pixels counts as
                // an open keyboard.
                if(keyboardHeight > KeyboardUtils.dpToPx(this.getContext(), KeyboardUtils.defaultHeight)){
                    Logger.errorRaw(TAG, String.format("Will show Emoticon Panel keyboard is open()"));
                    // State 1 keeps onKeyboardOpened from switching to PANEL_KEYBOARD while the
                    // keyboard is being hidden for this panel.
                    keyboardOpenState = 1;

                    closeKeyboard((resultCode, resultData) -> {
                        Logger.errorRaw(TAG, String.format("Close Keyboard %d %s Callback!", resultCode, resultData));
                        // Freezes contentView at its current pixel height while the panel takes
                        // the keyboard's place; unlockHeight gives back its weight on a later
                        // message.
                        lockHeight();

                        setPanelState(PANEL_EMOTICON);

                        unlockHeight();
                        // State 2 marks that a panel has replaced the keyboard; a later keyboard
                        // opening is again treated as PANEL_KEYBOARD.
                        keyboardOpenState = 2;
                    });
                }else {
                    Logger.errorRaw(TAG, String.format("Will show Emoticon Panel keyboard is not open"));
                    setPanelState(PANEL_EMOTICON);
                }
            }
            // Reported on every click, whether the panel opened or closed.
            HashMap<String, String> map = new HashMap<>();
            DataReportHelper.getInstance().reportEventCode("click#aio_c2c#emoji_button",map, true);
        });

        voiceButton.setOnClickListener(v -> {
            // The voice panel toggles only inside the permission callback; the report below sits
            // outside that callback.
            ExternalAPI.Permissions.requestAudioPermission(getContext(), () -> {
                toggleVoicePanel();
            });
            HashMap<String, String> map = new HashMap<>();
            DataReportHelper.getInstance().reportEventCode("click#aio_c2c#voice_button", map, true);
        });

        setupEditTextListeners();

        greetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no greet view set, the click is ignored and no event is reported.
                if (greetGuideView == null) {
                    return;
                }

                Logger.errorRaw(TAG, String.format("mButtonEmoticon onClick!"));

                // Same toggle and keyboard hand-off as the emoticon button, ending in PANEL_GREET.
                if (panelContainer.isViewShowing(greetGuideView)) {
                    Logger.errorRaw(TAG, String.format("Will hide greet Panel"));
                    setPanelState(PANEL_NONE);
                } else {
                    Logger.errorRaw(TAG, String.format("Will show greet Panel"));

                    if(keyboardHeight > KeyboardUtils.dpToPx(BaseChatInputLinearLayout.this.getContext(), KeyboardUtils.defaultHeight)){
                        Logger.errorRaw(TAG, String.format("Will show greet Panel keyboard is open()"));
                        keyboardOpenState = 1;

                        closeKeyboard((resultCode, resultData) -> {
                            Logger.errorRaw(TAG, String.format("Close Keyboard %d %s Callback!", resultCode, resultData));
                            lockHeight();

                            setPanelState(PANEL_GREET);

                            unlockHeight();
                            keyboardOpenState = 2;
                        });
                    }else {
                        Logger.errorRaw(TAG, String.format("Will show greet Panel keyboard is not open"));
                        setPanelState(PANEL_GREET);
                    }
                }
                HashMap<String, String> map = new HashMap<>();
                DataReportHelper.getInstance().reportEventCode("click#aio_c2c#quest_button", map, true);
            }
        });
    }


    /**
     * Each constructor runs init with the same arguments it passed to the superclass.
     */
    public BaseChatInputLinearLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BaseChatInputLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BaseChatInputLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Attaches the default layout's views directly under this view; an override may inflate
     * another layout that has the same IDs.
     */
    protected void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(
                R.layout.widgets_chatui_base_chat_input_linearlyout, this, true
        );
    }

    /**
     * Runs on each global layout pass and returns early when the measured height equals the stored
     * one, so only height changes reach the open and closed handlers.
     */
    private void updateKeyboardState(){
        Context context = this.getContext();
        if (context == null) {
            return;
        }

        int kbHeight = KeyboardUtils.getKeyboardHeight(context, rootView);
        if (kbHeight == keyboardHeight) {
            return;
        }

        Logger.errorRaw(TAG, String.format("updateKeyboardState(): Keyboard Height: %d", kbHeight));
        // Heights at or below the default-height threshold count as a closed keyboard.
        if (kbHeight > KeyboardUtils.dpToPx(context, KeyboardUtils.defaultHeight)) {
            onKeyboardOpened(kbHeight);
        } else {
            onKeyboardClosed(kbHeight);
        }
    }

    /**
     * Switches to PANEL_KEYBOARD, closing any panel, unless a panel switch has set
     * keyboardOpenState to 1; the new height is stored in both cases.
     */
    private void onKeyboardOpened(int sizeHeight) {
        Logger.errorRaw(TAG, String.format("updateKeyboardStateOpened() enter %d", sizeHeight));
        // 软键盘打开
        if (keyboardOpenState != 1 && sizeHeight != keyboardHeight) {
            Logger.errorRaw(TAG, "updateKeyboardStateOpened(): hide EmoticonPanel!");
            setPanelState(PANEL_KEYBOARD);
        }

        keyboardHeight = sizeHeight;
    }

    /**
     * Stores the smaller height so the next opening is seen as a change; the panel state is left
     * unchanged.
     */
    private void onKeyboardClosed(int sizeHeight) {
        keyboardHeight = sizeHeight;
    }

    /**
     * Hides the soft keyboard for the text field's window, with the result delivered to the shared
     * receiver on the main looper. A null callback leaves the receiver's previous callback in
     * place.
     */
    protected void closeKeyboard(@Nullable EmojiResultReceiver.ResultCallback callback) {
        InputMethodManager imm = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        if (imm != null) {
            Logger.errorRaw(TAG, "Close keyboard start!");
            if (callback != null) {
                resultReceiver.setCallback(callback);
            }
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0, resultReceiver);
        }
    }

    /**
     * Attaches the panel container and watches the root layout for keyboard height changes.
     */
    public void attachPanelLayout(View rootLayout,
                                  PanelRefreshConfig config) {
        // rootView is stored before the checks below, so it stays set even when one of them
        // throws.
        rootView = rootLayout;
        View contentView = config.view;
        PanelLayoutContainer containerPanel = config.container;
        LifecycleOwner lifecycleOwner = config.lifecycleOwner;
        // Check if contentView is inside a LinearLayout
        if (!(contentView.getLayoutParams()
                instanceof LinearLayout.LayoutParams)) {
            // lockHeight and unlockHeight cast contentView's params to LinearLayout.LayoutParams,
            // so content views with any other parent type are refused.
            Logger.errorRaw(TAG, "Only support content view as a LiearLayout subview! For now");
            throw new IllegalArgumentException("Only support content view as a LiearLayout subview! For now");
        }
        if (containerPanel == null) {
            throw new IllegalArgumentException("containerPanel should not be null!");
        }
        if (lifecycleOwner == null) {
            throw new IllegalArgumentException("lifecycleOwner should not be null!");
        }

        this.contentView = contentView;
        this.panelContainer = containerPanel;

        // Each call builds a new emoticon panel and audio view and adds both to the container.
        emoticonPanel = new BasicEmotionIconPanelLayout(this.getContext());
        emoticonPanel.setEmoticonClickListener(emoticonClickListener);

        audioRecordView = new AudioRecordView(this.getContext());
        audioRecordView.setOnRecordStateChangeListener(new AudioRecordListener());
        // Minimum and maximum recording durations come from the config.
        audioRecordView.setRecordDuration(config.minDelay, config.maxDelay);
        audioRecordView.setOnRecordInfoListener((type, args) -> {
            // Info type 2 reports a send with no path and zero duration; other types do nothing.
            switch (type) {
                case 2: {
                    if (sendAudioListener != null) {
                        sendAudioListener.onSendAudio(null, 0);
                    }
                }
                default: {
                    // noop
                }
            }
        });

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        panelContainer.addPanelView(emoticonPanel,layoutParams);
        panelContainer.addPanelView(audioRecordView,layoutParams);

        // The layout listener is removed when the owner is destroyed, which ties its lifetime to
        // that owner and not to this view.
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);
            }
        });

        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    /**
     * Clearing focus fires the focus listener, which hides the keyboard, and then any panel is
     * closed; the return value is always false.
     */
    public boolean hideInputFocus(){
        editText.clearFocus();
        setPanelState(PANEL_CLOSED);
        return false;
    }

    /**
     * Pins contentView to its current measured height with weight 0, so the parent LinearLayout no
     * longer hands it extra space.
     */
    public void lockHeight() {
        // Save current layout height
        ViewGroup.LayoutParams params = this.contentView.getLayoutParams();
        ((LinearLayout.LayoutParams)params).height = this.contentView.getHeight();
        ((LinearLayout.LayoutParams)params).weight = 0;
        Logger.errorRaw(TAG, String.format("lockHeight by %d", ((LinearLayout.LayoutParams)params).height));
    }

    /**
     * Posted with zero delay through editText, so the weight goes back to 1 after the current
     * main-thread work; the pixel height set by lockHeight is left as it is.
     */
    public void unlockHeight() {

        this.editText.postDelayed(() -> {
            ViewGroup.LayoutParams params = this.contentView.getLayoutParams();
            ((LinearLayout.LayoutParams) params).weight = 1;
            Logger.errorRaw(TAG, String.format("unlockHeight!"));
        }, 0);
    }

    /**
     * Inserts the clicked emoticon as its description text, with an EmoticonImageSpan covering the
     * whole description.
     */
    private BasicEmotionIconPanelLayout.EmoticonClickListener emoticonClickListener =
            new BasicEmotionIconPanelLayout.EmoticonClickListener() {
                @Override
                public void onItemClick(View parent, AppEmoticonItem item) {
                    if (item == null) {
                        return;
                    }
                    TextView textView = editText;
                    SpannableStringBuilder tag = new SpannableStringBuilder();

                    // tagStart is 0 on the new builder, so the span covers exactly the
                    // description.
                    int tagStart = tag.length();
                    tag.append(item.description);
                    int tagEnd = tag.length();

                    tag.setSpan(new EmoticonImageSpan(item.createDrawable()), tagStart, tagEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    int selStart = editText.getSelectionStart();
                    int selEnd = editText.getSelectionEnd();

                    // With a selection, for example 5 to 8, that range is replaced, and min and
                    // max allow a backward selection; a negative index means no cursor, so the tag
                    // is appended instead.
                    if (selStart >= 0 && selEnd >= 0) {
                        // The replacement goes through the text watcher, so the character limit
                        // applies to emoticons too.
                        editText.getText().replace(Math.min(selStart, selEnd), Math.max(selStart, selEnd), tag);
                        return;
                    }

                    textView.append(tag);
                }

                @Override
                public void onBackspace(View parent) {
                    // Sends only a key-down DEL event, letting the field delete as if the key had
                    // been pressed.
                    editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
            };

    /**
     * Forwards the input method's hide result to one replaceable callback, on the handler given at
     * construction, which is the main looper here.
     */
    public static final class EmojiResultReceiver extends ResultReceiver {

        @Nullable
        private ResultCallback callback;

        EmojiResultReceiver(Handler handler) {
            super(handler);
        }

        void setCallback(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            if (this.callback != null) {
                this.callback.onReceiveResult(resultCode, resultData);
            }
        }

        @SuppressWarnings("WeakerAccess")
        public interface ResultCallback {
            void onReceiveResult(int resultCode, Bundle resultData);
        }
    }

    /**
     * Only a finished recording is acted on: its file and duration in milliseconds go to the
     * send-audio listener.
     */
    public class AudioRecordListener implements AudioRecordView.OnRecordStateChangeListener {
        @Override
        public void onIdle() {
            //noop
        }

        @Override
        public void onStart() {
            //noop
        }

        @Override
        public void onError(Throwable e) {
            //noop
        }

        @Override
        public void onFinish(String file, long durationMs) {
            if (sendAudioListener != null) {
                sendAudioListener.onSendAudio(file, durationMs);
            }
        }
    }

    /**
     * Same hand-off as the emoticon button: a showing voice panel closes to PANEL_NONE; otherwise
     * the keyboard is hidden first when open, then PANEL_VOICE is set.
     */
    private void toggleVoicePanel() {
        if (audioRecordView == null) {
            throw new IllegalStateException("Not init with a AudioRecordView object!");
        }

        Logger.errorRaw(TAG, String.format("mButtonEmoticon onClick!"));

        if (panelContainer.isViewShowing(audioRecordView)) {
            Logger.errorRaw(TAG, String.format("Will hide Emoticon Panel"));
            setPanelState(PANEL_NONE);
        } else {
            Logger.errorRaw(TAG, String.format("Will show Emoticon Panel"));

            if(keyboardHeight > KeyboardUtils.dpToPx(this.getContext(), KeyboardUtils.defaultHeight)) {
                Logger.errorRaw(TAG, String.format("Will show Emoticon Panel keyboard is open()"));
                keyboardOpenState = 1;

                closeKeyboard((resultCode, resultData) -> {
                    Logger.errorRaw(TAG, String.format("Close Keyboard %d %s Callback!", resultCode, resultData));
                    lockHeight();

                    setPanelState(PANEL_VOICE);

                    unlockHeight();
                    keyboardOpenState = 2;
                });
            }else {
                Logger.errorRaw(TAG, String.format("Will show Emoticon Panel keyboard is not open"));
                setPanelState(PANEL_VOICE);
            }
        }
    }

    /**
     * Replaces any earlier listener on the image button; the handling lives entirely in the
     * caller.
     */
    public void setOnAddImageClickListener(OnClickListener listener) {
           addImageButton.setOnClickListener(listener);
    }

    /**
     * Replaces any earlier listener on the send button; reading and clearing the text is left to
     * the caller.
     */
    public void setOnSendListener(OnClickListener listener){
        sendButton.setOnClickListener(listener);
    }

    /**
     * EmoticonUtils.setEmoticonText fills the field; for empty or null input the cursor stays
     * wherever that call left it.
     */
    public void setText(String transferMessage) {
        EmoticonUtils.setEmoticonText(editText, transferMessage);
        // The cursor is placed at the end of the field's text after the text is set.
        if (!TextUtils.isEmpty(transferMessage)) {
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * Setting the current state again does nothing and does not notify the listener. Otherwise the
     * state is stored, hideViews is called with the state's panel view (null for the closed and
     * keyboard states), the icons are reset with only the active one highlighted, and the listener
     * is told.
     */
    @SuppressWarnings("Duplicates")
    public void setPanelState(int state) {
        if (this.panelState == state) {
            return;
        }
        this.panelState = state;
        switch (this.panelState) {
            // The closed and keyboard states leave the text field's focus alone, while each panel
            // state clears it.
            case PANEL_CLOSED:
            case PANEL_KEYBOARD: {
                panelContainer.hideViews(null);
                emoticonToggleButton.setImageResource(R.drawable.aio_ic_insert_emoticon);
                voiceButton.setImageResource(R.drawable.aio_ic_keyboard_voice);
                greetButton.setImageResource(R.drawable.aio_ic_greet_guide);
                break;
            }
            case PANEL_VOICE: {
                editText.clearFocus();
                panelContainer.hideViews(audioRecordView);
                emoticonToggleButton.setImageResource(R.drawable.aio_ic_insert_emoticon);
                voiceButton.setImageResource(R.drawable.aio_ic_keyboard_voice_highlight);
                greetButton.setImageResource(R.drawable.aio_ic_greet_guide);
                break;
            }
            case PANEL_EMOTICON: {
                editText.clearFocus();
                panelContainer.hideViews(emoticonPanel);
                emoticonToggleButton.setImageResource(R.drawable.aio_ic_insert_emoticon_highlight);
                voiceButton.setImageResource(R.drawable.aio_ic_keyboard_voice);
                greetButton.setImageResource(R.drawable.aio_ic_greet_guide);
                break;
            }
            case PANEL_GREET: {
                editText.clearFocus();
                panelContainer.hideViews(greetGuideView);
                emoticonToggleButton.setImageResource(R.drawable.aio_ic_insert_emoticon);
                voiceButton.setImageResource(R.drawable.aio_ic_keyboard_voice);
                greetButton.setImageResource(R.drawable.aio_icon_greet_sel);
                break;
            }
            // Unknown values clear focus and reset the icons without calling the container.
            default: {
                editText.clearFocus();
                emoticonToggleButton.setImageResource(R.drawable.aio_ic_insert_emoticon);
                voiceButton.setImageResource(R.drawable.aio_ic_keyboard_voice);
                greetButton.setImageResource(R.drawable.aio_ic_greet_guide);
                break;
            }
        }

        if(panelStateListener != null){
            panelStateListener.onPanelStateChanged(state);
        }
    }

    /**
     * Null removes the hint; otherwise the hint is sized at 14 density-independent pixels and
     * tinted with a fixed color across its full length.
     */
    public void setHint(String hint){
        if(hint != null) {
            SpannableString spannableString = new SpannableString(hint);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14,true);
            spannableString.setSpan(absoluteSizeSpan,0,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#BDBAC5"));
            spannableString.setSpan(foregroundColorSpan,0,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.setHint(spannableString);
        }else {
            editText.setHint(null);
        }
    }
}
