/*
 * Turns a brand triple into a product-list navigation action and hands it to the fragment each
 * time it is invoked.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.analytics.model.snowplow.Brand
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.contentful.ActionGlobalToProductListFragment
import kotlin.jvm.internal.Lambda

class BeautyBrandNavigationLambda(
    @JvmField val brandTriple: Triple<String, String, String>,
    @JvmField val fragment: BeautyPdpFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Destructures in order as label, product category and brand code. For example, ("Brand
        // X", "makeup", "B1") sends "B1" both as brandCode and as listing_page_id.
        val (label, productCategory, brandCode) = brandTriple
        val brand = Brand(mapOf(
            "productCategory" to productCategory,
            "brandCode" to brandCode,
            "listing_page_id" to brandCode
        ))
        val action = ActionGlobalToProductListFragment(ProductListPageInputData(label,
            brandCode, brand = brand), null)
        fragment.navigateToProductList(action)
    }
}
