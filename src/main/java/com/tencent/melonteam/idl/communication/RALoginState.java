/*
 * Login session states, including in-progress login, logout and guest mode.
 */
package com.tencent.melonteam.idl.communication;

/**
 * 登录状态
 */
public enum RALoginState {
	STATE_NO_LOGIN,
	STATE_LOGIN_ING,
	STATE_LOGIN_SUCCESS,
	STATE_LOGIN_FAILED,
	STATE_LOGOUT_ING,
	STATUS_GUEST;
}
