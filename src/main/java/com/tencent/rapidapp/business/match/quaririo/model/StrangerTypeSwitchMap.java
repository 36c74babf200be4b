/*
 * Maps StrangerType ordinals to case numbers 1 to 3. Any constant not listed reads 0.
 */
package com.tencent.rapidapp.business.match.quaririo.model;

import midedex.StrangerType;

public final class StrangerTypeSwitchMap {
	/**
	 * The array is sized by values(), so every ordinal is a valid index.
	 */
	public static final int[] strangerTypeMap = new int[StrangerType.values().length];

	static {
		strangerTypeMap[StrangerType.BothLiked.ordinal()] = 1;
		strangerTypeMap[StrangerType.ILiked.ordinal()] = 2;
		strangerTypeMap[StrangerType.IDisLiked.ordinal()] = 3;
	}
}
