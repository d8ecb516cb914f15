package com.allelin.sdui.sdk.uicomponent.atomic

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

// Intent handler that ignores every intent.
internal object MiniOfferTileNoOpIntentHandler : (UiIntent) -> Unit {
   /**
    * The intent is never read, so any intent, repeated or not, has no effect.
    */
   override fun invoke(it: UiIntent) {
   }
}
