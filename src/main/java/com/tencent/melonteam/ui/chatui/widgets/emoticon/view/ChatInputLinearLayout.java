/*
 * A horizontal chat input bar that combines a text field, an emoticon panel toggle, send and
 * add-image buttons, and a press-and-hold voice recorder. After construction, a caller must call
 * bindConfig or bindContent to attach the observed root view, a content view whose height is
 * pinned while the panel swaps in for the keyboard, the emoticon panel and a lifecycle owner. A
 * global-layout listener on the root measures the keyboard and hides the panel when the keyboard
 * opens. Touches on the record button drive a LiveData state machine. Its observer starts and
 * stops the recorder, and the recorder listener reads the same state to choose tip text and to
 * decide whether a finished file goes to the SendAudioEventListener.
 */
package com.tencent.melonteam.ui.chatui.widgets.emoticon.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.common.base.Optional;
import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.emoji.AppEmoticonItem;
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils;
import com.tencent.melonteam.ui.chatui.emoticon.util.KeyboardUtils;
import com.tencent.melonteam.ui.chatui.core.common.AudioRecorderFactory;
import com.tencent.melonteam.ui.chatui.core.common.EmoticonPanelConfig;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.util.DialogUtil;

import java.util.concurrent.TimeUnit;

public class ChatInputLinearLayout extends LinearLayout {
    private static final String TAG = "ChatInputLinearLayout";
    /**
     * One shared receiver whose callbacks run on the main looper. hideKeyboard swaps its listener
     * on each call that passes a non-null listener, so only the most recently set listener hears a
     * result, and a call with null keeps the earlier one.
     */
    private EmojiResultReceiver inputMethodResultReceiver
            = new EmojiResultReceiver(new Handler(Looper.getMainLooper()));

    // 键盘的高度
    private int keyboardHeight;
    private EditText inputEditText;
    private ImageButton emoticonToggleButton;
    private ImageButton sendButton;
    // voice button
    private View voiceToggleButton;
    private Button recordButton;
    private View addImageButton;
    protected View addMissionButton;

    /**
     * Set in bindContent. This view's tree is observed for layout passes, and it is passed to
     * KeyboardUtils.getKeyboardHeight to measure the keyboard.
     */
    private View rootView;
    /**
     * Null until bindContent gets a non-null content view, whose params must be
     * LinearLayout.LayoutParams. lockHeight and unlockHeight do nothing while it is null, and the
     * record touch handler derives its slide threshold from its height.
     */
    private View contentView;
    private BasicEmotionIconPanelLayout emoticonPanel;
    /**
     * Null until the record state first becomes RECORD_STATE_START_RECORD. Each start assigns a
     * recorder, either the config's listener or a fresh one from the factory.
     */
    private AudioRecorderFactory.AudioRecorder audioRecorder;

    /**
     * A plain field, separate from recordStateLiveData. The emoticon toggle sets it to
     * RECORD_STATE_START_RECORD so updateKeyboardStateOpened skips hiding the panel while the
     * keyboard closes. The touch handler also writes it.
     */
    public int recordState = RECORD_STATE_NOT_RECORD;
    public int pendingState = RECORD_STATE_NOT_RECORD;
    /**
     * Record states: START_RECORD and MOVE_UP mean recording with the finger near where it went
     * down. FINISH_RECORD means the finger slid up past the threshold, so release cancels.
     * SEND_EMOJI means release in place, which stops and delivers. CANCEL_RECORD stops and
     * discards.
     */
    public static final int RECORD_STATE_NOT_RECORD = 0;
    public static final int RECORD_STATE_START_RECORD = 1;
    public static final int RECORD_STATE_MOVE_UP = 2;
    public static final int RECORD_STATE_CANCEL_RECORD = 3;
    public static final int RECORD_STATE_FINISH_RECORD = 4;
    public static final int RECORD_STATE_SEND_EMOJI = 5;

