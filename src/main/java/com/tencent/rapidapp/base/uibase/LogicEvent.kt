/*
 * Event with EventType LOGIC, carrying a resource id and optional payload.
 */
package com.tencent.rapidapp.base.uibase

import androidx.annotation.IdRes

data class LogicEvent @JvmOverloads constructor(
        @IdRes
        override val id: Int,
        override val data: Any? = null
) : UiEvent() {
    override val type: EventType = EventType.LOGIC
}
