/*
 * Builds a chat input bar, with a text field, an emoticon toggle and a send button, and switches
 * between the soft keyboard and an emoticon panel hosted in a PanelLayoutContainer. bindPanel must
 * run before the toggle or setPanelState are used. It supplies the container, the content view
 * whose height is locked during a switch, and a view that is padded by the keyboard height. A
 * global-layout listener on that view measures the keyboard again and hides the panel when the
 * keyboard opens. The toggle hides the keyboard first and shows the panel from the input method's
 * result callback.
 */
package com.tencent.melonteam.ui.chatui.widgets.emoticon.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.core.common.PanelConfig;
import com.tencent.melonteam.ui.chatui.emoji.AppEmoticonItem;
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils;
import com.tencent.melonteam.ui.chatui.emoticon.util.KeyboardUtils;

import app.log.Logger;

public class InputEditTextLayout extends LinearLayout {
    public static final int KEYBOARD_CLOSED = 0x0;
    public static final int KEYBOARD_OPENED = 0x1;
    /**
     * KEYBOARD_HIDING is stored in emoticonPanelState once a switch to the panel completes; its
     * value 2 differs from STATE_EMOTICON.
     */
    public static final int KEYBOARD_HIDING = 0x2;

    public static final int STATE_HIDDEN = 0x0;
    public static final int STATE_EMOTICON = 0x1;
    /**
     * STATE_KEYBOARD and STATE_HIDDEN both hide the emoticon panel in setPanelState.
     */
    public static final int STATE_KEYBOARD = 0x3;

    private EditText inputEditText;
    private ImageView emoticonToggleButton;
    private View sendButton;
    private View keyboardPaddingView;
    private View contentView;

    private PanelLayoutContainer panelContainer;

    /**
     * This is the last keyboard height measured by updateKeyboardState. It is compared with the
     * dpToPx(defaultHeight) threshold to decide whether the keyboard is open.
     */
    private int keyboardHeight;
    /**
     * A single receiver is used, with a main-looper Handler, so hide-keyboard callbacks run on the
     * UI thread. Each hideKeyboard call that passes a callback replaces the previous one.
     */
    private EmojiResultReceiver resultReceiver = new EmojiResultReceiver(new Handler(Looper.getMainLooper()));

    /**
     * Set to STATE_EMOTICON while the toggle waits for the keyboard to close. During that window
     * updateKeyboardOpened does not hide the panel.
     */
    public int emoticonPanelState = STATE_HIDDEN;
    public int panelState = STATE_HIDDEN;
    private BasicEmotionIconPanelLayout emoticonPanel;

    private static final String TAG = "MissionChatInputLinearLayout";

    public InputEditTextLayout(Context context) {
        this(context, null, 0);
    }

    private void setKeyboardHeight(int height) {
        this.keyboardHeight = height;
    }

    /**
     * Only reached with a height above the open-keyboard threshold. The height check is always
     * true when called from updateKeyboardState, which returns early when the heights are equal.
     */
    private void updateKeyboardOpened(final int height) {
        Logger.errorRaw(TAG, String.format("updateKeyboardStateOpened() enter %d", height));
        if (emoticonPanelState != STATE_EMOTICON && height != keyboardHeight) {
            Logger.errorRaw(TAG, "updateKeyboardStateOpened(): hide EmoticonPanel!");
            setPanelState(STATE_KEYBOARD);
        }

        setKeyboardHeight(height);
    }

    private void updateKeyboardState() {

        final Context ctx = getContext();

        if (ctx == null) {
            return;
        }

        // Runs on each global layout of the bound view, so bindPanel must have set
        // keyboardPaddingView before any layout pass fires this.
        int height = KeyboardUtils.getKeyboardHeight(ctx, keyboardPaddingView);

        if (height == keyboardHeight) {
            return;
        }

        // The bound view's bottom padding tracks the measured keyboard height and drops to 0 when
        // the measurement does.
        keyboardPaddingView.setPadding(0, 0, 0, height);

        Logger.errorRaw(TAG, String.format("updateKeyboardState(): Keyboard Height: %d",
                height));

        // Heights at or below the threshold count as closed and are only recorded, which leaves
        // the panel as it is.
        if (height > KeyboardUtils.dpToPx(ctx, KeyboardUtils.defaultHeight)) {
            updateKeyboardOpened(height);
        } else {
            setKeyboardHeight(height);
        }

    }

    /**
     * Kept in a field because each evaluation of a method reference may create a new object. The
     * same instance must be passed to add and to remove for the removal to match.
     */
    final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::updateKeyboardState;

    public EditText getEditText(){
        return inputEditText;
    }

