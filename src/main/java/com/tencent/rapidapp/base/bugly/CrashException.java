/*
 * Throwable that carries the four crash fields Bugly reports. The fields are package-private so
 * BuglyModule reads them directly, and the message equals toString's output.
 */
package com.tencent.rapidapp.base.bugly;

public class CrashException extends Throwable {
    int crashType;
    String errorType;
    String errorMessage;
    String errorStack;

    @Override
    public String toString() {
        return "CrashException{" +
                "crashType=" + crashType +
                ", errorType='" + errorType + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", errorStack='" + errorStack + '\'' +
                '}';
    }

    /**
     * The Throwable's own stack trace records where this object was built; the crashed stack
     * survives only as the errorStack string.
     */
    public CrashException(int crashType, String errorType, String errorMessage, String errorStack) {
        // 将详细信息传递给父类的构造函数
        super("CrashException{" +
                "crashType=" + crashType +
                ", errorType='" + errorType + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", errorStack='" + errorStack + '\'' +
                '}');

        // 初始化类的成员变量
        this.crashType = crashType;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
        this.errorStack = errorStack;
    }
}
