package com.tencent.rapidapp.business.main.meet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * One tab of a tab bar: its name, position, icon, badge and red dot, and the page it shows. The
 * page is created on first use and kept.
 */
public class TabItemInfo {

    public String tabName;
    public int tabIndex;
    public final MutableLiveData<Integer> mImageId = new MutableLiveData<>();
    /** The icon that the tab bar shows; follows mImageId. */
    public LiveData<Integer> iconRes = mImageId;
    /** Unread count shown on the tab; null when the tab has none. */
    public LiveData<Integer> badgeCount;
    /** Red dot shown on the tab when it has no count; null when the tab has none. */
    public LiveData<Boolean> redDot;

    private final Class<? extends Fragment> fragmentClass;
    private Fragment fragment;

    public TabItemInfo(Class<? extends Fragment> fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    public Fragment getFragment() {
        if (fragment == null) {
            try {
                fragment = fragmentClass.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create tab page " + fragmentClass.getName(), e);
            }
        }
        return fragment;
    }
}
