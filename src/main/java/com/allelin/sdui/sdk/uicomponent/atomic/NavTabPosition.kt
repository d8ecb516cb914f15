/*
 * Value holder for a tab's horizontal extent in Dp; right is derived, and equality and hashing use
 * only left and width.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.ui.unit.Dp

class NavTabPosition internal constructor(
    val left: Dp,
    val width: Dp,
) {
    /**
     * Computed on each read, so it always matches left and width; e.g. left 16.dp and width 80.dp
     * give 96.dp.
     */
    val right: Dp get() = left + width

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + width.hashCode()
        return result
    }

    override fun toString(): String {
        return "TabPosition(left=$left, right=$right, " +
            "width=$width)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavTabPosition) return false
        if (left != other.left) return false
        if (width != other.width) return false
        return true
    }
}
