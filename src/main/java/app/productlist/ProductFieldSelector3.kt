package app.productlist

import app.beauty.BeautyProduct2

private object ProductFieldSelector3 : Function1<BeautyProduct2, String?> {
    override fun invoke(p1: BeautyProduct2): String? {
        // Returns howToApply unchanged, and the value may be null.
        return p1.howToApply
    }
}
