package app.productlist

import app.beauty.BeautyProductDetails

private object HowToApplySelector : Function1<BeautyProductDetails, String?> {
    override fun invoke(p1: BeautyProductDetails): String? {
        // Returns howToApply unchanged, and the value may be null.
        return p1.howToApply
    }
}
