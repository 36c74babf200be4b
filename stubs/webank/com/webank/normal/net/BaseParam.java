// Stand-in for the WeBank SDK's request body (com.webank.normal.net.BaseParam; served by no
// registry): a request's parameters as the JSON that is posted.
package com.webank.normal.net;

public abstract class BaseParam {

    public abstract String toJson();
}
