package app.productlist

import app.beauty.BeautyProduct2

private class ItemFieldSelector2 : (BeautyProduct2) -> Any? {
    override fun invoke(item: BeautyProduct2): Any? {
        // Returns featuresBenefit as is; the Any? return type hides its declared type.
        return item.featuresBenefit
    }
}
