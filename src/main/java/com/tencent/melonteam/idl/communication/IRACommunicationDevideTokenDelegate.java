package com.tencent.melonteam.idl.communication;

/**
 * What the communication module's init is given for the device's push token.
 */
public interface IRACommunicationDevideTokenDelegate {
}
