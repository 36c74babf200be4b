/*
 * Drives a simulated page-load progress value for a WebViewProgressBar: percent grows over time in
 * phases, is turned into a pixel position against maxValue, and an alpha fades out once loading is
 * reported done. onStatusChanged or start begins a run, complete switches to the fade, and update
 * is the frame step. Each update call reposts itself through a main-looper Handler every 20 ms
 * until phase becomes STATE_FINISHED. The bar reads getDisplayProgress, getAlpha and getPhase in
 * its onDraw and supplies maxValue from its width.
 */
package com.tencent.rapidapp.base.widgets;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

public class ProgressController {

    private static final float STAGE_ONE_PERCENT = 20.f;
    private static final float STAGE_TWO_PERCENT = 80.f;
    private static final int STAGE_THREE_PERCENT = 98;

    private static final int MIN_STEP_DIVISOR = 5;  //开始阶段结束后增长率的除数

    private static final int MAX_STEP_DIVISOR = 20; //慢速阶段结束后增长率的除数

    private static final float ACCEL_START_PERCENT = 10.f;
    private static final float SLOW_PERCENT = 40.f;
    private static final float EASE_DISTANCE = 300.f;
    private static final float EASE_FACTOR = .5f;

    public final static byte STATE_IDLE = 0;                // 空闲
    public final static byte STATE_PENDING = 2;             // 预备阶段

    public final static byte STATE_START = 0;               // 进度加载开始
    public final static byte STATE_RAMP_UP = 1;             // 快速加载
    public final static byte STATE_SLOW = 2;                // 加载比较慢
    public final static byte STATE_ACCELERATE = 3;          // 加速补满
    public final static byte STATE_FINISHING = 4;           // 停在98%等待完成
    public final static byte STATE_COMPLETE = 5;            // 淡出隐藏
    public final static byte STATE_FINISHED = 6;            // 完成

    /**
     * Starts at -1 so the first STATE_IDLE event is not treated as a repeat.
     */
    private byte status = -1;    // Progress状态机状态

    /**
     * Every frame message goes through this handler, so update runs on the main thread.
     */
    private Handler handler = new WeakMainHandler(this);

    protected WebViewProgressBar view;
    private boolean isComplete = false;     //收到加载完成信号(具体结束由Progress自己控制)

    private float percent;          //百分比
    /**
     * Percent per millisecond; each phase multiplies it by the frame's elapsed time.
     */
    private float increment;        //增长率
    private long lastTime;          //上次时间
    private float displayProgress;  //展现的像素进度
    private float lastProgress;     //上次的进度位置
    private int maxValue = 0;       //最大值(即progress bar的宽度)
    private byte phase = STATE_FINISHED;    //进度条走每步状态，以及是否需要继续走的control Flag
    private int alpha = 255;        //不透明度
    private float speed;            //淡出速度

    private static final int ZERO_PROGRESS = 0;
    public static final int MSG_UPDATE = 200;
    public static final int FRAME_DELAY_MS = 20;     //加载过程Progress移动帧
    public boolean enabled = true;

    /**
     * Holds the controller weakly so queued frame messages do not keep it alive; once it is
     * collected, pending messages are dropped.
     */
    private static class WeakMainHandler extends Handler {

        final WeakReference<ProgressController> ownerRef;

        public WeakMainHandler(ProgressController controller) {
            super(Looper.getMainLooper());
            ownerRef = new WeakReference<ProgressController>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            ProgressController controller = ownerRef.get();
            if (controller == null) {
                return;
            }
            if (msg.what == MSG_UPDATE) {
                controller.update();
            }
        }
    }

    /**
     * 获取当前不透明度
     */
    public int getAlpha() {
        return alpha;
    }

    /**
     * 返回当前状态
     */
    public byte getStatus() {
        return status;
    }

    /**
     * 返回displayProgress
     */
    public float getDisplayProgress() {
        return displayProgress;
    }

    /**
     * 返回当前阶段
     */
    public byte getPhase() {
        return phase;
    }

    /**
     * 进入完成阶段并开始淡出
     */
    public void complete() {
        lastTime = System.currentTimeMillis();
        phase = STATE_COMPLETE;
        // The branches pick a fade that roughly ends as the bar fills. At percent 50, increment =
        // ((60-50)*0.5+40)/300 = 0.15 per ms and speed is fixed near 0.817 alpha per ms. Above 60,
        // e.g. percent 80, filling takes (100-80)/0.1333 = 150 ms and speed = 0.1333*245/20 ≈
        // 1.63, so alpha drops by about 245 over that time.
        increment = 0.13333334f;
        if (percent <= 60) {
            increment = ((60 - percent) * EASE_FACTOR + SLOW_PERCENT) / EASE_DISTANCE;
            speed = 0.81666666f;
        } else {
            speed = increment * 245 / (100 - percent);
        }
        update();
    }

