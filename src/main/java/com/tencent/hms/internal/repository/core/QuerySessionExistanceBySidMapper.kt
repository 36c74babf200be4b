package com.tencent.hms.internal.repository.core

import n.j.b.k.b

/**
 * Column 0 must be non-null, or NullPointerException is thrown.
 */
internal object QuerySessionExistanceBySidMapper : (b) -> String {
    override fun invoke(cursor: b): String = cursor.getString(0)!!
}
