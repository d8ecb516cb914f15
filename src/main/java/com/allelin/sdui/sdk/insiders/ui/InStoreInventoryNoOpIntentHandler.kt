package com.allelin.sdui.sdk.insiders.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlin.jvm.internal.Lambda

/**
 * Every UiIntent passed here is ignored, so nothing reaches a view model.
 */
internal object InStoreInventoryNoOpIntentHandler: Lambda<Unit>(1), Function1<UiIntent, Unit> {
  override fun invoke(intent: UiIntent) {
  }
}
