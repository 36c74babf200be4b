// Stand-in for the Hippy SDK (Tencent; no registry serves it): the page's text input.
package com.tencent.mtt.hippy.views.textinput;

import android.content.Context;
import android.widget.EditText;

public class HippyTextInput extends EditText {
    public HippyTextInput(Context context) {
        super(context);
    }
}