    /**
     * The source of truth for the recording state machine. Touches publish with postValue, so the
     * observer and later getValue reads see a new value only after the main loop applies it. A
     * null value is read as RECORD_STATE_NOT_RECORD.
     */
    MutableLiveData<Integer> recordStateLiveData = new MutableLiveData<Integer>();

    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_ALL_2 = 2;

    private RecordTouchListener recordTouchListener = new RecordTouchListener();

    public ChatInputLinearLayout(Context context) {
        this(context, null);
    }

    public ChatInputLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors funnel here, so the child views exist once any constructor returns.
     */
    public ChatInputLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Resets the toggle icon even when no panel is bound.
     */
    private void hideEmoticonPanel() {
        if (emoticonPanel != null) {
            emoticonPanel.setVisibility(GONE);
        }
        emoticonToggleButton.setImageResource(R.drawable.aio_ic_insert_emoticon_black_24dp);
    }

    private void showTextInput() {
        recordButton.setVisibility(GONE);
        inputEditText.setVisibility(VISIBLE);
    }

    /**
     * Record button visibility decides the mode. Switching to voice also hides the panel and the
     * keyboard. Its non-null no-op listener replaces whatever listener the shared receiver held
     * before.
     */
    private void toggleInputMode() {
        if (recordButton.getVisibility() == GONE) {
            recordButton.setVisibility(VISIBLE);
            inputEditText.setVisibility(GONE);
            this.hideEmoticonPanel();
            this.hideKeyboard((i, b) -> {

            });
        } else {
            showTextInput();
        }
    }

