package com.tencent.melonteam.framework.imagewatcher;

/**
 * The listener that the match card sets while it shows a big-size picture; it hears the viewer as
 * the plain listener does.
 */
public class ImageWatcherBigSizeListener extends ImageWatcherListener {
}
