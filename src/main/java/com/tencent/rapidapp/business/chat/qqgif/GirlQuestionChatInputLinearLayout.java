/*
 * Chat input variant with its own layout, used for a girl-question screen. It disables the voice,
 * image, greeting and GIF buttons, and exposes setters for the send listener, avatar and question
 * text. Only the two-argument constructor calls setupEditTextListeners. With the other
 * constructors the three view fields stay null, so the setters do nothing.
 */
package com.tencent.rapidapp.business.chat.qqgif;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.ui.chatui.core.common.PanelRefreshConfig;

public class GirlQuestionChatInputLinearLayout extends AppChatInputLinearLayout {

    private static final String TAG = "GirlQuestionChatInputLinearLayout";

    View sendButton2;

    CircleNeoImageView avatarView;

    TextView questionView;


    /**
     * Adds nothing to the parent, so the GIF panel and the add-GIF click handler are still
     * attached even though the button is disabled.
     */
    @Override
    public void attachPanelLayout(View panelLayout, PanelRefreshConfig config) {
        super.attachPanelLayout(panelLayout, config);
    }


    public GirlQuestionChatInputLinearLayout(Context context) {
        super(context);
    }

    public GirlQuestionChatInputLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, because the layout must already be inflated for findViewById to find
        // these views.
        setupEditTextListeners();
    }

    public GirlQuestionChatInputLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widgets_layout_appchat_input_girl_question, this, true);
    }

    /**
     * Each of these four ids must exist in the inflated layout as an ImageView, or the cast or the
     * setEnabled call throws.
     */
    private void setupEditTextListeners() {
        // 禁止部分聊天能力
        ((ImageView) findViewById(R.id.btn_record_voice)).setEnabled(false);
        ((ImageView) findViewById(R.id.btn_add_image)).setEnabled(false);
        ((ImageView) findViewById(R.id.btn_greet_guide)).setEnabled(false);
        ((ImageView) findViewById(R.id.btn_add_gif)).setEnabled(false);

        // The layout's send button is kept here so that setButtonSendListener can attach a click
        // listener to it later.
        sendButton2 = findViewById(R.id.btn_send_message);
        avatarView = findViewById(R.id.avatar);
        questionView = findViewById(R.id.question);

    }


    /**
     * The null checks make each setter a no-op when the fields were never looked up.
     */
    public void setButtonSendListener(OnClickListener listener){
        if (sendButton2!=null){
            sendButton2.setOnClickListener(listener);
        }
    }

    /**
     * url must not be null, since Uri.parse does not accept null.
     */
    public void setGirlAvatar(String url){
        if (avatarView!=null){
            avatarView.setImageURI(Uri.parse(url));
        }
    }

    public void setGirlQuestionText(String text){
        if (questionView!=null){
            questionView.setText(text);
        }
    }




}
