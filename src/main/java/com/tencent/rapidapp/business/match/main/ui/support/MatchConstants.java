/*
 * Shared log-tag prefix that match UI classes prepend to their tag names.
 */
package com.tencent.rapidapp.business.match.main.ui.support;

public class MatchConstants {
    public static final String TAG_PREFIX = "ra.match.";
}
