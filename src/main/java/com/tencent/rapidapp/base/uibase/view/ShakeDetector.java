/*
 * Accelerometer listener that sums per-axis value changes across samples spaced more than 80 ms
 * apart. It calls onShake when the sum passes the threshold after at least three counted samples.
 * State is cleared after a shake, after a gap over five seconds, or when an eleventh sample
 * arrives without a shake.
 */
package com.tencent.rapidapp.base.uibase.view;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class ShakeDetector implements SensorEventListener {

  private static final int SHAKE_THRESHOLD = 180;

  private long lastTime;
  private float lastX, lastY, lastZ;
  private float shakeAmount;
  private int shakeCount = 0;

  private void resetState(long timestamp) {
    lastTime = timestamp;
    lastX = 0;
    lastY = 0;
    lastZ = 0;
    shakeAmount = 0;

    shakeCount = 0;
  }

  // Called when a sensor is updated; only accelerometer events are handled.
  @Override
  public void onSensorChanged(SensorEvent sensorEvent) {
    Sensor sensor = sensorEvent.sensor;

    switch (sensor.getType()) {
      case Sensor.TYPE_ACCELEROMETER: {
        // Get 3 events values
        float x = sensorEvent.values[0];
        float y = sensorEvent.values[1];
        float z = sensorEvent.values[2];

        long timeNow = System.currentTimeMillis();
        long diffTime = timeNow - lastTime;
        // lastTime starts at 0, so the first event lands here and only seeds the timestamp.
        if (diffTime > 5000) {
          // 如果缓冲时间过长, 则重置一下
          resetState(timeNow);
          break ;
        }

        if (diffTime > 80) {
          lastTime = timeNow;

          float diffX = 0, diffY = 0, diffZ = 0;
          // All-zero last values mean the state was just reset, so the first sample adds no change
          // instead of its full reading.
          if (lastX != 0 || lastY != 0 || lastZ != 0) {
            diffX = Math.abs(x - lastX);
            diffY = Math.abs(y - lastY);
            diffZ = Math.abs(z - lastZ);
          }

          shakeAmount += diffX + diffY + diffZ;
          // The earliest shake is on the fourth sample: with changes of 70 on samples two to four,
          // the sum is 210, which is over 180.
          if (shakeAmount > SHAKE_THRESHOLD && shakeCount >= 3) {
            // 累计变化超过阈值且至少采样3次, 认为发生了摇动
            onShake();
            resetState(timeNow);
            break ;
          }

          if (shakeCount < 10) {
            shakeCount++;
          } else {
            resetState(timeNow);
            break ;
          }

          // 记录本次数值, 供下次比较
          lastX = x;
          lastY = y;
          lastZ = z;
        }
        break ;
      }

      default:
        break ;
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
    // Not used, but required to implement.
  }

  protected void onShake() {
    // Subclasses override this to react to a shake.
  }
}
