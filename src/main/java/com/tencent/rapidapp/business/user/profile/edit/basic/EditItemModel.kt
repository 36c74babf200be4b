/*
 * Base for editing-list items: each subclass reports a type constant and, by default, returns an
 * empty parameter map and ignores updates.
 */
package com.tencent.rapidapp.business.user.profile.edit.basic

abstract class EditItemModel {
    companion object Factory {
        const val TYPE_PICTURE = 1
        const val TYPE_SECOND = 2
        const val TYPE_PROFILE_INFO = 3
        const val TYPE_FOURTH = 4
    }

    abstract val type: Int
    open fun getExtraParams(): Map<String, Any> = HashMap<String, Any>()


    open fun update(updateData: Any?) {}
}
