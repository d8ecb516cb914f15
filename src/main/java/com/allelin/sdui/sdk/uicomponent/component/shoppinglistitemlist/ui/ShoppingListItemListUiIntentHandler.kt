/*
 * A public singleton usable as a (UiIntent) -> Unit handler; its invoke returns without acting on
 * the intent.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

object ShoppingListItemListUiIntentHandler :  (UiIntent) -> Unit {
  override operator fun invoke(it: UiIntent) { 
  }
}
