/*
 * Lifecycle contract for host-managed modules: the host explicitly calls create, then destroy.
 */
package com.tencent.melonteam.idl;

public interface IRAModule extends IRABase {
    /**
     * 模块创建接口方法
     * 各模块在创建时均需由宿主显示地调用，进行方法调用
     */
    void create();

    /**
     * 模块销毁接口方法
     * 各模块在销毁时均需由宿主显示地调用，进行方法调用
     */
    void destroy();
}
