/*
 * Declares a query set offering only the Transacter transaction methods, with no queries.
 */
package com.tencent.hms.internal.repository.model

import com.squareup.sqldelight.Transacter

public interface PersistTriggersQueries : Transacter
