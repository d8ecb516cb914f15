/*
 * Enumerates four product identifier kinds; no behaviour is attached to them.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data

enum class ProductIdentifierType {
    LIAM,
    FLYER_DEAL,
    LOYALTY_OFFER,
    FREE_TEXT
}
