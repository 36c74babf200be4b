package com.tencent.melonteam.idl.push;

/**
 * The callback that IRARemotePushModule.setStateWithCallBack takes. No file implements or calls it,
 * so it declares no member.
 */
public interface IRASetStateCallBack {
}