    /**
     * Progress运动函数，大约20ms触发一次
     */
    public void update() {
        // A finished controller only repaints and does not repost, which is what ends the frame
        // loop.
        if (phase == STATE_FINISHED) {
            if (view != null) {
                view.invalidate();
            }
            return;
        }

        long now = System.currentTimeMillis();
        // Elapsed time since the last frame; the phases cap it at 30 ms so a late frame advances
        // the bar by at most 30 ms worth.
        long currentTime = now - lastTime;

        // 百分之百的情况下，不需要按流程走，直接重置状态。
        if (percent >= 100) {
            // stop sets the phase to finished; the message posted at the end of this call runs
            // once more and leaves through the early return.
            stop();
        } else {
            // 一般情况下需要根据逻辑，逐步更改进度条状态和反馈.
            switch (phase) {
                case STATE_START:
                    if (currentTime > 30) {
                        currentTime = 30;
                    }
                    percent = percent + increment * currentTime;
                    lastTime = now;
                    // 更新数值
                    if (percent >= STAGE_ONE_PERCENT) {
                        lastTime = now;
                        phase = STATE_RAMP_UP;
                        // Dividing by 5 slows growth after 20%: e.g. with 0.05 per ms a 20 ms
                        // frame adds 1% before and 0.2% after.
                        increment = increment / (float)MIN_STEP_DIVISOR;
                    }
                    // Pixel position of the bar: with maxValue 1000 and percent 35 this gives 350.
                    displayProgress = maxValue * percent / 100;
                    break;
                case STATE_RAMP_UP:
                    if (currentTime > 30) {
                        currentTime = 30;
                    }
                    percent = percent + increment * currentTime;
                    lastTime = now;
                    // 更新数值
                    if (percent >= STAGE_THREE_PERCENT) {
                        // Clamped to 98 and held there in STATE_FINISHING until complete is
                        // called.
                        percent = STAGE_THREE_PERCENT;
                        phase = STATE_FINISHING;
                        increment = 0;
                        lastTime = now;
                    }
                    displayProgress = maxValue * percent / 100;
                    break;
                case STATE_SLOW:
                    if (currentTime > 30) {
                        currentTime = 30;
                    }
                    percent = percent + increment * currentTime;
                    lastTime = now;
                    if (percent >= STAGE_TWO_PERCENT){
                        phase = STATE_ACCELERATE;
                        increment = (increment / 20f);
                        lastTime = now;
                    }
                    displayProgress = maxValue * percent / 100;
                    break;
                case STATE_ACCELERATE:
                    if (currentTime > 30) {
                        currentTime = 30;
                    }
                    percent = percent + increment * currentTime;
                    lastTime = now;
                    if (percent >= STAGE_THREE_PERCENT){
                        phase = STATE_FINISHING;
                        increment = 0;
                        lastTime = now;
                    }
                    displayProgress = maxValue * percent / 100;
                    break;
                case STATE_FINISHING:
                    displayProgress = maxValue * percent / 100;
                    break;
                case STATE_COMPLETE:
                    if (currentTime > 30) {
                        currentTime = 30;
                    }
                    percent = percent + increment * currentTime;
                    lastTime = now;
                    displayProgress = maxValue * percent / 100;
                    if (!isComplete) {
                        // The fade runs while isComplete is false; the int cast truncates, e.g. 20
                        // ms at 0.817 removes 16 alpha per frame.
                        alpha -= (int)(currentTime * speed);
                        if (alpha <= 0) {
                            stop();    // 真正终止
                            alpha = 0;
                        }
                    } else {
                        if (displayProgress >= maxValue) {
                            displayProgress = maxValue;
                        } //修复下位置错误
                    }
                    break;
                case STATE_FINISHED:
                default:
                    break;
            }
        }

        // 起下一次定时器
        handler.removeMessages(200);
        handler.sendEmptyMessageDelayed(MSG_UPDATE, FRAME_DELAY_MS);
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * 重置状态，停止进度条
     */
    public void stop() {
        phase = STATE_FINISHED;
        percent = 0;
        // percent is already 0 here, so lastProgress becomes 0 and the next start draws from the
        // left edge.
        lastProgress = (int)(percent * maxValue / 100);
        alpha = 255;
        lastTime = System.currentTimeMillis();
    }

    /**************************************************************************************************************************
     * 外部接口
     **************************************************************************************************************************/

    public void setProgressBar(WebViewProgressBar view) {
        this.view = view;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * 由外部事件触发的状态，并开始动作.
     * @param status 状态
     * @param increment 开始加载时的增长率
     */
    public void onStatusChanged(byte status, float increment) {
        if (!enabled) {
            return;
        }

        switch (status) {
            case STATE_IDLE:
                // A repeated STATE_IDLE while already idle is ignored, so a running bar is not
                // restarted.
                if (this.status == STATE_IDLE) {
                    return;
                }
                this.status = STATE_IDLE;
                start(increment);
                break;
            case STATE_PENDING:
                // STATE_PENDING triggers the fade only when it follows STATE_IDLE; either way
                // status becomes pending, so a later STATE_IDLE starts a new run.
                if (this.status == STATE_IDLE) {
                    complete();
                }
                this.status = STATE_PENDING;
                break;
            default:
                break;
        }
    }

    /**
     * 初始化进度详情，并开始动作.
     * @param increment 增长率
     */
    public void start(float increment) {
        this.increment = increment;
        this.percent = 0.f;
        this.phase = STATE_START;
        this.displayProgress = lastProgress;
        this.alpha = 255;
        // Reset so the first update measures time from now, not from the previous run.
        lastTime = System.currentTimeMillis();
        if (view != null) {
            // Shows the bar again for the new run; update then draws the first frame and starts
            // the 20 ms loop.
            view.setVisibility(View.VISIBLE);
        }
        update();
    }
}
