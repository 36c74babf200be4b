/*
 * Declares only a private constant that holds this file's name.
 */
package com.tencent.rapidapp.business.dynamic.model

private const val FILE_NAME = "CommonItems.kt"