    public CharSequence getText() {
        return inputEditText.getText();
    }

    public void clearText(){
        inputEditText.getEditableText().clear();
    }

    /**
     * Pins the content view to its current pixel height with zero weight, so it does not stretch
     * while the panel replaces the keyboard. The params object is changed in place.
     */
    public void lockHeight() {
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();

        int height = contentView.getHeight();
        params.height = height;
        params.weight = 0;

        Logger.errorRaw(TAG, String.format("lockHeight by %d", height));
    }

    /**
     * Clearing focus fires the focus listener, which hides the keyboard. This method always
     * returns false.
     */
    public boolean clearInputFocus() {
        inputEditText.clearFocus();
        this.setPanelState(STATE_HIDDEN);
        return false;
    }

    public void unlockHeight() {
        // Posted rather than run inline, so the weight returns to 1 on a later main-thread
        // message, after the switch made between lockHeight and unlockHeight. The pixel height set
        // by lockHeight is left as it is.
        inputEditText.postDelayed(() -> {
            LayoutParams params = (LayoutParams) contentView.getLayoutParams();
            params.weight = 1f;

            Logger.errorRaw(TAG, String.format("unlockHeight!"));
        }, 0);
    }

    public void setOnSendListener(OnClickListener listener){
        sendButton.setOnClickListener(listener);
    }

    public void setText(String text){
        EmoticonUtils.setEmoticonText(inputEditText, text);
    }

    public static final class EmojiResultReceiver extends ResultReceiver {

        public interface ResultCallback {
            void onReceiveResult(int resultCode, Bundle resultData);
        }

        @Nullable
        private ResultCallback callback;

        /**
         * Create a new ResultReceiver to receive results.  Your
         * {@link #onReceiveResult} method will be called from the thread running
         * <var>handler</var> if given, or from an arbitrary thread if null.
         */
        EmojiResultReceiver(Handler handler) {
            super(handler);
        }

        void setCallback(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Read once into a local so the null check and the call use the same callback.
            final ResultCallback callback = this.callback;
            if (callback != null) {
                callback.onReceiveResult(resultCode, resultData);
            }
        }
    }

