/*
 * Wraps one Facet as an item that inherits BaseEventHolder's behaviour.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.Facet

class FacetItem(val facet: Facet) : BaseEventHolder()
