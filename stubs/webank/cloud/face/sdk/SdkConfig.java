// Stand-in for the WeBank face SDK's build settings (cloud.face.sdk.SdkConfig, under the package the tree's face
// page imports): a release build, so the page deletes what it recorded when it closes.
package cloud.face.sdk;

public final class SdkConfig {
    public static boolean isDebug = false;

    private SdkConfig() {
    }
}
