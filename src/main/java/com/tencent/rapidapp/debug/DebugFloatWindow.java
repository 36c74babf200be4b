/*
 * Manages three overlay windows for debugging: a draggable float button, a recycle-bin strip
 * across the top of the screen, and a debug panel. Requests arrive as Handler messages on the main
 * looper: 0 and 1 show or hide everything, 10 to 15 show or hide one view, and 100 and 101 add or
 * drop an activity record that is passed to the panel. Views are created lazily and added to the
 * WindowManager on first show. The touch listener drags the button and shows the bin while
 * dragging. On release it either removes the windows when the button is dropped on the bin, or
 * saves the new position. The position lives in the "debug" SharedPreferences and is read back in
 * the constructor.
 */
package com.tencent.rapidapp.debug;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;

public class DebugFloatWindow extends Handler {
    private static final String TAG = "Debug.FloatWindow";
    private Context context;
    private WindowManager windowManager;
    /**
     * Gates messages 10, 12 and 14. Message 0 sets it and message 1 clears it, so a show that is
     * still queued after a hide does nothing.
     */
    private boolean visible = false;

    private View floatButtonView;
    private WindowManager.LayoutParams floatButtonParams;

    private View recycleBinView;
    private WindowManager.LayoutParams recycleBinParams;

    private WindowManager.LayoutParams panelParams;
    private DebugFloatPanel floatPanel;

    /**
     * Pixel offset of the button's top-left corner under START|TOP gravity. The touch listener
     * changes it and it is saved to preferences.
     */
    private int viewX;
    private int viewY;

