/*
 * Passes a breadcrumb state only when it is the Dismissed case.
 */
package app.productlist

import app.beauty.Breadcrumb2

object IsSuccessStateFilter : (Breadcrumb2) -> Boolean {
    override fun invoke(it: Breadcrumb2): Boolean {
        return it is Breadcrumb2.Dismissed
    }
}
