package com.allelin.sdui.sdk.insiders.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlin.jvm.internal.Lambda

/**
 * Any UiIntent given here is discarded without side effects.
 */
internal object RationaleDialogNoOpIntentHandler: Lambda<Unit>(1), Function1<UiIntent, Unit> {
  override fun invoke(intent: UiIntent) {
  }
}
