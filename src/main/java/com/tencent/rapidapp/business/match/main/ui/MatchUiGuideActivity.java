/*
 * Shows a translucent guide in three taps: the like hint fades in on resume, a tap fades it out
 * and fades in the dislike hint, and another tap fades the dislike hint out and closes the
 * activity. Progress lives in animateState. Bit 0 marks an animation in progress, and the
 * remaining bits, read by shifting right by one, give the step. onResume, the overlay click
 * listener, advanceAnimation and the animator listeners read or change it.
 */
package com.tencent.rapidapp.business.match.main.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.qmuiteam.qmui.span.QMUIMarginImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;

import app.ui.binding.ActivityMatchUiGuideBinding;

/**
 * ClassName: MatchUiGuideActivity
 * Description: 配对界面操作增加说明
 */
public class MatchUiGuideActivity extends AppCompatActivity {

    private ActivityMatchUiGuideBinding binding;

    /**
     * 第0步动画进行中
     */
    public final static int ANIMATE_STATE_STEP0 = 0;
    /**
     * 第1步动画进行中
     */
    public final static int ANIMATE_STATE_STEP1 = 1 << 1;
    /**
     * 第2步动画进行中
     */
    public final static int ANIMATE_STATE_STEP2 = 1 << 2;
    /**
     * 第3步动画进行中
     */
    public final static int ANIMATE_STATE_STEP3 = 3 << 1;
    /**
     * 是否动画进行中的bit掩码
     */
    public final static int ANIMATE_STATE_MASK_IS_PLAY = 0x01;
    /**
     * Step values shifted right by one give 0, 1, 2 and 3 (STEP1 = 2, STEP2 = 4, STEP3 = 6), so
     * OR-ing in the mask never changes the step: STEP1 while playing is 3, and 3 >> 1 is still 1.
     */
    private int animateState = ANIMATE_STATE_STEP0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.black_60_opacity));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_match_ui_guide);

        // Taps are ignored while bit 0 is set, so a tap during a fade cannot skip or restart a
        // step.
        binding.overlayView.setOnClickListener(v -> {
            if ((animateState & ANIMATE_STATE_MASK_IS_PLAY) != 0) {
                return;
            }
            advanceAnimation();
        });

        // 模拟文本中图标
        int iconMarginLeft = QMUIDisplayHelper.dpToPx(3);
        Drawable dislikeDrawable = getDrawable(R.drawable.icon_dislike_bubble_tips);
        // The drawable gets its intrinsic size as bounds before it goes into the span.
        dislikeDrawable.setBounds(0,0,dislikeDrawable.getIntrinsicWidth(),dislikeDrawable.getIntrinsicHeight());
        SpannableStringBuilder dislikeText = new SpannableStringBuilder();
        dislikeText.append("点击");
        // The placeholder text "<x>" is covered by the image span, so the icon draws where those
        // characters sit, with 3 dp margins on both sides.
        dislikeText.append("<x>",new QMUIMarginImageSpan(dislikeDrawable,-100,iconMarginLeft,iconMarginLeft),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dislikeText.append("表示对TA不感兴趣，\n"
                + "且不再推荐给你。");
        binding.skipText.setText(dislikeText);

        Drawable likeDrawable = getDrawable(R.drawable.icon_like_bubble_tips);
        likeDrawable.setBounds(0,0,likeDrawable.getIntrinsicWidth(),likeDrawable.getIntrinsicHeight());
        SpannableStringBuilder likeText = new SpannableStringBuilder();
        likeText.append("点击");
        likeText.append("<like>",new QMUIMarginImageSpan(likeDrawable,-100,iconMarginLeft,iconMarginLeft),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        likeText.append("可以匿名喜欢TA。");
        binding.nextText.setText(likeText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从动画的起始步开始执行动画
        if (animateState == ANIMATE_STATE_STEP0) {
            animateState |= ANIMATE_STATE_MASK_IS_PLAY;
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
                    binding.nextText,
                    "alpha",
                    0, 1
            ).setDuration(500);
            // Both end and cancel move to STEP1 (2) with the play bit cleared, so the next tap has
            // a step to advance to.
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    animateState = ANIMATE_STATE_STEP1;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    animateState = ANIMATE_STATE_STEP1;
                }
            });
            objectAnimator.start();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishGuide();
    }

    private void finishGuide() {
        finish();
        // Passing 0, 0 turns off the window exit animation when the guide closes.
        overridePendingTransition(0, 0);
    }

    /**
     * 推进动画进度
     */
    private void advanceAnimation() {
        if ((animateState & ANIMATE_STATE_MASK_IS_PLAY) != 0) {
            // 不影响逻辑
            return;
        }
        // Example: after the first fade the state is 2, so 2 >> 1 = 1 runs the step-one sequence;
        // state 0, before the first fade has started, falls through and does nothing.
        switch (animateState >> 1) {
            case 1: // 第1步动画中
                playStepOneSequence();
                break;
            case 2: // 第2步动画中
                playStepTwoAnimation();
                break;
            case 3: // 第3步动画中
                finishGuide();
                break;
            case 0:
            default:
                break;
        }
    }

    private void playStepOneSequence() {
        // 设置动画标志
        animateState |= ANIMATE_STATE_MASK_IS_PLAY;
        ObjectAnimator nextTextOut = ObjectAnimator.ofFloat(
                binding.nextText,
                "alpha",
                1, 0
        ).setDuration(500);
        // The fade-out's end keeps the play bit set, so taps stay blocked until skipTextIn
        // finishes; only a cancel drops back to STEP1.
        nextTextOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                animateState = ANIMATE_STATE_STEP1;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        ObjectAnimator skipTextIn = ObjectAnimator.ofFloat(
                binding.skipText,
                "alpha",
                0, 1
        ).setDuration(500);
        // Ending or cancelling the fade-in sets STEP2 (4), so the next tap reaches
        // playStepTwoAnimation.
        skipTextIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                animateState = ANIMATE_STATE_STEP2;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animateState = ANIMATE_STATE_STEP2;
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        // playSequentially starts skipTextIn only after nextTextOut ends, giving 1000 ms in total
        // for this step.
        animatorSet.playSequentially(
                nextTextOut,
                skipTextIn
        );
        animatorSet.start();
    }

    private void playStepTwoAnimation() {
        // 设置动画标志
        animateState |= ANIMATE_STATE_MASK_IS_PLAY;
        // 动画结束则关闭引导页
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
                binding.skipText,
                "alpha",
                1, 0
        ).setDuration(500);
        // Either outcome closes the guide; the end sets STEP3 (6), while a cancel sets STEP2 (4),
        // which maps back to this same fade.
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                finishGuide();
                animateState = ANIMATE_STATE_STEP2;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                finishGuide();
                animateState = ANIMATE_STATE_STEP3;
            }
        });
        objectAnimator.start();
    }
}
