/*
 * Schedules Runnables now, after a delay, when idle or under a priority flag, and cancels them the
 * same ways.
 */
package app.web.api;

public interface TaskExecutor {
    
    //最高优先级
    static final int FLAG_IMMEDIATE = 0x01;
    //次优先级
    static final int FLAG_DELAYED = 0x02;
    //在闲暇是运行
    static final int FLAG_IDLE = 0x04;
    
    void post(Runnable r);
    
    void postDelayed(Runnable r, long delayMills);
    
    void postWithFlag(Runnable r, int flag);

    void postIdle(Runnable r);

    void remove(Runnable r);

    void removeWithFlag(Runnable r, int flag);
}
