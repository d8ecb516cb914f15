/*
 * Pairs two optional cards in one row; data-class equality ignores the relays and loaded flags.
 */
package app.productlist.model

import app.di5.EventRelay

data class DualItemProduct(
    val left: CategoryProductCardItem?,
    val right: CategoryProductCardItem?
) : ItemBase() {
    val leftEvents = EventRelay<Boolean>()
    val rightEvents = EventRelay<Boolean>()

    var leftLoaded = false

    var rightLoaded = false
}
