/*
 * Callbacks AddPicAdapter uses for taps on its add slot and on a picture.
 */
package com.tencent.rapidapp.business.user.view;

import android.view.View;

public interface PicActionListener {
    void onAddClick(int groupType, int picCount);

    void onPicClick(View view, int groupType, int position);
}
