// Stand-in for libpag (Tencent PAG animation player; no registry serves it): a plain view that holds its file, its replaced images and
// texts, and reports play and stop to its listeners: start at play(), end once the given repeats are
// over (posted to the view's looper; a repeat count of 0 plays on until stop()), cancel at stop().
// It draws nothing.
package org.libpag;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);
    }

    private final List<Object> listeners = new ArrayList<>();
    private final SparseArray<PAGImage> images = new SparseArray<>();
    private final SparseArray<PAGText> texts = new SparseArray<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The animation that the listeners hear of, as the player's own animator. */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private PAGFile file;
    private int repeatCount = 1;
    private double progress;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFile(PAGFile file) {
        this.file = file;
    }

    public PAGFile getFile() {
        return file;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public double getProgress() {
        return progress;
    }

    public void replaceImage(int index, PAGImage image) {
        images.put(index, image);
    }

    public void setTextData(int index, PAGText text) {
        texts.put(index, text);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void addListener(Animator.AnimatorListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public void removeListener(Animator.AnimatorListener listener) {
        listeners.remove(listener);
    }

    public void play() {
        playing = true;
        report(0);
        if (repeatCount > 0) {
            handler.post(() -> {
                if (playing) {
                    playing = false;
                    progress = 1;
                    report(1);
                }
            });
        }
    }

    public void stop() {
        if (playing) {
            playing = false;
            report(2);
        }
    }

    /** 0 start, 1 end, 2 cancel. */
    private void report(int what) {
        for (Object l : new ArrayList<>(listeners)) {
            if (l instanceof PAGViewListener) {
                PAGViewListener p = (PAGViewListener) l;
                if (what == 0) p.onAnimationStart(this);
                else if (what == 1) p.onAnimationEnd(this);
                else p.onAnimationCancel(this);
            } else {
                Animator.AnimatorListener a = (Animator.AnimatorListener) l;
                if (what == 0) a.onAnimationStart(animator);
                else if (what == 1) a.onAnimationEnd(animator);
                else a.onAnimationCancel(animator);
            }
        }
    }
}
