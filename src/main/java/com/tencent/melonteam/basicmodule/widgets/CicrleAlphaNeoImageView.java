/*
 * A circle-clipped NeoImageView that passes its enabled and pressed changes to
 * QMUIAlphaViewHelper, which adjusts the view's alpha. The two setChangeAlpha methods turn those
 * effects on or off for the pressed state and the disabled state.
 */
package com.tencent.melonteam.basicmodule.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.alpha.QMUIAlphaViewHelper;

/**
 * A ImageView with alpha pressed effect, supporting {@link #setEnabled(boolean)},
 * {@link #setPressed(boolean)}
 */
public class CicrleAlphaNeoImageView extends CircleNeoImageView {

    public CicrleAlphaNeoImageView(Context context) {
        super(context);
    }

    public CicrleAlphaNeoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CicrleAlphaNeoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private QMUIAlphaViewHelper alphaViewHelper;

    /**
     * The helper is created on first use and then kept, so the toggles and the state callbacks
     * always act on the same helper, whichever of them runs first.
     */
    private QMUIAlphaViewHelper getAlphaViewHelper() {
        if (alphaViewHelper == null) {
            alphaViewHelper = new QMUIAlphaViewHelper(this);
        }
        return alphaViewHelper;
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDrag) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(changeAlphaWhenDrag);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        getAlphaViewHelper().setChangeAlphaWhenPress(changeAlphaWhenPress);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The superclass state is updated first, and only then is the helper told about it.
        getAlphaViewHelper().onEnabledChanged(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        getAlphaViewHelper().onPressedChanged(this, pressed);
    }
}
