package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composer

// Empty composable content: only skips its group when nothing changed.
internal object MiniOfferTileEmptyContent : (Composer, Int) -> Unit {
   override fun invoke(composer: Composer, changed: Int) {
      // 11 is 0b1011. Skipping happens only when those bits equal 0b10 and the composer allows it;
      // otherwise the body runs and draws nothing.
      if ((changed and 11) == 2 && composer.skipping) {
         composer.skipToGroupEnd()
      }
   }
}
