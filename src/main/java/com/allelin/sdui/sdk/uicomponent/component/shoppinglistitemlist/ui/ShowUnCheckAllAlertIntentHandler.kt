/*
 * A module-internal singleton that accepts any UiIntent; its invoke body is empty, so calling it
 * has no effect.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

internal object ShowUnCheckAllAlertIntentHandler :  (UiIntent) -> Unit {
  override operator fun invoke(it: UiIntent) {
  }
}
