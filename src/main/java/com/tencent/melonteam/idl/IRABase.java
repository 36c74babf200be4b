package com.tencent.melonteam.idl;

/**
 * The base type of the modules (IRAModule extends it). No file calls a member on it, so it declares none.
 */
public interface IRABase {
}
