// Stand-in for QMUI Android's QMUIRelativeLayout (Tencent's UI library, served by no registry
// here): a RelativeLayout; the app uses it as a view type only.
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class QMUIRelativeLayout extends RelativeLayout {
  public QMUIRelativeLayout(Context context) {
    super(context);
  }

  public QMUIRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public QMUIRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
