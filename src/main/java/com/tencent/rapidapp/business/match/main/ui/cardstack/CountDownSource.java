/*
 * Exposes one integer countdown as observable LiveData, plus a setter for it.
 */
package com.tencent.rapidapp.business.match.main.ui.cardstack;

import androidx.lifecycle.LiveData;

public interface CountDownSource {

    LiveData<Integer> getCountLiveData();

    void setCount(int count);
}
