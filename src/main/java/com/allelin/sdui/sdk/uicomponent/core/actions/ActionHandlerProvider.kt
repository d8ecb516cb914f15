package com.allelin.sdui.sdk.uicomponent.core.actions

/**
 * What the host app hands to HeliosUiComponent.init: its navigation and its product (cart and
 * favourites) handlers.
 */
interface ActionHandlerProvider {
    val productHandler: ProductHandler?

    fun navigation(): NavigationHandler
}
