/*
 * Returns true only when the value equals AdLoadState.CLEARANCE.
 */
package app.productlist

import app.beauty.BeautyOffer as AdLoadState

internal object IsClearanceChecker : (AdLoadState) -> Boolean {
    override fun invoke(p1: AdLoadState): Boolean = p1 == AdLoadState.CLEARANCE
}
