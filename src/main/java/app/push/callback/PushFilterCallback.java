/*
 * Filters incoming service messages before subclasses see them. A message whose j() value equals
 * PING_CALLBACK_NAME is dropped, and every other message goes on to onActionResult.
 */
package app.push.callback;

import com.tencent.qphone.base.remote.FromServiceMsg;

import app.push.constants.PushConstants;

public abstract class PushFilterCallback extends com.tencent.qphone.base.remote.a.a_2 {

  private boolean isCountinue(FromServiceMsg fromServiceMsg) {
    return !fromServiceMsg.j().equals(PushConstants.PING_CALLBACK_NAME);
  }

  @Override
  public void onRecvFromMsg(FromServiceMsg fromServiceMsg) {
    if (isCountinue(fromServiceMsg)) {
      onActionResult(fromServiceMsg);
    }
  }

  @Override
  public abstract void onActionResult(FromServiceMsg fromServiceMsg);
}
