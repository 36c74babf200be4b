/*
 * Declares an empty class with no members or behavior.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree

class CompletionPlaceholder
