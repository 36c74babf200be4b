/*
 * Bottom-anchored dialog that hosts a chat input bar and an emoticon panel, and serves as its own
 * LifecycleOwner. onCreate builds the lifecycle registry, inflates dialog_input, sizes the window
 * and then looks up the input views, so all view lookups run only after the content view exists.
 * show() lets the framework create the dialog on first display, then focuses the text field and
 * forces the soft keyboard up. Callers read or clear the typed text through the input layout.
 */
package com.tencent.rapidapp.base.widgets.emoticon.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BasicEmotionIconPanelLayout;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.ChatInputLinearLayout;

import app.log.Logger;
import app.util.DisplayUtils;

public class InputDialog extends Dialog implements LifecycleOwner {
    private static final String TAG = "InputDialog";
    /**
     * Created in onCreate, so getLifecycle returns null until the dialog has been created; only
     * CREATED and STARTED are marked here.
     */
    private LifecycleRegistry lifecycleRegistry;

    private ChatInputLinearLayout mChatInputLayout;
    private BasicEmotionIconPanelLayout mEmoticonPanel;
    private EditText mEditText;
    private View mRootView;
    private View contentView;

    private Context mContext;

    public InputDialog(Context context, View.OnClickListener listener) {
        super(context);
        mContext = context;
        // The send listener has to be given here because initInputPanel hands it to the input
        // layout during onCreate; the one-argument constructor leaves it null.
        mOnSendListener = listener;
    }

    public InputDialog(Context context) {
        super(context);
        mContext = context;
    }

    private void initWindow() {
        Window window = super.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full display height with bottom gravity makes the transparent window span the display.
        layoutParams.height = DisplayUtils.getDisplayHeight(this.getContext());
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window's bounds pass to the windows behind
        // instead of being consumed by the dialog.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void clearText(){
        if (mChatInputLayout != null){
            mChatInputLayout.clearText();
        }
    }

    @Override
    public void dismiss() {
       super.dismiss();
    }

    /**
     * Returns null both before initInputPanel has run and when the layout reports no text.
     */
    public String getInputText(){
        if (mChatInputLayout != null){
            CharSequence text = mChatInputLayout.getText();
            return text != null ? text.toString() : null;
        }
        return null;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Must run after setContentView, since every lookup goes through the inflated dialog_input
     * tree; bindContent also receives the dialog itself as lifecycle owner.
     */
    public void initInputPanel() {
        mRootView = findViewById(R.id.root);
        mEmoticonPanel = mRootView.findViewById(R.id.emotion);
        mChatInputLayout = mRootView.findViewById(R.id.layout_input);
        mEditText = mChatInputLayout.findViewById(R.id.edit_chat_text);
        mChatInputLayout.setOnSendListener(mOnSendListener);
        contentView = mRootView.findViewById(R.id.empty_content);
        mChatInputLayout.bindContent(mRootView, contentView, mEmoticonPanel, this);
    }

    private View.OnClickListener mOnSendListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registry is created before initInputPanel passes this dialog to bindContent, so
        // getLifecycle already returns it at that point.
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.markState(Lifecycle.State.CREATED);
        // requestWindowFeature has to come before setContentView, which Android rejects once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input);
        initWindow();
        initInputPanel();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.markState(Lifecycle.State.STARTED);
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on the first call, so mEditText is already set when the
        // keyboard is requested.
        showKeyBoard();
    }

    public void showKeyBoard() {
        // Does nothing without a context or before the edit text has been looked up.
        if (mContext == null){
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mEditText != null) {
            mEditText.requestFocus();
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            Logger.debugRaw(TAG, "showed keyboard");
        }
    }
}
