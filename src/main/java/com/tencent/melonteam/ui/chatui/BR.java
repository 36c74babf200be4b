package com.tencent.melonteam.ui.chatui;

/**
 * The chat UI module's binding ids, as the app build generates them: the values of
 * com.tencent.lovelyvoice.BR.
 */
public class BR {
  public static final int _all = 0;
  public static final int currentPage = 2;
  public static final int groupName = 4;
  public static final int item = 5;
  public static final int pageCount = 12;
  public static final int text = 16;
  public static final int viewModel = 18;
}
