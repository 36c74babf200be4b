/*
 * Callback type through which a host is told which fragment became selected.
 */
package com.tencent.rapidapp.business.main;

import androidx.fragment.app.Fragment;

public interface FragmentListener {
    void onFragmentSelected(Fragment fragment);
}
