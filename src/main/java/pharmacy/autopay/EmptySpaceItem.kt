/*
 * A spacer row of view type 4 that carries a height and a color int.
 */
package pharmacy.autopay

import androidx.annotation.ColorInt

data class EmptySpaceItem(val height: Int, @ColorInt val color: Int) : PharmacyItem(4) {
    /**
     * A spacer has no id, so it matches another only when both height and color are equal.
     */
    override fun isSameItem(other: PharmacyItem) = this == other
}
