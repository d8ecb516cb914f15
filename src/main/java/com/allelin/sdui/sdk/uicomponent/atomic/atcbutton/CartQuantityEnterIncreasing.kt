/*
 * Returns the full height unchanged, so content slides in from below.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

object CartQuantityEnterIncreasing : (Int) -> Int {
    override fun invoke(p1: Int) = p1
}
