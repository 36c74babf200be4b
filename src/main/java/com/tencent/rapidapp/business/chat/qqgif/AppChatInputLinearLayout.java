/*
 * Adds a GIF panel to the mission chat input bar. attachPanelLayout builds a HotPicContainerView,
 * adds it to the panel container and wires the add-GIF button. setPanelState shows that view and
 * highlights the button for GIF_PANEL_STATE, and restores the plain icon for any other state. Both
 * hotPicContainer and addGifButton stay null until attachPanelLayout runs, so setPanelState must
 * not be called before it.
 */
package com.tencent.rapidapp.business.chat.qqgif;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.ui.chatui.emoticon.util.KeyboardUtils;
import com.tencent.melonteam.ui.chatui.core.common.PanelRefreshConfig;
import com.tencent.melonteam.ui.missionui.widget.MissionChatInputLinearLayout;
import com.tencent.rapidapp.business.chat.qqgif.view.HotPicContainerView;

import app.log.Logger;

public class AppChatInputLinearLayout extends MissionChatInputLinearLayout {

    public static final String TAG = "AppChatInputLinearLayout";
    /**
     * Panel state value that setPanelState maps to the hot-picture panel; any other value restores
     * the plain GIF icon.
     */
    public static final int GIF_PANEL_STATE = 5;
    private HotPicContainerView hotPicContainer;


    private ImageView addGifButton;


    public HotPicContainerView getHotPicContainerView() {
        return hotPicContainer;
    }


    public AppChatInputLinearLayout(Context context) {
        super(context);
    }

    public AppChatInputLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPanelState(int state) {
        // Returning on an unchanged state keeps the view from being shown again and the icon from
        // being set again, and skips the superclass call.
        if (panelState == state) {
            return;
        }

        // The GIF view is shown and the icon swapped before the superclass records the new state.
        if (state == GIF_PANEL_STATE) {
            panelContainer.showView(hotPicContainer);
            addGifButton.setImageResource(R.drawable.aio_icon_add_gif_highlight);
        } else {
            addGifButton.setImageResource(R.drawable.aio_ic_add_gif);
        }
        super.setPanelState(state);
    }

    public AppChatInputLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widgets_layout_appchat_input, this, true);
    }

    @Override
    public void attachPanelLayout(View panelLayout, PanelRefreshConfig config) {
        super.attachPanelLayout(panelLayout, config);

        // A new container is made on each attach and fills the panel area through MATCH_PARENT in
        // both directions.
        hotPicContainer = new HotPicContainerView(getContext());
        FrameLayout.LayoutParams hotPicLayoutParams = new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        panelContainer.addPanelView(hotPicContainer, hotPicLayoutParams);


        addGifButton = findViewById(R.id.btn_add_gif);
        addGifButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Logger.debugRaw(TAG, String.format("mButtonAddGifView onClick!"));
                HotPicContainerView gifPanelView = hotPicContainer;

                // The button toggles: when the GIF view is already showing, a click switches to
                // state 0 instead.
                if (panelContainer.isViewShowing(gifPanelView)) {
                    Logger.debugRaw(TAG, String.format("Will hide gif Panel"));
                    setPanelState(0);
                } else {
                    Logger.debugRaw(TAG, String.format("Will show gif Panel"));

                    // A keyboard taller than the default height converted to pixels is treated as
                    // open, so it is closed first and the panel is shown only from the close
                    // callback.
                    if (keyboardHeight > KeyboardUtils.dpToPx(getContext(), KeyboardUtils.defaultHeight)) {
                        Logger.debugRaw(TAG, String.format("Will show gif Panel keyboard is open()"));

                        // keyboardOpenState is 1 while the close is pending and 2 once the
                        // callback has set the GIF state.
                        keyboardOpenState = 1;
                        AppChatInputLinearLayout.this.closeKeyboard((i, o) -> {
                            Logger.errorRaw(TAG, String.format("Close Keyboard %d %s Callback!", i, o));
                            // The state change runs between lockHeight and unlockHeight, so both
                            // calls wrap the panel swap that follows the keyboard closing.
                            lockHeight();
                            setPanelState(GIF_PANEL_STATE);
                            unlockHeight();
                            keyboardOpenState = 2;
                        });

                    } else {
                        Logger.debugRaw(TAG, String.format("Will show gif Panel keyboard is not open"));
                        setPanelState(GIF_PANEL_STATE);
                    }
                }

                // The click is reported on every press, whether the panel opens or closes.
                DataReportHelper.createReport("click#aio_c2c#gif_button")
                        .addParam("uid", DataReportHelper.getLoginAccount())
                        .report();
            }
        });


        // config.visible decides whether the tab toolbar shows; when it is false the toolbar is
        // GONE and takes no space.
        if (config.visible) {
            findViewById(R.id.tabToolbar).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tabToolbar).setVisibility(View.GONE);
        }
    }
}
