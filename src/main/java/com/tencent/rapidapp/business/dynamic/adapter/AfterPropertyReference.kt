package com.tencent.rapidapp.business.dynamic.adapter

import com.tencent.rapidapp.base.paging.state.PagingState

/**
 * 分页状态中 after 属性的引用
 */
internal val afterProperty = PagingState::after
