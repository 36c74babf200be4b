package com.tencent.melonteam.ui.loginui;

/**
 * The login UI module's binding ids, as the app build generates them: the values of
 * com.tencent.lovelyvoice.BR, but liveData, the field id that a LiveData's change reports (as _all).
 */
public class BR {
  public static final int _all = 0;
  public static final int liveData = 0;
  public static final int viewModel = 18;
}
