/*
 * Shows a gift card whose text field switches between a read-only display mode and an editable
 * multi-line mode, with shadow, background and padding changing to match. The card is inflated
 * through data binding, and binding is used by every public method. Tapping the left icon notifies
 * the edit listener and enters edit mode. The keyboard's Done action, or tapping the right icon,
 * returns the card to display mode, and the right icon then also notifies the refresh listener.
 * bindData feeds a UIGift into the binding and shows a coin icon next to the title only for priced
 * gifts.
 */
package com.tencent.rapidapp.business.user.friendrequest.view.widgets.gifts;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.tencent.lovelyvoice.R;

import app.ui.binding.ViewGiftCardBinding;
import app.friendrequest.elem.UIGift;
import app.util.DisplayUtils;

public class GiftCardView extends FrameLayout {
    private GiftEditListener editListener;
    private ViewGiftCardBinding binding;
    private GiftRefreshListener refreshListener;

    public GiftCardView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Runs once from whichever constructor is used: the one- and two-argument constructors chain
     * to the three-argument one, which calls it, and the four-argument one calls it directly.
     * Every other method reads binding, so none may run before this inflation attaches the layout
     * to this view.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_gift_card, this, true);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The outline follows the background shape at half alpha, so the elevation set in
            // display mode casts a shadow of that shape. With no background it falls back to a
            // full-size rectangle at alpha 0, which casts no visible shadow.
            binding.rootLayout.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    Drawable curBackground = view.getBackground();
                    if (curBackground != null) {
                        curBackground.getOutline(outline);
                        outline.setAlpha(0.5f);
                    } else {
                        outline.setRect(0, 0, view.getWidth(), view.getHeight());
                        outline.setAlpha(0.0f);
                    }
                }
            });
        }

        binding.giftImage.setDefaultDrawable(getResources().getDrawable(R.drawable.fri_icon_gift));

        // The edit listener, if set, runs before the switch, so it sees the field still in display
        // mode.
        binding.leftIcon.setOnClickListener(v -> {
            if (editListener != null) {
                editListener.onGiftEdit();
            }
            setEditMode();
        });

        binding.inputText.setSingleLine(false);
        binding.inputText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.inputText.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        // Only the Done action is consumed. Returning false for other actions leaves them to
        // default handling.
        binding.inputText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                setDisplayMode();
                return true;
            }
            return false;
        });

        // Display mode is restored first, and only then is the refresh listener, if any, notified.
        binding.rightIcon.setOnClickListener((v) -> {
            setDisplayMode();
            if (refreshListener != null) {
                refreshListener.onGiftRefresh();
            }
        });
    }

    public UIGift getGiftData(){return binding.getItemInfo();}
    public void setDisplayMode() {
        // TYPE_NULL stops the soft keyboard from editing the text while it is shown as a card.
        // Scrolling stays vertical only.
        binding.inputText.setInputType(InputType.TYPE_NULL);
        binding.inputText.setSingleLine(false);
        binding.inputText.setHorizontallyScrolling(false);
        binding.inputText.setHorizontalScrollBarEnabled(false);
        binding.inputText.setVerticalScrollBarEnabled(true);
        binding.inputText.clearFocus();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Raised by 10 dp so the outline provider's shadow shows. Edit mode drops it back to
            // 0.
            binding.rootLayout.setElevation(DisplayUtils.dp2px(binding.rootLayout.getContext(), 10));
        }

        QMUIKeyboardHelper.hideKeyboard(binding.inputText);
        binding.leftIcon.setVisibility(View.VISIBLE);

        binding.rootLayout.setBackground(getResources().getDrawable(R.drawable.gift_word_bg));
        binding.rootLayout.requestLayout();
        binding.rootLayout.setPadding(0, DisplayUtils.dp2px(getContext(), 14.5F), 0, DisplayUtils.dp2px(getContext(), 23));
    }

    public void setEditMode() {
        binding.inputText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        binding.inputText.setHorizontallyScrolling(false);
        binding.inputText.setHorizontalScrollBarEnabled(false);
        binding.inputText.setVerticalScrollBarEnabled(true);
        // Places the cursor after the existing text; for example, text of length 12 gives
        // selection 12.
        binding.inputText.setSelection(binding.inputText.getText().length());

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            binding.rootLayout.setElevation(0);
        }

        // The keyboard is requested with a delay of 300 passed to the helper, after the field has
        // become editable.
        QMUIKeyboardHelper.showKeyboard(binding.inputText, 300);
        binding.leftIcon.setVisibility(View.INVISIBLE);

        binding.rootLayout.setBackground(getResources().getDrawable(R.drawable.bg_gift_card_edit));
        binding.rootLayout.setPadding(0, 34, 0, 51);
    }

    public void bindData(UIGift uiGift) {
        // The item is stored in the binding before the price check, so a null uiGift fails at
        // getPrice. Only a positive price puts the coin drawable left of the title; a price of 0
        // clears all compound drawables. executePendingBindings applies the new item to the views
        // immediately rather than on the next frame.
        binding.setItemInfo(uiGift);
        if (uiGift.getPrice() > 0) {
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.matchui_mission_coin, 0, 0, 0);
        } else {
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        binding.executePendingBindings();
    }

    @Deprecated
    public void setGiftCoin(int giftCoin) {
        binding.titleText.setText(String.valueOf(giftCoin));
    }

    public void setGiftContentEditListener(GiftEditListener editListener) {
        this.editListener = editListener;
    }

    @Deprecated
    public void setGiftTitle(String giftTitle) {
        binding.inputText.setText(giftTitle);
    }

    public void setRefreshListener(GiftRefreshListener l){
        refreshListener =l;
    }

    public void setRefreshVisible(boolean isShow){
        // GONE also frees the icon's space in the layout, unlike the INVISIBLE used for the left
        // icon in edit mode.
        binding.rightIcon.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    public GiftCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
    public GiftCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public interface GiftEditListener {
        void onGiftEdit();
    }

    public interface GiftRefreshListener {
        void onGiftRefresh();
    }
}
