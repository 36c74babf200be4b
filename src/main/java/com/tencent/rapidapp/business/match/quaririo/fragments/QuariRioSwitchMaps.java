/*
 * Holds two ordinal-indexed tables, one for ButtonType and one for FilterType, each filled in its
 * own static block when the class is first used.
 */
package com.tencent.rapidapp.business.match.quaririo.fragments;

import app.match.quaririo.switchmap.like.PersonDelegate;

import com.tencent.rapidapp.business.match.quaririo.model.MyLikeDataSet.FilterType;

/**
 * Ordinal lookup tables for switches over button and filter types.
 */
public final class QuariRioSwitchMaps {
    /**
     * Like gives 1 and Chat gives 4. Any ButtonType constant not assigned below stays at Java's
     * default of 0.
     */
    public static final int[] buttonTypeMap = new int[PersonDelegate.ButtonType.values().length];
    public static final int[] filterTypeMap = new int[FilterType.values().length];

    static {
        buttonTypeMap[PersonDelegate.ButtonType.Like.ordinal()] = 1;
        buttonTypeMap[PersonDelegate.ButtonType.SuperLike.ordinal()] = 2;
        buttonTypeMap[PersonDelegate.ButtonType.SuperLikeSent.ordinal()] = 3;
        buttonTypeMap[PersonDelegate.ButtonType.Chat.ordinal()] = 4;
    }

    static {
        // Here FilterAll is 1, so a caller must read the table that matches its own case numbers.
        // FilterSwitchMap gives the same constant 3.
        filterTypeMap[FilterType.FilterAll.ordinal()] = 1;
        filterTypeMap[FilterType.FilterLiked.ordinal()] = 2;
        filterTypeMap[FilterType.FilterDisliked.ordinal()] = 3;
    }
}
