/*
 * Shows one radio button per pager page and checks the button for the selected page. setPageCount
 * rebuilds the buttons. If setViewPager was called first, it also checks the button for the
 * pager's current item. As a page-change listener, it checks the matching button on each page
 * selection and forwards every pager event to an optional second listener. The buttons ignore
 * taps, so only the pager changes the selection.
 */
package com.tencent.melonteam.ui.chatui.widgets.emoticon.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewpager.widget.ViewPager;

import com.tencent.lovelyvoice.R;

public class EmoticonPagerRadioGroup extends RadioGroup implements ViewPager.OnPageChangeListener {
    ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public EmoticonPagerRadioGroup(Context context) {
        super(context);
    }

    private RadioButton createIndicatorButton() {
        // Returning true without calling super means a tap neither checks the button nor notifies
        // the group.
        RadioButton button = new AppCompatRadioButton(getContext()) {
            @Override
            public boolean performClick() {
                return true;
            }
        };
        button.setButtonDrawable(R.drawable.widgets_emoticon_page_indicator);
        button.setGravity(Gravity.CENTER);

        Context context = super.getContext();
        Resources res = context.getResources();

        // This is a 15 dp square converted to pixels. At density 2.0 that is 30 px, with 3 dp (6
        // px) margins on each side.
        final int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, res.getDisplayMetrics());
        LayoutParams layout = new LayoutParams(size, size);
        layout.gravity = Gravity.CENTER;
        layout.leftMargin = layout.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, res.getDisplayMetrics());

        button.setLayoutParams(layout);
        button.setClickable(true);
        return button;
    }

    public void setPageCount(int pageCount) {
        // Clearing first leaves childCount at 0, so the first loop adds pageCount fresh buttons.
        super.removeAllViews();
        int childCount = super.getChildCount();
        if (pageCount > childCount) {
            for (int i = 0; i < pageCount - childCount; i++) {
                RadioButton button = createIndicatorButton();
                super.addView(button);
            }
        } else if (pageCount < childCount) {
            for (int i = childCount - 1; i >= pageCount; i--) {
                super.removeViewAt(i);
            }
        }
        // Nothing is checked unless setViewPager was called before this.
        if (pageCount > 0 && viewPager != null) {
            RadioButton button = (RadioButton) super.getChildAt(0);
            int resId = R.drawable.widgets_emoticon_page_indicator;
            button.setButtonDrawable(resId);

            // getChildAt returns null when the current item has no button, hence the null check.
            button = (RadioButton) super.getChildAt(viewPager.getCurrentItem());
            if (button != null) {
                button.setChecked(true);
            }
        }

        for (int i = 0; i < getChildCount(); i++) {
            View v = super.getChildAt(i);
            v.setVisibility(View.VISIBLE);
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageSelected(position);
        }
        // A button is checked only if one exists for this index. With 3 buttons, position 3 checks
        // nothing.
        if (super.getChildCount() > position) {
            RadioButton button = (RadioButton) super.getChildAt(position < super.getChildCount() ? position : super.getChildCount() - 1);
            if (button != null) {
                button.setChecked(true);
            }
        }
    }

    public void setPagerChangedListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public EmoticonPagerRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
