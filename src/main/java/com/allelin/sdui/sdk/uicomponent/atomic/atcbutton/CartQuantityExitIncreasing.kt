/*
 * Negates the full height, so content slides out upward.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

object CartQuantityExitIncreasing : (Int) -> Int {
    override fun invoke(p1: Int) = -p1
}