    public InputEditTextLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputEditTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {

        LinearLayout tenLayout = this;

        tenLayout.setOrientation(LinearLayout.VERTICAL);

        // Inflated straight into this layout; the IDs looked up below must exist in that layout
        // resource.
        LayoutInflater.from(context).inflate(R.layout.layout_intput_edittext, this, true);

        inputEditText = findViewById(R.id.textView);

        emoticonToggleButton = findViewById(R.id.btn_toggle_emoticon);

        sendButton = findViewById(R.id.btn_send_message);

        // Throws when bindPanel has not run. A visible panel is hidden. Otherwise, with the
        // keyboard open, the keyboard is hidden first and the panel is shown from the result
        // callback; with it closed, the panel is shown at once.
        emoticonToggleButton.setOnClickListener(view -> {
            BasicEmotionIconPanelLayout emoticonKeyboard = emoticonPanel;
            if (emoticonKeyboard == null) {
                throw new IllegalStateException("Not init with a Emoticon Panel object!");
            }
            Logger.errorRaw(TAG, String.format("mButtonEmoticon onClick!"));
            if (panelContainer.isViewShowing(emoticonKeyboard)) {
                Logger.errorRaw(TAG, String.format("Will hide Emoticon Panel"));
                setPanelState(STATE_HIDDEN);
            } else {
                Logger.errorRaw(TAG, String.format("Will show Emoticon Panel"));
                if (keyboardHeight > KeyboardUtils.dpToPx(getContext(), KeyboardUtils.defaultHeight)) {
                    Logger.errorRaw(TAG, String.format("Will show Emoticon Panel keyboard is open()"));
                    emoticonPanelState = STATE_EMOTICON;
                    // The callback locks the content height, shows the panel, then queues the
                    // unlock, so the content view keeps its size across the switch. It then leaves
                    // STATE_EMOTICON, so later keyboard openings hide the panel again.
                    hideKeyboard((resultCode, resultData) -> {
                        Logger.errorRaw(TAG, String.format("Close Keyboard %d %s Callback!", resultCode, resultData));
                        lockHeight();
                        setPanelState(STATE_EMOTICON);
                        unlockHeight();
                        emoticonPanelState = KEYBOARD_HIDING;
                    });
                } else {
                    Logger.errorRaw(TAG, String.format("Will show Emoticon Panel keyboard is not open"));
                    setPanelState(STATE_EMOTICON);
                }
            }

        });

        inputEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Passes an empty callback, which replaces any callback still waiting on the
                    // shared receiver.
                    hideKeyboard((resultCode, resultData) -> { });
                }
            }
        });
        inputEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the text field hides the emoticon panel and resets the toggle icon.
                setPanelState(STATE_HIDDEN);
            }
        });

    }

    /**
     * Needs bindPanel first, since it uses panelContainer and emoticonPanel. Repeating the current
     * state does nothing, and an unknown value is recorded but changes no view.
     */
    public void setPanelState(int state){
        if (panelState == state) {
            return;
        }
        panelState = state;
        switch (panelState) {
            case STATE_EMOTICON:
                // showView also hides every other panel registered in the container.
                panelContainer.showView(this.emoticonPanel);
                emoticonToggleButton.setImageResource(R.drawable.aio_ic_insert_emoticon_highlight);
                break;
            case STATE_KEYBOARD:
            case STATE_HIDDEN:
                panelContainer.hideView(this.emoticonPanel);
                emoticonToggleButton.setImageResource(R.drawable.aio_ic_insert_emoticon);
                break;
        }
    }

    /**
     * If no InputMethodManager is available, the callback never runs. A null callback leaves the
     * earlier one on the receiver.
     */
    private void hideKeyboard(EmojiResultReceiver.ResultCallback callback){
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null) {
            Logger.errorRaw(TAG, "Close keyboard start!");
            if (callback != null) {
                resultReceiver.setCallback(callback);
            }
            // The result code comes back through resultReceiver. The toggle's callback runs
            // whatever that code is.
            imm.hideSoftInputFromWindow(inputEditText.getWindowToken(),0, resultReceiver);
        }
    }

    /**
     * keyBoardView is both observed for layouts and padded by the keyboard height. config.view
     * must carry LinearLayout params because lockHeight and unlockHeight cast to them.
     */
    public void bindPanel(View keyBoardView, PanelConfig config) {

        final View containerView = keyBoardView;
        this.keyboardPaddingView = containerView;

        final View contentView = config.view;

        final PanelLayoutContainer panelContainer = config.container;
        final LifecycleOwner lifecycleOwner = config.lifecycleOwner;
        // LayoutParams here resolves to LinearLayout.LayoutParams through the superclass.
        if (!(contentView.getLayoutParams() instanceof LayoutParams)) {
            Logger.errorRaw(TAG, "Only support content view as a LiearLayout subview! For now");
            throw new IllegalArgumentException("Only support content view as a LiearLayout subview! For now");
        }
        if (panelContainer == null) {
            throw new IllegalArgumentException("containerPanel should not be null!");
        }
        if (lifecycleOwner == null) {
            throw new IllegalArgumentException("lifecycleOwner should not be null!");
        }

        this.contentView = contentView;
        this.panelContainer = panelContainer;

        emoticonPanel = new BasicEmotionIconPanelLayout(getContext());
        emoticonPanel.setEmoticonClickListener(emoticonClickListener);
        panelContainer.addPanelView(emoticonPanel, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Removes the layout listener when the owner is destroyed; passing the same layoutListener
        // instance makes the removal match.
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        containerView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
                    }
                }
        );

        containerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }

    /**
     * Inserts the emoticon as its description text covered by an EmoticonImageSpan. The text shows
     * as the image while staying in the editable content.
     */
    private BasicEmotionIconPanelLayout.EmoticonClickListener emoticonClickListener = new BasicEmotionIconPanelLayout.EmoticonClickListener() {
        @Override
        public void onItemClick(View v, AppEmoticonItem bean) {
            if (bean == null) {
                return;
            }

            TextView tv = inputEditText;
            SpannableStringBuilder spannableString = new SpannableStringBuilder();

            final int spanBegin = spannableString.length();
            spannableString.append(bean.description);
            final int spanEnd = spannableString.length();
            ImageSpan span = new EmoticonImageSpan(bean.createDrawable());
            spannableString.setSpan(span, spanBegin, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            final int selectionStart = inputEditText.getSelectionStart();

            final int selectionEnd = inputEditText.getSelectionEnd();

            // The selection may be reversed, so min and max put it in order; e.g. start 5 and end
            // 2 replace 2..5. Either index being -1 means there is no selection, so the emoticon
            // is appended.
            if(selectionStart >= 0 && selectionEnd >= 0) {
                inputEditText.getText().replace(Math.min(selectionStart, selectionEnd),
                        Math.max(selectionStart, selectionEnd), spannableString);
            } else {
                tv.append(spannableString);
            }

        }

        @Override
        public void onBackspace(View v) {
            // Only a key-down is sent; the EditText handles it like a backspace press and deletes
            // before the cursor.
            inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
    };

}
