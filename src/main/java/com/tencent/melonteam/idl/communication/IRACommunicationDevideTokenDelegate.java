package com.tencent.melonteam.idl.communication;

/**
 * Supplies the push device token to the communication module's init; the module's init uses none.
 */
public interface IRACommunicationDevideTokenDelegate {
}
