// Stand-in for Blurry 3.x (jp.wasabeef.blurry.internal.BlurFactor, Daichi Furiya): the size and the radius
// of a blur.
package jp.wasabeef.blurry.internal;

public class BlurFactor {
    public static final int DEFAULT_RADIUS = 25;

    public int width;
    public int height;
    public int radius = DEFAULT_RADIUS;
}
