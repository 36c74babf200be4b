package com.tencent.rapidapp.business.match.quaririo.model;

/**
 * Ordinal lookup table for switches over the person like type.
 */
public final class LikeSwitchMap {
	/**
	 * Only Like and DisLike get case numbers. BothLike and any other constant stay 0.
	 */
	public static final int[] personLikeTypeMap = new int[PersonItem.PersonLikeType.values().length];

	static {
		personLikeTypeMap[PersonItem.PersonLikeType.Like.ordinal()] = 1;
		personLikeTypeMap[PersonItem.PersonLikeType.DisLike.ordinal()] = 2;
	}
}
