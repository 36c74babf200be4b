/*
 * Empty base type under which upload tasks store and hand back their results.
 */
package com.tencent.melonteam.transfer.common.result;

public class BaseResult {
}
