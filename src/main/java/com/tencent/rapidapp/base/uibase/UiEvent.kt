/*
 * Sealed base for UI events: each has a type, id and payload.
 */
package com.tencent.rapidapp.base.uibase

sealed class UiEvent {
    abstract val type: EventType
    abstract val id: Int
    abstract val data: Any?
}
