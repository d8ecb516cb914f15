package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

/**
 * Ignores every intent, so interacting with this tile changes nothing here.
 */
internal object ProductTileFullAndEmptyTopRightHandler : Function1<UiIntent, Unit> {
    override fun invoke(intent: UiIntent) {
    }
}
