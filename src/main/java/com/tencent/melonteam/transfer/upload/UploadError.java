/*
 * Upload error codes with their user-facing messages. getErrorMessage maps a code to its text:
 * SUCCESS gives an empty string, and any code not listed gives a generic upload-failure message.
 */
package com.tencent.melonteam.transfer.upload;

public class UploadError {
    public static final int SUCCESS = 0;
    public static final int DEFAULT_FLAG = 1;
    public static final int LOGIN_EXPIRED = 1702;
    public static final int LOGIN_INVALID = 1703;
    public static final int RESPONSE_PARSE_FAILED = 1704;
    public static final int LOGIN_UNFINISHED = 1705;

    public static final int FILE_NOT_EXIST = 1700;
    public static final int TASK_CANCELLED = -999;

    public static String getErrorMessage(int errorCode) {
        String errorMsg;
        switch (errorCode) {
            case TASK_CANCELLED:
                errorMsg = "任务已被取消";
                break;
            case RESPONSE_PARSE_FAILED:
                errorMsg = "上传返回结果失败";
                break;
            // An expired login and an invalid login share one message.
            case LOGIN_EXPIRED:
            case LOGIN_INVALID:
                errorMsg = "登录态异常，请重新登录后重试";
                break;
            case LOGIN_UNFINISHED:
                errorMsg = "登录未完成，请稍后重试";
                break;
            case FILE_NOT_EXIST:
                errorMsg = "文件不存在，请检查文件";
                break;
            case SUCCESS:
                errorMsg = "";
                break;
            // DEFAULT_FLAG and every other unlisted code fall through to here.
            default:
                errorMsg = "上传失败";
                break;
        }
        return  errorMsg;
    }
}
