/*
 * Immutable pair of a request Status and a message. SUCCESS_STATE and RUNNING_STATE are shared
 * instances, while a FAILED state has no constant and is built through the constructor with its
 * own message.
 */
package app.network;

/**
 * @description: 网络状态
 */
public class NetworkState {
    public static final NetworkState SUCCESS_STATE = new NetworkState(Status.SUCCESS, "Success");
    public static final NetworkState RUNNING_STATE = new NetworkState(Status.RUNNING, "Running");
    private final Status status;
    private final String message;

    public NetworkState(Status status, String msg) {
        this.status = status;
        this.message = msg;
    }

    public String getMessage() {
        return message;
    }

    public Status getStatus() {
        return status;
    }

    public enum Status {RUNNING, SUCCESS, FAILED}

    @Override
    public String toString() {
        return "NetworkState{" +
                "status=" + status +
                ", msg='" + message + '\'' +
                '}';
    }
}
