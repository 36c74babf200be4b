/*
 * Hands out a Fragment instance; LikeEachOtherFragment implements it by returning itself.
 */
package com.tencent.rapidapp.business.match.main.ui.matchsuccess;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {
    Fragment getFragment();
}
