package app.productlist

import app.beauty.BeautyProductDetails

private class FeaturesBenefitSelector : (BeautyProductDetails) -> Any? {
    override fun invoke(item: BeautyProductDetails): Any? {
        // Returns featuresBenefit as is; the Any? return type hides its declared type.
        return item.featuresBenefit
    }
}
