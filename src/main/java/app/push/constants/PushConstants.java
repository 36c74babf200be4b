/*
 * Holds shared push constants. PushFilterCallback compares messages against PING_CALLBACK_NAME.
 */
package app.push.constants;

public class PushConstants {
  public static final int CODE_1000 = 1000;
  public static final int CODE_1001 = 1001;

  /* Ping 回调的 Service 命令字，回调收到后不再向下分发 */
  public static final String PING_CALLBACK_NAME = "baseSdk.Mul.PingCallback";

  public static final byte FLAG_NONE = 0;
}
