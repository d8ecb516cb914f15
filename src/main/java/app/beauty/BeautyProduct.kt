package app.beauty

import androidx.annotation.StringRes
import com.allelin.shoppersdrugmart.R

/**
 * The beauty categories that the home tab's and the account menu's category buttons open: [id] is
 * the category's title, [pageId] the product listing page that it opens and [flag] whether that
 * listing is a featured one.
 */
enum class BeautyProduct(@StringRes val id: Int, val pageId: String, val flag: Boolean = false) {
    MAKEUP(R.string.beauty_category_makeup, "makeup"),
    SKINCARE(R.string.beauty_category_skincare, "skin-care"),
    FRAGRANCE(R.string.beauty_category_fragrance, "fragrance"),
    HAIR(R.string.beauty_category_hair, "hair-care"),
    GIFT_SETS(R.string.beauty_category_gift_sets, "gift-sets"),
    LUXURY_FRAGRANCE(R.string.beauty_category_luxury_fragrance, "luxury-fragrance"),
    LUXURY_HAIR(R.string.beauty_category_luxury_hair, "luxury-hair"),
    LUXURY_GIFTS(R.string.beauty_category_luxury_gifts, "luxury-gifts"),
}
