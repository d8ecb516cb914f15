/*
 * Returns the full height unchanged, so content slides out downward.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

object CartQuantityExitDecreasing : (Int) -> Int {
    override fun invoke(p1: Int) = p1
}
