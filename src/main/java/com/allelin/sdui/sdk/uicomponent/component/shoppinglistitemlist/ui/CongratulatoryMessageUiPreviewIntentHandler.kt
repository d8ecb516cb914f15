/*
 * Because the object is private, it can only be passed as a (UiIntent) -> Unit handler from inside
 * this file.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

/**
 * Preview handler that ignores intents
 */
private object CongratulatoryMessageUiPreviewIntentHandler :  (UiIntent) -> Unit {
	override operator fun invoke(it: UiIntent) {
	}
}
