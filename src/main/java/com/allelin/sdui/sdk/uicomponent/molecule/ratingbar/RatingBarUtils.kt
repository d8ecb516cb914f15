/*
 * Turns a horizontal drag offset into a star value by walking star slots from left to right, where
 * each slot is one star plus padding on both sides; offsets at or below zero, or past the last
 * slot, give 0.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.ratingbar

internal object RatingBarUtils {
    // Maps a horizontal drag position to a star count, allowing half stars unless the step size is ONE.
    fun calculateStars(
        draggedX: Float,
        horizontalPaddingInPx: Float,
        numOfStars: Int,
        stepSize: StepSize,
        starSizeInPx: Float,
    ): Float {
        if (draggedX <= 0) return 0f
        // Example: with a 24px star and 4px padding, each slot is 32px wide, so star 3 covers
        // offsets 64 to 96.
        val totalStarWidth = starSizeInPx + (horizontalPaddingInPx * 2)
        val halfStar = starSizeInPx / 2

        for (stars in 1..numOfStars) {
            if (draggedX < (totalStarWidth * stars)) {
                return if (stepSize == StepSize.ONE) {
                    stars.toFloat()
                } else {
                    // The offset within the slot includes the left padding, so the half-star zone
                    // is measured from the slot's edge, not the star's. Example: offset 40 falls
                    // in slot 2, 40 − 32 = 8 ≤ 12, so the result is 1.5.
                    if ((draggedX - ((stars - 1) * totalStarWidth)) <= halfStar) {
                        (stars - StepSize.HALF.step)
                    } else {
                        stars.toFloat()
                    }
                }
            } else if (stars == numOfStars) {
                // Dragging beyond the last slot resets the value to 0 rather than clamping it to
                // the maximum.
                return 0F
            }
        }
        return 0F
    }
}
