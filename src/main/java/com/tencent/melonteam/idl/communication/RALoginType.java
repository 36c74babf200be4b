/*
 * Login methods an account record can carry, including guest and unknown.
 */
package com.tencent.melonteam.idl.communication;

/**
 * 登录方式
 */
public enum RALoginType {
	LOGINTYPE_UNKNOW,
	LOGINTYPE_QQ,
	LOGINTYPE_WEIXIN,
	LOGINTYPE_GUEST;
}
