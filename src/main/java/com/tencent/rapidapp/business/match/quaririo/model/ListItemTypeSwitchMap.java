/*
 * Maps each list item type ordinal to a case number from 1 to 5. For example,
 * ItemType.Banner.ordinal() looks up 3.
 */
package com.tencent.rapidapp.business.match.quaririo.model;

import com.tencent.rapidapp.business.match.quaririo.model.QuariRioAdapter.QuariRioItem.ItemType;

/**
 * Ordinal lookup table for switches over the list item type.
 */
public final class ListItemTypeSwitchMap {
	/**
	 * The array is sized from ItemType.values(), so indexing by any ordinal stays in bounds, and
	 * unassigned types read 0.
	 */
	public static final int[] quariRioItemTypeMap = new int[ItemType.values().length];

	static {
		quariRioItemTypeMap[ItemType.PersonTitle.ordinal()] = 1;
		quariRioItemTypeMap[ItemType.Loading.ordinal()] = 2;
		quariRioItemTypeMap[ItemType.Banner.ordinal()] = 3;
		quariRioItemTypeMap[ItemType.Person.ordinal()] = 4;
		quariRioItemTypeMap[ItemType.CountDownTitle.ordinal()] = 5;
	}
}
