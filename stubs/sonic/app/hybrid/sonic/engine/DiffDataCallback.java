// Stand-in for VasSonic (Tencent; no registry serves it), under the name the app imports it by: receives what changed since the page
// was loaded ahead (VasSonic's SonicDiffDataCallback).
package app.hybrid.sonic.engine;

public interface DiffDataCallback {
    void onDiffData(String diffData);
}
