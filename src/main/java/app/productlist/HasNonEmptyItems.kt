/*
 * Passes large image details only when they hold at least one image URL.
 */
package app.productlist

import app.productlist.model.LargeImageDetails

object HasNonEmptyItems :
    (LargeImageDetails) -> Boolean {
    override fun invoke(details: LargeImageDetails): Boolean =
        details.imageUrls.isNotEmpty()
}
