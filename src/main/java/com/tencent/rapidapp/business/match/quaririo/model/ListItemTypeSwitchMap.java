package com.tencent.rapidapp.business.match.quaririo.model;

import com.tencent.rapidapp.business.match.quaririo.model.QuariRioListModel.Item.QuariRioItemType;

/**
 * Ordinal lookup table for switches over the list item type.
 */
public final class ListItemTypeSwitchMap {
	/**
	 * Index by ordinal, not by the stored number: PersonTitle gets 1 and Person gets 4, whatever
	 * their declaration order. Any constant later added to the enum maps to 0 until listed here.
	 */
	public static final int[] quariRioItemTypeMap = new int[QuariRioItemType.values().length];

	static {
		quariRioItemTypeMap[QuariRioItemType.PersonTitle.ordinal()] = 1;
		quariRioItemTypeMap[QuariRioItemType.Loading.ordinal()] = 2;
		quariRioItemTypeMap[QuariRioItemType.Banner.ordinal()] = 3;
		quariRioItemTypeMap[QuariRioItemType.Person.ordinal()] = 4;
		quariRioItemTypeMap[QuariRioItemType.CountDownTitle.ordinal()] = 5;
	}
}