    /**
     * Keyed by activity id and kept up to date by messages 100 and 101. The whole array is handed
     * to the panel each time it changes or is shown.
     */
    private SparseArray<MessageCodes.ActivityInfo> activityInfos = new SparseArray<>();

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        // Holds the last raw pointer position, not the down position, because every move resets
        // it. Each move therefore adds only the step since the previous event.
        int downX = 0;
        int downY = 0;
        long downTime = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    downTime = SystemClock.uptimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int newX = (int) event.getRawX();
                    int newY = (int) event.getRawY();
                    // Example: a down at raw (500,800) followed by a move to (520,790) adds 20 to
                    // viewX and subtracts 10 from viewY, then stores (520,790) as the new
                    // reference.
                    viewX += newX - downX;
                    viewY += newY - downY;
                    downX = newX;
                    downY = newY;
                    // dragged into the recycle bin area
                    if (viewY <= recycleBinParams.height) {
                        floatButtonView.setSelected(true);
                    } else {
                        floatButtonView.setSelected(false);
                    }
                    updateButtonPosition();
                    // Cancels any pending bin hide and queues a bin show 200 ms ahead unless one
                    // is already queued. A drag that keeps moving therefore posts one show, and a
                    // quick tap ends before the bin appears.
                    removeMessages(13);
                    if (!hasMessages(12)) {
                        sendEmptyMessageDelayed(12, 200);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Release cancels a bin show that has not fired yet and hides the bin.
                    removeMessages(12);
                    if (!hasMessages(13)) {
                        sendEmptyMessage(13);
                    }
                    if (floatButtonView.isSelected()) {
                        // Dropping on the bin removes the button and bin windows. It resets the
                        // saved position to the default and saves showDebugButton as false.
                        removeAllViews();
                        viewX = QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 70);
                        viewY = QMUIDisplayHelper.dp2px(context, 100);
                        SharedPreferences sp = context.getSharedPreferences("debug", Context.MODE_PRIVATE);
                        sp.edit().putInt("debugViewX", viewX).apply();
                        sp.edit().putInt("debugViewY", viewY).apply();
                        sp.edit().putBoolean("showDebugButton", false).apply();
                    } else {
                        SharedPreferences sp = context.getSharedPreferences("debug", Context.MODE_PRIVATE);
                        sp.edit()
                                .putInt("debugViewX", viewX)
                                .putInt("debugViewY", viewY)
                                .apply();
                    }
                    floatButtonView.setSelected(false);
                    // a short press toggles the panel
                    if (SystemClock.uptimeMillis() - downTime <= 200) {
                        toggleFloatPanel();
                    }
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own onTouchEvent still
            // runs.
            return false;
        }
    };

    public DebugFloatWindow(Context context) {
        // Binding to the main looper means every message, and so every WindowManager call made
        // from handleMessage, runs on the UI thread whatever thread sent it.
        super(Looper.getMainLooper());
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        SharedPreferences sp = context.getSharedPreferences("debug", Context.MODE_PRIVATE);
        // The default is 70 dp in from the right edge and 100 dp from the top. For example, on a
        // 1080 px wide screen at density 3 that is x = 870, y = 300.
        viewX = sp.getInt("debugViewX", QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 70));
        viewY = sp.getInt("debugViewY", QMUIDisplayHelper.dp2px(context, 100));
    }

    private void updateButtonPosition() {
        // Does nothing until message 10 has created the button.
        if (floatButtonView != null) {
            floatButtonParams.x = viewX;
            floatButtonParams.y = viewY;
            windowManager.updateViewLayout(floatButtonView, floatButtonParams);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        Log.d(TAG, "handleMessage: what = " + msg.what);
        switch (msg.what) {
            // Sets the flag and queues message 10 instead of adding the view here, so the button
            // is created through the same path as a direct show-button request.
            case 0: { // show
                visible = true;
                sendEmptyMessage(10);
                break;
            }
            case 1: { // hide
                visible = false;
                // Removes the button and bin windows from the WindowManager. The views themselves
                // are kept for reuse.
                removeAllViews();
                break;
            }
            case 10: { // show float button
                if (visible) {
                    addFloatButton();
                    if (floatButtonView != null) {
                        floatButtonView.setVisibility(View.VISIBLE);
                        updateButtonPosition();
                    }
                }
                break;
            }
            case 11: { // hide float button
                if (floatButtonView != null) {
                    floatButtonView.setVisibility(View.GONE);
                }
                break;
            }
            case 12: { // show recycle bin
                if (visible) {
                    addRecycleBin();
                    if (recycleBinView != null) {
                        recycleBinView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case 13: { // hide recycle bin
                if (recycleBinView != null) {
                    recycleBinView.setVisibility(View.GONE);
                }
                break;
            }
            case 14: { // show float panel
                if (visible) {
                    addFloatPanel();
                    if (floatPanel != null) {
                        floatPanel.setVisibility(View.VISIBLE);
                        // The panel gets the current activity list every time it is shown, because
                        // records may have arrived while it was absent.
                        floatPanel.setActivityInfos(activityInfos);
                    }
                }
                break;
            }
            case 15: { // hide float panel
                if (floatPanel != null) {
                    floatPanel.setVisibility(View.GONE);
                }
                break;
            }
            case 100: { // activity added
                // Built from the message's Bundle. A later record with the same activityId
                // replaces the earlier one in the array.
                MessageCodes.ActivityInfo info = new MessageCodes.ActivityInfo(msg.getData());
                activityInfos.put(info.activityId, info);
                if (floatPanel != null) {
                    floatPanel.setActivityInfos(activityInfos);
                }
                break;
            }
            case 101: { // activity removed
                MessageCodes.ActivityInfo info = new MessageCodes.ActivityInfo(msg.getData());
                activityInfos.remove(info.activityId);
                if (floatPanel != null) {
                    floatPanel.setActivityInfos(activityInfos);
                }
                break;
            }
        }
    }

    private void addFloatButton() {
        Log.d(TAG, "addFloatButton: ");
        // Makes sure the bin and its params exist first, because the touch listener reads
        // recycleBinParams.height on every move.
        addRecycleBin();
        if (floatButtonView == null) {
            // Inflated with no parent, so its size comes from the 50 dp params. It stays GONE
            // until message 10 makes it visible.
            floatButtonView = LayoutInflater.from(context).inflate(R.layout.service_debug_float_button, null);
            floatButtonView.setVisibility(View.GONE);
            floatButtonView.setOnTouchListener(touchListener);
            floatButtonParams = createDefaultParams();
            floatButtonParams.width = QMUIDisplayHelper.dp2px(context, 50);
            floatButtonParams.height = QMUIDisplayHelper.dp2px(context, 50);
            floatButtonParams.x = viewX;
            floatButtonParams.y = viewY;
        }
        // Checking the parent skips adding a view that is already attached, which WindowManager
        // rejects. It also lets the view be added again after removeAllViews.
        if (floatButtonView.getParent() == null) {
            windowManager.addView(floatButtonView, floatButtonParams);
        }
    }

    private void addFloatPanel() {
        if (floatPanel == null) {
            floatPanel = new DebugFloatPanel(context);
            floatPanel.setVisibility(View.GONE);
            panelParams = createDefaultParams();
            // A fixed 300 by 400 dp window, centred horizontally 50 dp below the top. With
            // CENTER_HORIZONTAL, x = 0 means no offset from the centre.
            panelParams.width = QMUIDisplayHelper.dp2px(context, 300);
            panelParams.height = QMUIDisplayHelper.dp2px(context, 400);
            panelParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            panelParams.x = 0;
            panelParams.y = QMUIDisplayHelper.dp2px(context, 50);
        }
        if (floatPanel.getParent() == null) {
            windowManager.addView(floatPanel, panelParams);
        }
    }

    private void addRecycleBin() {
        Log.d(TAG, "addRecycleBin: ");
        if (recycleBinView == null) {
            recycleBinView = LayoutInflater.from(context).inflate(R.layout.service_debug_float_recycle_bin, null);
            recycleBinView.setVisibility(View.GONE);
            recycleBinParams = createDefaultParams();
            // A full-width strip, 80 dp tall, at the top-left. Its height is the drop threshold
            // the drag checks against.
            recycleBinParams.width = QMUIDisplayHelper.getScreenWidth(context);
            recycleBinParams.height = QMUIDisplayHelper.dp2px(context, 80);
            recycleBinParams.x = 0;
            recycleBinParams.y = 0;
        }
        if (recycleBinView.getParent() == null) {
            windowManager.addView(recycleBinView, recycleBinParams);
        }
    }

    /**
     * Shared window setup. From SDK 26 the type is TYPE_APPLICATION_OVERLAY; from SDK 24 it is
     * TYPE_PHONE. Below that, TYPE_PHONE needs
     * the overlay permission, otherwise TYPE_TOAST is used.
     */
    private WindowManager.LayoutParams createDefaultParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        if (Build.VERSION.SDK_INT >= 26) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= 24) {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            String pkg = context.getPackageName();
            // Before SDK 24 the overlay permission is checked through the PackageManager instead
            // of being assumed.
            boolean result = context.getPackageManager().checkPermission(Manifest.permission.SYSTEM_ALERT_WINDOW, pkg)
                    == PackageManager.PERMISSION_GRANTED;
            if (result) {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                Log.w(TAG, "createDefaultParams: 没有浮窗权限");
                params.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        }
        // WRAP_CONTENT is only a default; each caller overwrites width and height.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // NOT_FOCUSABLE keeps key input with the app underneath. NOT_TOUCH_MODAL lets touches
        // outside these small windows pass through to the windows behind them.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.START | Gravity.TOP;
        return params;
    }

    private void toggleFloatPanel() {
        // The panel counts as open only when it has been created, is attached and is VISIBLE.
        // Otherwise message 14 creates or re-attaches it as needed.
        if (floatPanel != null && floatPanel.getParent() != null && floatPanel.getVisibility() == View.VISIBLE) {
            sendEmptyMessage(15);
        } else {
            sendEmptyMessage(14);
        }
    }

    public void hideAll() {
        // Does not clear the visible flag, so a later message 10 adds the button again.
        removeAllViews();
    }

    /**
     * Removes only the bin and button windows, and only those currently attached. This avoids a
     * removeView call on a view that is not in the WindowManager.
     */
    public void removeAllViews() {
        Log.i(TAG, "removeAllViews: ");
        if (recycleBinView != null && recycleBinView.getParent() != null) {
            windowManager.removeView(recycleBinView);
        }
        if (floatButtonView != null && floatButtonView.getParent() != null) {
            windowManager.removeView(floatButtonView);
        }
    }
}