    /**
     * Only a result code of 0 counts as granted. Granting audio chains to the storage request, and
     * only when both are granted does toggleInputMode run. On a denial the user gets a dialog that
     * can open the app's system settings page.
     */
    private void requestAudioPermission() {
        IRAPermissionModule module = (IRAPermissionModule) ServiceLocator.lookup("IRAPermissionModule");
        module.requestPermission(RAPermissionType.AND_RECORD_AUDIO, new IRAPermissionListener() {
            @Override
            public void onPermissionResult(RAPermissionType raPermissionType, int i) {
                Logger.debugRaw(TAG, "onPermissionResult type:" + raPermissionType + " resultType:" + i);
                if (i == 0) {
                    requestStoragePermission();
                } else {
                    DialogUtil.createDialogWithButtons(getContext(), "", "需要" +
                                    "获取“录音”权限，才可以正常使用“语音”功能，请开启相关权限", "去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens the system app-details settings screen for a
                                    // hard-coded package URI, not one read from the context.
                                    Uri uri = Uri.parse("package:com.tencent.pelsavan");
                                    Intent intent = new Intent(
                                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                                    getContext().startActivity(intent);
                                }
                            }, "取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                }
            }
        });
    }

    /**
     * Second step of the voice-button chain. The voice button toggles in both directions, so
     * switching back to text through it also requires both grants each time.
     */
    private void requestStoragePermission() {
        IRAPermissionModule module = (IRAPermissionModule) ServiceLocator.lookup("IRAPermissionModule");
        module.requestPermission(RAPermissionType.AND_WRITE_EXTERNAL_STORAGE, new IRAPermissionListener() {
            @Override
            public void onPermissionResult(RAPermissionType raPermissionType, int i) {
                if (i == 0) {
                    toggleInputMode();
                } else {
                    DialogUtil.createDialogWithButtons(getContext(), "", "需要" +
                                    "获取“写文件”权限，才可以正常使用“语音”功能，请开启相关权限", "去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Uri uri = Uri.parse("package:com.tencent.pelsavan");
                                    Intent intent = new Intent(
                                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                                    getContext().startActivity(intent);
                                }
                            }, "取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        this.setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_chat_input_linear_layout, this, true);

        inputEditText = findViewById(R.id.edit_chat_text);
        emoticonToggleButton = findViewById(R.id.btn_toggle_emoticon);
        sendButton = findViewById(R.id.btn_send_message);

        addImageButton = findViewById(R.id.btn_add_image);
        voiceToggleButton = findViewById(R.id.btn_toggle_voice);
        recordButton = findViewById(R.id.btn_start_record);
        addMissionButton = findViewById(R.id.btn_add_mission);

        // Clicking before a panel is bound throws. When bindContent gets no panel, it hides this
        // button, so that case is only reachable if the button is shown again.
        emoticonToggleButton.setOnClickListener(v -> {
            BasicEmotionIconPanelLayout btnView = emoticonPanel;
            if (btnView == null) {
                throw new IllegalStateException("Not init with a Emoticon Panel object!");
            }
            View panelView = btnView;
            Log.e(TAG, String.format("mButtonEmoticon onClick!"));

            if (btnView.getVisibility() == View.GONE) {
                Log.e(TAG, String.format("Will show Emoticon Panel"));

                // The keyboard counts as open only when its measured height is above the default
                // height in dp. Setting recordState to RECORD_STATE_START_RECORD here stops
                // updateKeyboardStateOpened from hiding the panel while the keyboard closes. The
                // callback then sets it to RECORD_STATE_MOVE_UP, which lifts that block.
                if (keyboardHeight > KeyboardUtils.dpToPx(getContext(), KeyboardUtils.defaultHeight)) {
                    recordState = ChatInputLinearLayout.RECORD_STATE_START_RECORD;
                    // 软键盘显示中时，先关闭键盘，在回调中再显示表情面板。
                    hideKeyboard((resultCode, resultData) -> {
                        Log.e(TAG, String.format("Close Keyboard %d %s Callback!", resultCode, resultData));
                        // Pinning the content height first stops the content from growing into the
                        // space the keyboard just freed before the panel appears. unlockHeight
                        // restores the weight after the panel is visible.
                        lockHeight();
                        panelView.setVisibility(VISIBLE);
                        showTextInput();
                        emoticonToggleButton.setImageResource(R.drawable.aio_ic_file_fold_down_black_24dp);
                        unlockHeight();
                        recordState = ChatInputLinearLayout.RECORD_STATE_MOVE_UP;
                    });
                } else {
                    // With no keyboard open, nothing shifts, so the panel is shown directly
                    // without locking the height.
                    btnView.setVisibility(View.VISIBLE);
                    showTextInput();
                    emoticonToggleButton.setImageResource(R.drawable.aio_ic_file_fold_down_black_24dp);
                }
            } else {
                Log.e(TAG, String.format("Will hide Emoticon Panel"));
                hideEmoticonPanel();
            }
        });

        // Losing focus hides the keyboard with a no-op listener, which replaces any listener still
        // held by the shared receiver.
        inputEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard((i, bundle) -> {
                    });
                }
            }
        });
        // Tapping the text field only hides the panel. The keyboard state is left to the system
        // and to updateKeyboardState.
        inputEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emoticonPanel != null) {
                    emoticonPanel.setVisibility(GONE);
                }
            }
        });
        voiceToggleButton.setOnClickListener(v -> requestAudioPermission());
        // Clicks would be redundant: RecordTouchListener returns true for nearly every event and
        // drives the whole gesture.
        recordButton.setClickable(false);

        recordButton.setOnTouchListener(recordTouchListener);
    }

    /**
     * Adapts the InputMethodManager result callback to a replaceable listener. With no listener
     * set, results are dropped.
     */
    public static final class EmojiResultReceiver extends ResultReceiver {
        @Nullable private ResultListener resultListener;

        EmojiResultReceiver(Handler handler) {
            super(handler);
        }

        void setResultListener(ResultListener listener) {
            resultListener = listener;
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            if (resultListener != null) {
                resultListener.onReceiveResult(resultCode, resultData);
            }
        }

        public interface ResultListener {
            void onReceiveResult(int resultCode, Bundle resultData);
        }
    }

    /**
     * Runs on every global layout, so the unchanged-height check keeps repeated passes cheap.
     * Example: the stored height is 0 and the measured height is 800 px, above the dp threshold,
     * so it goes to the opened path, which stores 800. The next pass at 800 returns early. When
     * the keyboard closes to 0, the closed path stores 0.
     */
    private void updateKeyboardState() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        int hKeyboardHeight = KeyboardUtils.getKeyboardHeight(context, rootView);
        if (hKeyboardHeight == ChatInputLinearLayout.this.keyboardHeight) {
            return;
        }
        Log.e(TAG, String.format("updateKeyboardState(): Keyboard Height: %d",
                hKeyboardHeight));

        // 键盘高度不超过默认高度时，视为键盘已关闭。
        if (hKeyboardHeight > KeyboardUtils.dpToPx(context, KeyboardUtils.defaultHeight)) {
            updateKeyboardStateOpened(hKeyboardHeight);
        } else {
            updateKeyboardStateClosed(hKeyboardHeight);
        }
    }

    public CharSequence getText() {
        return this.inputEditText.getText();
    }
    /**
     * Clears the editable in place, which fires the TextWatcher. With autoPlay on, that reports
     * length 0, hides send and shows add-image.
     */
    public void clearText() {
        this.inputEditText.getEditableText().clear();
    }

    /**
     * Turns the content from weighted to fixed height, using its current measured height. It
     * changes the existing params object in place, so the new size applies on the next layout
     * pass.
     */
    public void lockHeight() {
        if(contentView == null){
            return;
        }
        LinearLayout.LayoutParams layoutParams =
                (LayoutParams) contentView.getLayoutParams();
        int viewHeight = contentView.getHeight();
        layoutParams.height = viewHeight;
        layoutParams.weight =0;
        Log.e(TAG, String.format("lockHeight by %d", viewHeight));
    }

    /**
     * Clearing focus fires the focus listener, which hides the keyboard. The method returns false
     * in every case, so a caller reading it as a consumed flag never sees consumption.
     */
    public boolean hideEmoticonPanelAndClearFocus() {
        inputEditText.clearFocus();
        if (emoticonPanel != null) {
            emoticonPanel.setVisibility(GONE);
        }
        emoticonToggleButton.setImageResource(R.drawable.aio_ic_insert_emoticon_black_24dp);
        return false;
    }

    /**
     * Posted with zero delay on the edit text's queue, so the weight is restored only after the
     * current work, including the panel's visibility change, has been handled. The pinned height
     * value stays in the params.
     */
    public void unlockHeight() {
        if (contentView == null) {
            return;
        }
        inputEditText.postDelayed(() -> {
            LinearLayout.LayoutParams layoutParams =
                    (LayoutParams) contentView.getLayoutParams();
            layoutParams.weight = 1;
            Log.e(TAG, String.format("unlockHeight!"));
        },0);
    }

    /**
     * Hides the panel whenever the keyboard opens, unless the emoticon toggle has set recordState
     * to RECORD_STATE_START_RECORD. The new height is stored either way, so the next identical
     * measurement returns early in updateKeyboardState.
     */
    private void updateKeyboardStateOpened(int hKeyboardHeight) {
        Log.e(TAG, String.format("updateKeyboardStateOpened() enter %d", hKeyboardHeight));
        if (recordState != RECORD_STATE_START_RECORD
                && hKeyboardHeight != ChatInputLinearLayout.this.keyboardHeight) {
            Log.e(TAG, "updateKeyboardStateOpened(): hide EmoticonPanel!");
            if (emoticonPanel != null) {
                emoticonPanel.setVisibility(GONE);
            }
            this.lockHeight();
            emoticonToggleButton.setImageResource(R.drawable.aio_ic_insert_emoticon_black_24dp);
            this.unlockHeight();
        }
        ChatInputLinearLayout.this.keyboardHeight = hKeyboardHeight;
    }

    /**
     * This stores the small closed height, so the next opening counts as a change in
     * updateKeyboardState.
     */
    private void updateKeyboardStateClosed(int hKeyboardHeight) {
        ChatInputLinearLayout.this.keyboardHeight = hKeyboardHeight;
    }

    /**
     * Registered in bindContent only when a lifecycle owner is given, and removed when that owner
     * is destroyed.
     */
    final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = () -> {
        ChatInputLinearLayout.this.updateKeyboardState();
    };

    /**
     * A content view without LinearLayout params throws IllegalArgumentException. A null panel
     * hides the emoticon toggle. A null owner skips keyboard tracking, the record-state observer
     * and the text watcher, so record touches then change state without starting a recorder. When
     * called directly, chatConfig may be null, so the voice button is hidden and the factory
     * recorder is used.
     */
    @Deprecated
    public void bindContent(View view, View content,
                            BasicEmotionIconPanelLayout panelLayout,
                            LifecycleOwner owner) {
        this.rootView = view;
        if (content != null) {
            if (!(content.getLayoutParams() instanceof LayoutParams)) {
                throw new IllegalArgumentException("Only support content view as a LiearLayout subview! For now");
            }
            this.contentView = content;
        }
        if (panelLayout != null) {
            this.emoticonPanel = panelLayout;
            emoticonPanel.setEmoticonClickListener(EMOTICON_CALLBACK);
        } else {
            // hide emoji.
            emoticonToggleButton.setVisibility(GONE);
        }
        if (owner != null) {
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // Removes the listener from the same view captured at bind time, so the root
                    // view stops calling into this layout after the owner is gone.
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);
                }
            });
            view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
            // Maps each record state to button text and recorder calls. SEND_EMOJI and
            // CANCEL_RECORD both just stop the recorder; whether the file is kept is decided later
            // in onFinish from the state at that moment.
            recordStateLiveData.observe(owner, val -> {
                int state = Optional.fromNullable(val).or(RECORD_STATE_NOT_RECORD);
                if (state == RECORD_STATE_START_RECORD) {
                    recordButton.setText("手指上滑, 取消操作");
                    recordButton.setBackgroundResource(R.drawable.aio_btn_background_audio_recording);
                    if(chatConfig != null && chatConfig.listener != null){
                        audioRecorder = chatConfig.listener;
                    }else{
                        audioRecorder = AudioRecorderFactory.create(getContext());
                    }
                    // Recording is capped at 60 seconds. The event listener is attached right
                    // after starting, on each new start.
                    audioRecorder.startRecord(null, 60, TimeUnit.SECONDS);
                    audioRecorder.setAudioRecordEventListener(audioRecordListener);
                } else if (state == RECORD_STATE_MOVE_UP) {
                    recordButton.setText("手指上滑, 取消操作");
                    int colorResId = getContext().getResources().getColor(R.color.aio_input_start_record_background);
                } else if (state == RECORD_STATE_SEND_EMOJI){
                    recordButton.setText("结束录音...");
                    audioRecorder.stopRecord();
                } else if (state == RECORD_STATE_FINISH_RECORD) {
                    recordButton.setText("松开手指, 取消操作");
                } else if (state == RECORD_STATE_CANCEL_RECORD) {
                    recordButton.setText("取消录音...");
                    audioRecorder.stopRecord();
                } else if (state == RECORD_STATE_NOT_RECORD) {
                    recordButton.setText("点击后录音");
                    recordButton.setBackgroundResource(R.drawable.aio_btn_background_audio_record);
                }
            });

            // The autoPlay flag gates the swap between the send and add-image buttons. An
            // initially empty field starts with add-image visible.
            if(chatConfig != null && chatConfig.autoPlay){
                this.inputEditText.addTextChangedListener(textLengthWatcher);
                if (inputEditText.getEditableText().length() == 0 ) {
                    sendButton.setVisibility(GONE);
                    addImageButton.setVisibility(VISIBLE);
                }
                // A null length counts as 0. Any length above 0 shows send, and 0 shows add-image.
                textLengthWatcher.getTextLengthLiveData().observe(owner, new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable Integer integer) {
                        Log.e(TAG, String.format("CHANGE %s", String.valueOf(integer)));
                        int length = Optional.fromNullable(integer).or(0);
                        if (length > 0) {
                            sendButton.setVisibility(VISIBLE);
                            addImageButton.setVisibility(GONE);
                        } else {
                            sendButton.setVisibility(GONE);
                            addImageButton.setVisibility(VISIBLE);
                        }
                    }
                });
            }


        }
        // Runs even without an owner. The voice button stays visible only when a bound config has
        // scrollable set.
        if(chatConfig == null || !chatConfig.scrollable){ // 屏蔽语音按钮。
            voiceToggleButton.setVisibility(GONE);
        }
    }

    /**
     * The config is stored before bindContent runs because bindContent reads chatConfig for the
     * recorder listener, autoPlay and scrollable. Reversing the order would bind as if no config
     * existed.
     */
    public void bindConfig(View view, @NonNull EmoticonPanelConfig config) {
        this.chatConfig = config;
        bindContent(view, config.view, config.panelLayout, config.lifecycleOwner);
    }

    private TextLengthWatcher textLengthWatcher = new TextLengthWatcher();
    private EmoticonPanelConfig chatConfig;

    /**
     * Publishes the text length after every edit with setValue, which LiveData allows only on the
     * main thread. Edit callbacks from the EditText arrive there.
     */
    public static class TextLengthWatcher implements TextWatcher {

        MutableLiveData<Integer> lengthData = new MutableLiveData<>();

        public LiveData<Integer> getTextLengthLiveData() {
            return lengthData;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override
        public void afterTextChanged(Editable s) {
            lengthData.setValue(s.length());
        }
    };

    /**
     * Uses the edit text's window token. The listener runs when the input method reports its
     * result through the shared receiver on the main looper. If the system returns no
     * InputMethodManager, nothing happens and the listener is never called.
     */
    private void hideKeyboard(EmojiResultReceiver.ResultListener listener) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            Log.e(TAG, "Close keyboard start!");
            if (listener != null) {
                this.inputMethodResultReceiver.setResultListener(listener);
            }
            // 通过这种方式，软键盘可以关闭。
            imm.hideSoftInputFromWindow(this.inputEditText.getWindowToken(), 0,
                    inputMethodResultReceiver);
        }
    }

    private AudioRecorderFactory.AudioRecordListener audioRecordListener = new AudioRecorderFactory.AudioRecordListener() {
        @Override
        public void onStart(String path) {
            Log.i(TAG, "");
        }

        // Tip text and background come from the current LiveData state. Example: with state
        // FINISH_RECORD and remainTime 12, the text becomes the slide-cancel tip, a newline and
        // the remaining time 12, on the opaque tip background. Every other state uses the
        // transparent one. A negative remainTime stops the recorder.
        @Override
        public String onProgress(long remainTime, double duration, TextView textView) {
            int state = Optional.fromNullable(recordStateLiveData.getValue()).or(RECORD_STATE_NOT_RECORD);
            String displayText = "";
            int background = R.drawable.aio_background_audio_record_text_tips_transparent;
            switch (state) {
                case RECORD_STATE_NOT_RECORD:
                    displayText = "未开始录音";
                    break;
                case RECORD_STATE_SEND_EMOJI:
                    displayText = "完成录音了...";
                    break;
                case RECORD_STATE_FINISH_RECORD:
                    displayText = "松开手指, 取消发送";
                    background = R.drawable.aio_background_audio_record_text_tips;
                    break;
                case RECORD_STATE_CANCEL_RECORD:
                    displayText = "取消录音了...";
                    break;
                case RECORD_STATE_MOVE_UP:
                case RECORD_STATE_START_RECORD:
                    displayText = "手指上滑，取消发送";
                    break;
            }
            displayText += String.format("%n剩余时间: %d", remainTime);
            if (remainTime < 0) {
                audioRecorder.stopRecord();
            }
            if (background == 0) {
                textView.setBackground(null);
            } else {
                textView.setBackgroundResource(background);
            }
            textView.setText(displayText);
            return displayText;
        }

        @Override
        public void onFinish(String path, long totalTime) {
            // The state at finish decides the outcome. CANCEL_RECORD or FINISH_RECORD discards the
            // file. SEND_EMOJI, START_RECORD or MOVE_UP delivers it, so a recording that hits the
            // time cap with the finger still down is also sent. NOT_RECORD only logs an error and
            // leaves the state as it is.
            int state = Optional.fromNullable(recordStateLiveData.getValue()).or(RECORD_STATE_NOT_RECORD);
            if ((state == RECORD_STATE_CANCEL_RECORD) ||
                    state == RECORD_STATE_FINISH_RECORD) {
                Log.i(TAG, String.format("Record is cancel by User file: %s", path));
                recordStateLiveData.setValue(RECORD_STATE_NOT_RECORD);
            } else if (state == RECORD_STATE_SEND_EMOJI || state == RECORD_STATE_START_RECORD
                    || state == RECORD_STATE_MOVE_UP) {
                Log.i(TAG, String.format("Record is done! file: %s", path));
                if(sendAudioListener != null) {
                    sendAudioListener.onAudioSent(path, totalTime);
                }
                recordStateLiveData.setValue(RECORD_STATE_NOT_RECORD);
            } else {
                Log.e(TAG, String.format("Error State: %d", state),
                        new IllegalStateException());
            }
        }

        // Resets the recorder and returns the state machine to idle, so the button text and
        // background go back to the not-recording look.
        @Override
        public void onError(Exception e) {
            Log.e(TAG, "Record error happens %s", e);
            audioRecorder.reset();
            recordStateLiveData.setValue(RECORD_STATE_NOT_RECORD);
        }
    };

    private SendAudioEventListener sendAudioListener;

    /**
     * Each click asks for read-storage permission first and forwards to the caller's listener only
     * on result code 0. A denial is silent.
     */
    public void setOnAddImageClickListener(View.OnClickListener listener) {
        this.addImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                IRAPermissionModule module = (IRAPermissionModule) ServiceLocator.lookup("IRAPermissionModule");
                module.requestPermission(RAPermissionType.AND_READ_EXTERNAL_STORAGE,
                        new IRAPermissionListener() {
                            @Override
                            public void onPermissionResult(RAPermissionType raPermissionType, int i) {
                                if (i == 0) {
                                    listener.onClick(v);
                                }
                            }
                        });


            }
        });
    }

    public void setOnSendListener(OnClickListener listener) {
        this.sendButton.setOnClickListener(listener);
    }

    public interface SendAudioEventListener {
        void onAudioSent(String path, long totalTime);
    }

    public void setSendAudioEventListener(SendAudioEventListener listener) {
        this.sendAudioListener = listener;
    }

    /**
     * Routes the text through EmoticonUtils instead of setting it directly on the EditText.
     */
    public void setText(String text) {
        EmoticonUtils.setEmoticonText(inputEditText, text);
    }

    /**
     * Holds the Y position of the last ACTION_DOWN. Later moves measure their upward slide from
     * it.
     */
    public class RecordTouchListener implements OnTouchListener {

        private float downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int action = event.getAction();
            float y = event.getY();
            return handleRecordTouch(y, action);
        }

        /**
         * The state comes from LiveData, but changes are posted. An event that arrives before the
         * main loop applies an earlier post still sees the old state.
         */
        public boolean handleRecordTouch(float y, int action) {
            int state = Optional.fromNullable(recordStateLiveData.getValue()).or(RECORD_STATE_NOT_RECORD);
            // When idle, DOWN records its Y position and starts recording, and UP resets to idle.
            // Other actions are consumed with no change.
            if (state == RECORD_STATE_NOT_RECORD) {
                if (action == MotionEvent.ACTION_DOWN) {
                    downY = y;
                    recordStateLiveData.postValue(RECORD_STATE_START_RECORD);
                    Log.d(TAG, "STATE: RECORD_STATE_START_RECORD");
                } else if (action == MotionEvent.ACTION_UP) {
                    recordStateLiveData.postValue(RECORD_STATE_NOT_RECORD);
                    recordState = RECORD_STATE_NOT_RECORD;
                    Log.d(TAG, "STATE: RECORD_STATE_NOT_RECORD");
                }
                return true;
            } else {
                // The slide threshold is a third of the content view's height, so a content view
                // must be bound. Example: content 900 px gives a threshold of 300. A finger going
                // down at y 1000 and moving to 650 (slide 350) moves to FINISH_RECORD. Moving back
                // to 750 (slide 250) returns to MOVE_UP.
                int width = ChatInputLinearLayout.this.contentView.getHeight() / 3;
                if (state == RECORD_STATE_START_RECORD || state == RECORD_STATE_MOVE_UP) {
                    if (action == MotionEvent.ACTION_UP) {
                        // Releasing while still near the start stops the recorder through the
                        // observer, and onFinish then delivers the file.
                        recordStateLiveData.postValue(RECORD_STATE_SEND_EMOJI);
                        recordState = RECORD_STATE_SEND_EMOJI;
                        Log.d(TAG, "STATE: RECORD_STATE_FINISH_RECORD");
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        if (downY - y > width) {
                            recordStateLiveData.postValue(RECORD_STATE_FINISH_RECORD);
                            Log.d(TAG, "STATE: RECORD_STATE_MOVE_UP");
                            return false;
                        }
                    } else if (action == MotionEvent.ACTION_CANCEL) {
                        recordStateLiveData.postValue(RECORD_STATE_CANCEL_RECORD);
                        recordState = RECORD_STATE_CANCEL_RECORD;
                        Log.d(TAG, "STATE: RECORD_STATE_CANCEL_RECORD");
                    }
                } else if (state == RECORD_STATE_FINISH_RECORD) {
                    if (action == MotionEvent.ACTION_UP) {
                        // Releasing after sliding past the threshold cancels, so onFinish discards
                        // the file.
                        recordStateLiveData.postValue(RECORD_STATE_CANCEL_RECORD);
                        recordState = RECORD_STATE_CANCEL_RECORD;
                        Log.d(TAG, "STATE: RECORD_STATE_CANCEL_RECORD");
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        if (downY - y < width) {
                            recordStateLiveData.postValue(RECORD_STATE_MOVE_UP);
                            Log.d(TAG, "STATE: RECORD_STATE_START_RECORD");
                            return false;
                        }
                    } else if (action == MotionEvent.ACTION_CANCEL) {
                        recordStateLiveData.postValue(RECORD_STATE_CANCEL_RECORD);
                        recordState = RECORD_STATE_CANCEL_RECORD;
                        Log.d(TAG, "STATE: RECORD_STATE_CANCEL_RECORD");
                    }
                }
                return true;
            }
        }
    }

    /**
     * Handles the emoticon panel's item clicks and backspace for the text field.
     */
    private BasicEmotionIconPanelLayout.EmoticonClickListener EMOTICON_CALLBACK = new BasicEmotionIconPanelLayout.EmoticonClickListener() {

        @Override
        public void onItemClick(View emoticonView, AppEmoticonItem data) {
            if (data == null) {
                return;
            }
            EditText rootView = ChatInputLinearLayout.this.inputEditText;
            String want = data.description;
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            int pos = ssb.length();
            ssb.append(want);
            int end = ssb.length();
            EmoticonImageSpan imageSpan = new EmoticonImageSpan(data.createDrawable());
            ssb.setSpan(imageSpan, pos, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // InputEditText 里面添加 Emoji 表情。
            // 针对 InputEditText 进行 Emoji 表情渲染。
            int start = ChatInputLinearLayout.this.inputEditText.getSelectionStart();
            int end2 = ChatInputLinearLayout.this.inputEditText.getSelectionEnd();
            if (start < 0 || end2 < 0) {
                rootView.append(ssb);
            } else {
                ChatInputLinearLayout.this.inputEditText.getText().replace(Math.min(start, end2), Math.max(start, end2), ssb);
            }
        }

        @Override
        public void onBackspace(View backspace) {
            ChatInputLinearLayout.this.inputEditText.dispatchKeyEvent(
                    new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
    };
}
