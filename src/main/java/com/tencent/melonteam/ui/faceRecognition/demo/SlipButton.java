/*
 * Draws a two-state slide switch from three bitmaps: an "on" background, an "off" background and a
 * thumb. The view is its own touch listener. Each touch updates pressed and thumbPosition and
 * calls invalidate, and onDraw repaints from those fields and checked. The checked state changes
 * only on finger up, based on where the finger is released. The listener hears only real flips,
 * while setCheck changes the state silently.
 */
package com.tencent.melonteam.ui.faceRecognition.demo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class SlipButton extends View implements View.OnTouchListener {

    private Bitmap openBackground;
    private Bitmap closeBackground;
    private Bitmap thumbBitmap;
    private boolean checked;
    private boolean pressed = false;

    /**
     * While pressed, this holds the finger's x; otherwise onDraw resets it to 0 or to the open
     * background width to match checked.
     */
    private float thumbPosition;
    private Rect onThumbRect;
    private Rect offThumbRect;
    /**
     * Guards the listener call in onTouch, so a button with no listener set never calls through a
     * null listener.
     */
    private boolean hasListener = false;
    private OnCheckChangeListener listener;

    public interface OnCheckChangeListener {
        public void onCheckChanged(boolean checked);
    }

    public SlipButton(Context context) {
        super(context);
        init();
    }

    /**
     * checked is assigned before init, and init does not touch it.
     */
    public SlipButton(Context context, boolean checked) {
        super(context);
        this.checked = checked;
        init();
    }

    public SlipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Only the left edges of the two rects are read in onDraw. The on position is the close
     * background width minus the thumb width, e.g. 100 − 40 = 60.
     */
    private void init() {
        openBackground = BitmapFactory.decodeResource(getResources(), R.drawable.wbcf_demo_slip_bg_open);
        closeBackground = BitmapFactory.decodeResource(getResources(), R.drawable.wbcf_demo_slip_bg_close);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wbcf_demo_slip_button);

        // 通过控件的Width来确定滑块到达最左端时x的坐标，那么和Off对应的滑块的最左端x坐标就是0
        offThumbRect = new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight());

        // 滑块右端的坐标应该是控件的宽度，那么滑块最左端的坐标就是宽度减去滑块的宽度
        onThumbRect = new Rect(closeBackground.getWidth() - thumbBitmap.getWidth(), 0, closeBackground.getWidth(),
                thumbBitmap.getHeight());
        this.setOnTouchListener(this);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.hasListener = true;
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Matrix matrix = new Matrix();
        Paint paint = new Paint();
        float x = 0.0f;

        // Outside a drag, the position is derived from checked, so the background below always
        // matches the state.
        if (!pressed) {
            if (checked) {
                thumbPosition = openBackground.getWidth();
            } else {
                thumbPosition = 0.0f;
            }
        }

        // When not pressed, thumbPosition is either 0 or the full width here, so the background
        // follows checked; while pressed it follows the finger.
        if (thumbPosition < openBackground.getWidth() / 2) {
            // 取消状态
            canvas.drawBitmap(closeBackground, matrix, paint);
        } else {
            canvas.drawBitmap(openBackground, matrix, paint);
        }

        // While dragging, the thumb is centred under the finger, using integer halving: a thumb
        // width of 40 and a finger at 50 give x = 50 − 20 = 30.
        if (pressed) {
            // 按下的时候，位置在滑块宽度的一半减小
            if (thumbPosition >= openBackground.getWidth()) {
                x = openBackground.getWidth() - thumbBitmap.getWidth() / 2;
            } else {
                x = thumbPosition - thumbBitmap.getWidth() / 2;
            }
        } else {
            if (checked) {
                x = onThumbRect.left;
            } else {
                x = offThumbRect.left;
            }
        }

        // 对滑块滑动的位置做一个限制
        if (x < 0) {
            x = 0;
        } else if (x > openBackground.getWidth() - thumbBitmap.getWidth()) {
            x = openBackground.getWidth() - thumbBitmap.getWidth();
        }
        canvas.drawBitmap(thumbBitmap, x, 0, paint);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press beyond the open background's width or height returns false without
                // invalidating, so this gesture is not consumed by the view.
                if (event.getX() > openBackground.getWidth() || event.getY() > openBackground.getHeight()) {
                    return false;
                }
                pressed = true;
                thumbPosition = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                thumbPosition = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                pressed = false;

                boolean lastCheck = checked;

                // The threshold uses integer halving: with width 100, a release at x = 50 turns
                // the switch on, and at 49.9 turns it off.
                checked = (event.getX() >= openBackground.getWidth() / 2);

                if (hasListener && lastCheck != checked) {
                    listener.onCheckChanged(checked);
                }
                break;
        }

        invalidate();

        // Returning true keeps the following MOVE and UP events of the gesture coming to this
        // view.
        return true;
    }

    /**
     * Redraws only on an actual change, and never notifies the listener, so a programmatic set
     * cannot echo back into the caller's state.
     */
    public void setCheck(boolean isCheck) {
        if (this.checked != isCheck) {
            this.checked = isCheck;
            invalidate();
        }
    }
}
