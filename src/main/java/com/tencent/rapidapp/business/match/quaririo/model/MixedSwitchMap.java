/*
 * Holds ordinal-indexed tables for FilterType and PersonLikeType, each filled by its own static
 * block when the class loads.
 */
package com.tencent.rapidapp.business.match.quaririo.model;

import com.tencent.rapidapp.business.match.quaririo.model.MyLikeDataSet.FilterType;

/**
 * Ordinal lookup tables for switches over like and filter types.
 */
public final class MixedSwitchMap {
	/**
	 * This table also numbers BothLike, so DisLike is 3 here. In a like-type table without
	 * BothLike, DisLike is 2.
	 */
	public static final int[] personLikeTypeMap = new int[PersonItem.PersonLikeType.values().length];
	public static final int[] filterTypeMap = new int[FilterType.values().length];


    static {
		// This filter numbering matches QuariRioSwitchMaps, with FilterAll as 1.
		filterTypeMap[FilterType.FilterAll.ordinal()] = 1;
		filterTypeMap[FilterType.FilterLiked.ordinal()] = 2;
		filterTypeMap[FilterType.FilterDisliked.ordinal()] = 3;
	}

	static {
		personLikeTypeMap[PersonItem.PersonLikeType.Like.ordinal()] = 1;
		personLikeTypeMap[PersonItem.PersonLikeType.BothLike.ordinal()] = 2;
        personLikeTypeMap[PersonItem.PersonLikeType.DisLike.ordinal()] = 3;

    }
}
