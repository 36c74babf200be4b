/*
 * Holds only a private file-name constant and declares no types.
 */
package com.tencent.rapidapp.business.dynamic.model

private const val fileName = "DynamicFeedDbItems.kt"
