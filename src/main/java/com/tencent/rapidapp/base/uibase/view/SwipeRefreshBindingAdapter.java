/*
 * Binds android:onRefresh in layouts on a ScrollChildSwipeRefreshLayout by handing the listener
 * straight to setOnRefreshListener.
 */
package com.tencent.rapidapp.base.uibase.view;

import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshBindingAdapter {
  @BindingAdapter("android:onRefresh")
  public static void bindRefreshListener(ScrollChildSwipeRefreshLayout layout,
      SwipeRefreshLayout.OnRefreshListener listener) {
    layout.setOnRefreshListener(listener);
  }
}
