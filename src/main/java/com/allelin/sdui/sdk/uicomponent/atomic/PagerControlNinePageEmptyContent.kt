package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

internal object PagerControlNinePageEmptyContent : Function4<PagerScope, Int, Composer, Int, Unit> {
  /**
   * Parameters follow HorizontalPager page content: scope, page index, composer, change flags.
   */
  override fun invoke(
    page: PagerScope,
    it: Int,
    composer: Composer,
    changed: Int,
  ) {
    // Empty page content
  }
}
