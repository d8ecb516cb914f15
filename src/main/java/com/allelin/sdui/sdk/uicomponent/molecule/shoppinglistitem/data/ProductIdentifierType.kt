package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data

internal enum class ProductIdentifierType {
    LIAM,
    FLYER_DEAL,
    LOYALTY_OFFER,
    FREE_TEXT
}
