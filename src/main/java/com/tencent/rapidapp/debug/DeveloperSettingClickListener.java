/*
 * Stateless click listener kept as one shared instance; each click hands the clicked view to
 * DeveloperSettingFragment.access$17400.
 */
package com.tencent.rapidapp.debug;

import android.view.View;

public final class DeveloperSettingClickListener implements View.OnClickListener {
    public static final DeveloperSettingClickListener INSTANCE = new DeveloperSettingClickListener();

    private DeveloperSettingClickListener() {
    }

    @Override
    public final void onClick(View v) {
        DeveloperSettingFragment.access$17400(v);
    }
}
