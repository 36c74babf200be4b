// Stand-in for VasSonic (Tencent; no registry serves it), under the name the app imports it by: the engine's settings (VasSonic's
// SonicConfig).
package app.hybrid.sonic.engine;

public class SonicSessionConfig {
    public static class SonicSessionConfigBuilder {
        public SonicSessionConfig build() {
            return new SonicSessionConfig();
        }
    }
}
