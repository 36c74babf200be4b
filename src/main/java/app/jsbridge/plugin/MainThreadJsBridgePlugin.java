/*
 * Base for bridge plugins whose work must run on the Android main thread. Subclasses implement
 * runBridgeRequest. handleBridgeRequest calls it directly when already on the main looper, and
 * otherwise posts it through HybridGlobals' task runner.
 */
package app.jsbridge.plugin;

import android.os.Looper;

import java.lang.ref.WeakReference;

import hybrid.core.HybridGlobals;
import app.jsbridge.handler.JsBridgeRequest;
import app.web.api.HybridView;

public abstract class MainThreadJsBridgePlugin extends JsBridgePlugin {
  protected abstract void runBridgeRequest(HybridView curPage, JsBridgeRequest request);

  // runs the request on the main thread, posting it there when called from another thread
  @Override
  public boolean handleBridgeRequest(final HybridView curPage, final JsBridgeRequest request) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      // The posted task holds the page only weakly. If the page is collected before the task runs,
      // the request is dropped.
      final WeakReference<HybridView> viewRef = new WeakReference<>(curPage);
      HybridGlobals.getTaskRunner().post(new Runnable() {
        @Override
        public void run() {
          if (viewRef.get() != null) {
            runBridgeRequest(viewRef.get(), request);
          }
        }
      });
    } else {
      runBridgeRequest(curPage, request);
    }
    // Reports success in both branches, even when the work is still queued or is later dropped.
    return true;
  }
}
