// Stand-in for the Hippy SDK (Tencent; no registry serves it): creates HippyTextInputs.
package com.tencent.mtt.hippy.views.textinput;

import android.content.Context;
import android.view.View;

import com.tencent.mtt.hippy.uimanager.HippyViewController;

public class HippyTextInputController extends HippyViewController<HippyTextInput> {
    @Override
    protected View createViewImpl(Context context) {
        return new HippyTextInput(context);
    }
}
