// Stand-in for VasSonic (Tencent; no registry serves it), under the name the app imports it by: a session's settings (VasSonic's
// SonicSessionConfig).
package app.hybrid.sonic.engine;

public class SonicConfig {
    public static class SonicConfigBuilder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
