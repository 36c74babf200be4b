/*
 * Maps PersonTitle.HeaderType ordinals to case numbers: Like is 1 and DisLike is 2.
 */
package com.tencent.rapidapp.business.match.quaririo.model;

public final class ReactionSwitchMap {
	/**
	 * Unassigned header types read 0.
	 */
	public static final int[] headerTypeMap = new int[PersonTitle.HeaderType.values().length];

	static {
		headerTypeMap[PersonTitle.HeaderType.Like.ordinal()] = 1;
		headerTypeMap[PersonTitle.HeaderType.DisLike.ordinal()] = 2;
	}
}
