/*
 * Snaps a rating to the nearest half, e.g. 3.7 becomes 3.5; exact ties round to even, so 1.25
 * becomes 1.0.
 */
@file:JvmName("RatingBarUtilsKt")

package com.allelin.sdui.sdk.uicomponent.molecule.ratingbar

import kotlin.math.round

internal fun Float.getRating() =
    (round(this / 0.5) * 0.5).toFloat()
