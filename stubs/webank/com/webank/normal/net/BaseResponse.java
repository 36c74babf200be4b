// Stand-in for the WeBank SDK's response (com.webank.normal.net.BaseResponse; served by no
// registry): the JSON answer's code, message and result.
package com.webank.normal.net;

public class BaseResponse<T> {
    public String code;
    public String msg;
    public T result;
}
