/*
 * Title bar contract covering its text, back button, pixel height and root view.
 */
package com.tencent.rapidapp.base.uibase.view;

import android.view.View;

public interface TitleBar {

  void setTitleText(String title);

  void setBackBtnVisibility(boolean visibility);

  void setBackListener(View.OnClickListener listener);

  int getHeightPx();

  View getView();

}
