/*
 * Turns a view about the vertical axis between two angles while moving it along the camera's depth
 * axis, pivoting at a given point. Each frame interpolates the angle, builds a 3D matrix with
 * Camera and writes it into the transformation.
 */
package com.tencent.rapidapp.business.timeline.widget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 通过矩阵的水平变化来实现旋转效果
 */
public class Rotate3dAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final float depth;
    private final boolean reverse;
    private Camera camera;

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, float depth, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depth = depth;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // applyTransformation uses this camera, so initialize must run first.
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transf) {

        final float fromDegrees = this.fromDegrees;
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;

        final Matrix matrix = transf.getMatrix();

        // save and restore keep each frame's translate and rotate from adding onto the next frame.
        camera.save();
        // With reverse, depth grows from 0 up to depth; otherwise it falls from depth to 0.
        if (reverse) {
            camera.translate(0, 0, depth * interpolatedTime);
        } else {
            camera.translate(0, 0, depth * (1 - interpolatedTime));
        }
        //水平旋转，以y轴为旋转轴，按变化后的degrees做旋转
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        //将旋转中心移到设定的中心点
        matrix.preTranslate(-centerX, -centerY);
        // The pre-translate shifts the pivot to the origin before the camera matrix, and the
        // post-translate shifts it back afterwards.
        matrix.postTranslate(centerX, centerY);

    }
}
