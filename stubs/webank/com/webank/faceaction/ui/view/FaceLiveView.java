// Stand-in for the WeBank face SDK's camera overlay (com.webank.faceaction.ui.view.FaceLiveView): a plain placeholder
// with no camera picture under it. It draws the guide frame (a centred square, in the border colour), the face's box
// when one is given, and the prompt in its colour. Preview coordinates are taken as the view's own.
package com.webank.faceaction.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FaceLiveView extends View {
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tip = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF faceRect;
    private String tipText = "";

    public FaceLiveView(Context context) {
        this(context, null);
    }

    public FaceLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(6);
        border.setColor(Color.BLUE);
        tip.setColor(Color.BLACK);
        tip.setTextSize(48);
        tip.setTextAlign(Paint.Align.CENTER);
    }

    /** The frame that the face is to fill: a square of three quarters of the width, centred. */
    public RectF getFaceBgRect() {
        float side = getWidth() * 3 / 4f;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        return new RectF(left, top, left + side, top + side);
    }

    public RectF toScreenRect(Rect previewRect) {
        return new RectF(previewRect);
    }

    public void setFaceRect(RectF faceRect) {
        this.faceRect = faceRect;
        invalidate();
    }

    public void setTipColor(int color) {
        tip.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        border.setColor(color);
        invalidate();
    }

    public void setTipText(int resId) {
        tipText = getResources().getString(resId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF frame = getFaceBgRect();
        canvas.drawRect(frame, border);
        if (faceRect != null) {
            canvas.drawRect(faceRect, border);
        }
        canvas.drawText(tipText, getWidth() / 2f, frame.top - 24, tip);
    }
}
