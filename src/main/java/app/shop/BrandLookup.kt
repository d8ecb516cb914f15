/*
 * Finds the sub-category whose code equals brandId by flattening the sub-categories of every brand
 * group in an all-brands response.
 */
package app.shop

import app.beauty.BeautyBrandGroup
import app.beauty.BeautySubCategory
import app.di5.Option as Optional
import app.mapping.toOptional
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyAllBrandsResponse

class BrandLookup(private val brandId: String) : Function1<ApiResponse<BeautyAllBrandsResponse, Unit?>, Optional<BeautySubCategory>> {

    override fun invoke(response: ApiResponse<BeautyAllBrandsResponse, Unit?>): Optional<BeautySubCategory> {
        // No body or no matching code leaves null before toOptional; with duplicate codes the
        // first in group order wins.
        val result = response.bodyOrNull() as BeautyAllBrandsResponse?
        return result
            ?.toAppModel()
            ?.flatMap(BeautyBrandGroup::subCategories)
            ?.firstOrNull { it.code == brandId }.toOptional()
    }
}
