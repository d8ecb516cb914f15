/*
 * Declares the two size variants a rating bar can take: SMALL and LARGE.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.ratingbar

enum class RatingBarSize {
    SMALL,
    LARGE,
}
