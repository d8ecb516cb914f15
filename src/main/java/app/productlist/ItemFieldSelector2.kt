package app.productlist

import app.beauty.BeautyProduct

private class ItemFieldSelector2 : (BeautyProduct) -> Any? {
    override fun invoke(item: BeautyProduct): Any? {
        // Returns featuresBenefit as is; the Any? return type hides its declared type.
        return item.featuresBenefit
    }
}
