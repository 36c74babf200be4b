/*
 * Result of RouteResolver.resolve. type holds one of the RouteType codes, only the fields that
 * belong to that type are filled and the rest stay null. RouteUtil.resolveIntent reads these
 * fields to build the Intent.
 */
package com.tencent.rapidapp.route;

import android.app.Activity;

public class RouteInfo {
    public interface RouteType {
        /**
         * 未知
         */
        int TYPE_UNKNOWN = 0;
        /**
         * 本地nnative
         */
        int TYPE_NATIVE = 1;
        /**
         * 纯Flutter,整个应用全部页面
         */
        int TYPE_FLUTTER = 2;
        /**
         * 混合，即开发的时候新功能用Flutger开发，旧功能用原生开发，
         * 用户看来用的话产品来说是一个App，是一个整体，对应的是混合栈（hybrid stack）
         */
        int TYPE_FLUTTER_HYBRID = 3;
        /**
         * web
         */
        int TYPE_WEB = 4;
        /**
         * 外部应用
         */
        int TYPE_EXTERNAL = 5;
    }

    /**
     * 类型
     */
    public int type;

    /**
     * Set only for TYPE_NATIVE.
     */
    public Class<? extends Activity> nativeClass;

    /**
     * Set for TYPE_FLUTTER; RouteUtil also reads it for TYPE_FLUTTER_HYBRID.
     */
    public String flutterRoute;

    /**
     * Set only for TYPE_WEB and parsed as the Intent data.
     */
    public String webUrl;

    /**
     * Action and optional MIME type for TYPE_EXTERNAL.
     */
    public String externalAction;

    public String externalType;

    /**
     * Printed in RouteUtil's debug log for each resolved path.
     */
    @Override
    public String toString() {
        return "RouteInfo{" +
                "type=" + type +
                ", nativeClass=" + nativeClass +
                ", flutterRoute='" + flutterRoute + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", externalAction='" + externalAction + '\'' +
                ", externalType='" + externalType + '\'' +
                '}';
    }
}
