package app.productlist

import app.beauty.BeautyProduct2

internal object HasNonEmptyCodeCheck : (BeautyProduct2) -> Boolean {
    /**
     * Passes only when pm3PromoLabel has at least one character; whitespace counts.
     */
    override fun invoke(it: BeautyProduct2): Boolean = it.pm3PromoLabel.length > 0
}
