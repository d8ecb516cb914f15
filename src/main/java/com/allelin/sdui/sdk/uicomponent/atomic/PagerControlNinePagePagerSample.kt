package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.theme.LdThemeV2

/**
 * Pager and indicator share one pageCount and one pagerState, so both see the same number of pages
 * and current page.
 */
internal val PagerControlNinePagePagerSample: @Composable () -> Unit = {
      val spacing = LdThemeV2.spacing
      val pageCount = 9
      val pagerState = rememberPagerState(pageCount = { pageCount })

      Column (
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
      ) {
          // Swipes here update pagerState, which is also handed to PagerControl below.
          HorizontalPager (
              state = pagerState,
              pageContent = ComposableSingletonsPagerControlKt.lambda_1
          )

          PagerControl (
              modifier = Modifier.padding(spacing.elementMedium),
              pageCount = pageCount,
              pagerState = pagerState
          )
      }
}
