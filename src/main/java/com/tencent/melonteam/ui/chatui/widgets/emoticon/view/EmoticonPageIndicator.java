/*
 * A page-indicator view that inherits everything from EmoticonPagerRadioGroup and adds only its
 * two constructors.
 */
package com.tencent.melonteam.ui.chatui.widgets.emoticon.view;

import android.content.Context;
import android.util.AttributeSet;

public class EmoticonPageIndicator extends EmoticonPagerRadioGroup {
    private static final String TAG = "EmoticonPageIndicator";
    public EmoticonPageIndicator(Context context) {
        super(context);
    }

    public EmoticonPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
