/*
 * Describes a click on the view with the given ID, carrying optional data and type CLICK.
 */
package com.tencent.rapidapp.base.uibase

import androidx.annotation.IdRes

/**
 * @description View 的点击事件
 */
data class ClickEvent @JvmOverloads constructor(@IdRes override val id: Int, override val data: Any? = null)
    : UiEvent() {

    override val type = EventType.CLICK
}
