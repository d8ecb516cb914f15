/*
 * Wraps a Facet into a FacetAdapterItem, passing 1 and its code.
 */
package app.productlist.model

import com.allelin.shoppersdrugmart.shop.model.app.Facet

class FacetItem(val facet: Facet) : FacetAdapterItem(
    1,
    facet.code
)
