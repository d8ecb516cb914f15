/*
 * Boolean two-argument function that returns true when both inputs match.
 */
package com.allelin.ldmediasuite.htmlads

import kotlin.jvm.functions.Function2

object EqualityCheck : Function2<Boolean, Boolean, Boolean> {
    override operator fun invoke(p1: Boolean, p2: Boolean) = p1 == p2
}
