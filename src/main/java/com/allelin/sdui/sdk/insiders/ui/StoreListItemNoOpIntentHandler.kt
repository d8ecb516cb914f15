package com.allelin.sdui.sdk.insiders.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlin.jvm.internal.Lambda

/**
 * This accepts any UiIntent and drops it; no state changes.
 */
internal object StoreListItemNoOpIntentHandler: Lambda<Unit>(1), Function1<UiIntent, Unit> {
  override fun invoke(intent: UiIntent) {
  }
}
