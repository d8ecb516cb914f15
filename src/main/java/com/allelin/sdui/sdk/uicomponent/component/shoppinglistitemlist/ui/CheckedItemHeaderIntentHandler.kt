/*
 * A singleton that can be passed wherever a (UiIntent) -> Unit is expected; its invoke drops every
 * intent it receives.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

internal object CheckedItemHeaderIntentHandler :  (UiIntent) -> Unit {
	override operator fun invoke(it: UiIntent) {
	}
}
