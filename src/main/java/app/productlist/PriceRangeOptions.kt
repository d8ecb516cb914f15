/*
 * Builds ascending price choices for a range: both bounds plus in-between multiples of 25 up to
 * 100.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.PriceRange

object PriceRangeOptions : Function1<PriceRange, List<Int>> {
    override fun invoke(it: PriceRange): List<Int> {
        // Missing bounds default to 25 and 100.
        val minValue = it.minPrice?.value?.toInt() ?: 25
        val maxValue = it.maxPrice?.value?.toInt() ?: 100
        // E.g. min 10, max 150 yields 10, 25, 50, 100, 150; a min above max yields an empty list.
        return (minValue..maxValue)
            .filter {
                when (it) {
                    maxValue -> true
                    minValue -> true
                    // multiples of 25 up to 100; 75 is left out when the range goes past 100
                    else -> it % 25 == 0 && it <= 100 && !(it == 75 && maxValue > 100)
                }
            }
    }
}
