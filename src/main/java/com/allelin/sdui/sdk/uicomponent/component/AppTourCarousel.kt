/*
 * Shows a swipeable tour of image pages with Back and Next buttons and a dot indicator between
 * them. AppTourCarousel collects state from the view model's flow and passes it to
 * AppTourCarouselUi. AppTourCarouselUi builds one pager page per entry in the state's page list.
 * The buttons and indicator share a single remembered pager state, and the buttons scroll one page
 * at a time through a remembered coroutine scope. A preview feeds four sample pages through the
 * same UI.
 */
package com.allelin.sdui.sdk.uicomponent.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.util.UiString
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButton
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import com.allelin.sdui.sdk.uicomponent.data.AppTourPageData
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.AppTourPage
import com.allelin.sdui.sdk.uicomponent.viewmodel.AppTourCarouselUiState
import com.allelin.sdui.sdk.uicomponent.viewmodel.AppTourCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.viewmodel.AppTourPageUiState
import kotlinx.coroutines.launch

/**
 * Labels passed as the Back and Next button titles by the preview below.
 */
const val Back = "Back"
const val Next = "Next"

/**
 * Sample page data for the preview, which converts each one into an AppTourPageUiState.
 */
val page1 = AppTourPageData(
    imageUrl = "https://images.example/v0/car-stack.jpg",
    title = "Online grocery pickup or delivery. We do both.",
    subtitle = "Same day or later this week? Your shop is our command."
)

val page2 = AppTourPageData(
    imageUrl = "https://images.example/v0/PS.jpg",
    title = "Shop. Earn points. Repeat.",
    subtitle = "Earn the PC Optimum™ points you love, then redeem for food and more."
)

val page3 = AppTourPageData(
    imageUrl = "https://images.example/v0/fruit-gang.jpg",
    title = "Shop your favourites fast with My Shop.",
    subtitle = "Speed up your shop, with all the items you buy regularly and your grocery list."
)

val page4 = AppTourPageData(
    imageUrl = "https://images.example/v0/flyer.jpg",
    title = "Shop your flyer and save.",
    subtitle = "Add to cart right from your local exclusive flyer."
)


/**
 * Recomposes whenever the view model emits new state; collectAsStateWithLifecycle pauses
 * collection while the lifecycle is below STARTED.
 */
@ExperimentalPagerApi
@Composable
fun AppTourCarousel(
    viewModel: AppTourCarouselViewModel
) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    AppTourCarouselUi(uiState)
}

/**
 * Draws only from the given state. onLaunch receives the page index that is showing when the
 * effect below first runs.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun AppTourCarouselUi(
    uiState: AppTourCarouselUiState,
    modifier: Modifier = Modifier,
    onLaunch: (position: Int) -> Unit = {}
) {
    with(LdThemeV2) {
        val coroutineScope = rememberCoroutineScope()
        val pagerState = rememberPagerState()

        val pageCount = uiState.appTourPageUiStateList.size

        // Uses a 1-based page number in the accessibility text: on the third of four pages,
        // currentPage is 2, so the arguments are 3 and 4. It is rebuilt on each recomposition, so
        // it follows page changes.
        val currentPageDescription = UiString.StringResource(
            R.string.app_tour_current_page_accessibility,
            pagerState.currentPage + 1, pagerState.pageCount
        ).asString()

        rememberCoroutineScope()

        // The key is the remembered pager state, so this runs once each time the carousel enters
        // composition, not on every swipe.
        LaunchedEffect(pagerState) {
            onLaunch(pagerState.currentPage)
        }

        // BottomCenter alignment places the column at the bottom of the full-width box.
        Box(modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
            Column {
                // The page count comes from the state's list, so an empty list shows no pages and
                // every index passed to the content lambda is valid.
                HorizontalPager(
                    count = pageCount,
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth().padding(bottom = spacing.spacingSp02)
                        .testTag(TestTag.HORIZONTAL_PAGER),
                    itemSpacing = spacing.spacingSp03
                ) { position ->

                    val data = AppTourPageData(
                        uiState.appTourPageUiStateList[position].imageUrl,
                        uiState.appTourPageUiStateList[position].title,
                        uiState.appTourPageUiStateList[position].subtitle
                    )
                    // Passes a per-page suffix, for example "_2" for position 2, so tests can
                    // target each page.
                    AppTourPage(
                        modifier = Modifier.testTag(TestTag.APP_TOUR_PAGE, "_$position"),
                        data = data
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Back is ignored on the first page: there, previousPage is -1 and fails the
                    // guard. animateScrollToPage suspends, so it runs in the remembered scope, and
                    // offset 0f lands exactly on the page.
                    LdButton(
                        uiState = LdButtonUiState(
                            text = uiState.backButtonTitle,
                            variant = LdButtonUiState.ButtonVariant.TERTIARY,
                            leftIcon = R.drawable.ic_chevron_left
                        ),
                        onClick = {
                            val previousPage = pagerState.currentPage - 1
                            if (previousPage >= 0) {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(page = previousPage, 0f)
                                }
                            }
                        }
                    )
                    // Reads the same pager state as the buttons, so its dots follow both swipes
                    // and button scrolls. The semantics block hands screen readers the page
                    // description built above.
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier.padding(horizontal = spacing.spacingSp07)
                            .semantics { stateDescription = currentPageDescription }
                            .testTag(TestTag.HORIZONTAL_PAGER_INDICATOR),
                        activeColor = color.actionPrimaryDefault,
                        inactiveColor = color.actionPrimaryDisabled,
                        spacing = spacing.spacingSp03,
                        indicatorShape = CircleShape
                    )
                    // Next is bounded by the pager's own page count. On the last of four pages,
                    // index 3, nextPage is 4, which is not below 4, so the click does nothing.
                    LdButton(
                        uiState = LdButtonUiState(
                            text = uiState.nextButtonTitle,
                            variant = LdButtonUiState.ButtonVariant.TERTIARY,
                            rightIcon = R.drawable.ic_chevron_right
                        ),
                        onClick = {
                            val nextPage = pagerState.currentPage + 1
                            if (nextPage < pagerState.pageCount) {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(page = nextPage, 0f)
                                }
                            }
                        }
                    )
                }

            }
        }
    }
}
/**
 * Renders the carousel inside ThemeV2, because AppTourCarouselUi reads its spacing and colours
 * from LdThemeV2.
 */
@Composable
@Preview(name = "NBP Carousel")
fun DefaultPreview() {
    ThemeV2 {
        AppTourCarouselUi(
            uiState = AppTourCarouselUiState(
                appTourPageUiStateList = listOf(page1, page2, page3, page4).map {
                    AppTourPageUiState(imageUrl = it.imageUrl, title = it.title, subtitle = it.subtitle)
                },
                backButtonTitle = Back,
                nextButtonTitle = Next
            )
        )
    }
}
