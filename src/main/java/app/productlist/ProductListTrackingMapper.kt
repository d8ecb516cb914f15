/*
 * Builds a share-tracking record for a product card. The record holds the card's id and brand, a
 * sponsored-type code chosen from the page input or the card's sponsored creative, and the input
 * Boolean paired with the product type.
 */
package app.productlist

import app.productlist.model.CategoryProductCardItem
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Brand
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import support.ShareData

class ProductListTrackingMapper(
    private val inputData: ProductListPageInputData,
    private val viewModel: ProductListViewModel,
) :
    (Pair<CategoryProductCardItem, Boolean>) -> ShareData<Pair<Boolean, String?>> {

    override fun invoke(it: Pair<CategoryProductCardItem, Boolean>): ShareData<Pair<Boolean, String?>> {
        val category = it.first
        val position = it.second

        val sponsoredProductType = when {

            // The page-level check comes first: this input code, or brand analytics data, gives
            // this code even when the card has a sponsored creative.
            inputData.code == "CHANEL" || inputData.analyticsData is Brand -> "sdm_bp"

            else -> {

                // A null creative, a null target ad type or any type not listed here falls through
                // to the else code.
                when (category.sponsoredCreative?.targetAdType) {
                    "CATEGORY_ENDEMIC" -> "sptd"

                    "CROSS_CATEGORY" -> "sptc"

                    else -> "nspt"
                }
            }
        }

        // The input pair's Boolean travels only inside this final pair, next to the card's product
        // type.
        return ShareData(
            category.productId,
            category.brandName,
            sponsoredProductType,
            position to category.productType
        )
    }
}
