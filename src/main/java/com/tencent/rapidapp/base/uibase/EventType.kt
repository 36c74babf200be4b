package com.tencent.rapidapp.base.uibase

/**
 * @Desc: UI 事件类型
 */
enum class EventType(val type: Int) {

    /**
     * 点击事件回调 [ClickEvent]
     */
    CLICK(1),

    /**
     * 逻辑 event
     */
    LOGIC(2)
}
