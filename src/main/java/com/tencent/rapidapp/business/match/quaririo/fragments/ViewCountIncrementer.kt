/*
 * Gives each PersonItem a copy whose version is one higher; the original item is left unchanged.
 */
package com.tencent.rapidapp.business.match.quaririo.fragments

import com.tencent.rapidapp.business.match.quaririo.model.PersonItem

internal object ViewCountIncrementer :
	(PersonItem) -> PersonItem {
	override fun invoke(it: PersonItem): PersonItem = it.copy(version = it.version + 1)
}
