/*
 * A public singleton of type (UiIntent) -> Unit whose invoke leaves every intent unhandled.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

object ShoppingListUiIntentHandler :  (UiIntent) -> Unit {
  override operator fun invoke(it: UiIntent) {
  }
}
