/*
 * Negates the full height, so content slides in from above.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

object CartQuantityEnterDecreasing : (Int) -> Int {
    override fun invoke(p1: Int) = -p1
}
