/*
 * Pairs a load status with a message. INIT, RUNNING and SUCCESS are shared instances with empty
 * messages, while failed builds a new FAILED state that carries the error text.
 */
package app.gift.notify.model;

public class LoadState {

    public static LoadState INIT = new LoadState(Status.INIT, "");

    public static LoadState SUCCESS = new LoadState(Status.SUCCESS, "");

    public static LoadState RUNNING = new LoadState(Status.RUNNING, "");

    // Other names that callers use for RUNNING and SUCCESS.
    public static LoadState LOADING = RUNNING;

    /**
     * Same object as SUCCESS, so an identity comparison matches either name.
     */
    public static LoadState LOADED = SUCCESS;

    private Status status;

    private String message;

    public LoadState(Status s, String msg) {
        status = s;
        message = msg;
    }

    public static LoadState failed(String err) {
        return new LoadState(Status.FAILED, err);
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public enum Status {
        // 初始态
        INIT,
        // 加载进行中
        RUNNING,
        // 加载成功
        SUCCESS,
        // 加载失败
        FAILED,
    }
}
