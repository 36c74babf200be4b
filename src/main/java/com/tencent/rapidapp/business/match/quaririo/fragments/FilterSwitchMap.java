/*
 * Maps each FilterType ordinal to a small case number that lookups index with ordinal(). For
 * example, FilterDisliked yields 2.
 */
package com.tencent.rapidapp.business.match.quaririo.fragments;

import com.tencent.rapidapp.business.match.quaririo.model.MyLikeDataSet.FilterType;

public final class FilterSwitchMap {
	/**
	 * Here FilterLiked is 1 and FilterAll is 3, unlike QuariRioSwitchMaps.filterTypeMap.
	 */
	public static final int[] filterTypeMap = new int[FilterType.values().length];

	static {
		filterTypeMap[FilterType.FilterLiked.ordinal()] = 1;
		filterTypeMap[FilterType.FilterDisliked.ordinal()] = 2;
		filterTypeMap[FilterType.FilterAll.ordinal()] = 3;
	}
}
