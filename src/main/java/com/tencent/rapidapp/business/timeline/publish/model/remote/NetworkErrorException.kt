/*
 * Wraps an RANetworkError in an unchecked exception that has no message of its own.
 */
package com.tencent.rapidapp.business.timeline.publish.model.remote

import com.tencent.melonteam.idl.communication.RANetworkError

class NetworkErrorException(val error: RANetworkError) : RuntimeException()
