package com.tencent.melonteam.framework.imagewatcher;

/**
 * The listener that the profile page sets while it shows the profile's own pictures; it hears the
 * viewer as the plain listener does.
 */
public class ProfileImageWatcherListener extends ImageWatcherListener {
}
