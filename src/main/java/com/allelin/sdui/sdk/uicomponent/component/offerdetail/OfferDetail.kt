/*
 * Renders a swipeable offer detail screen from an OfferDetailUiState and turns user actions into
 * UiIntent values sent back to the view model. OfferDetail collects the view model's state and
 * hands it, with an intent callback, to OfferDetailUi. OfferDetailUi places one OfferDetailContent
 * per offer in a HorizontalPager and shows a selected child offer in a modal bottom sheet built
 * from ChildOfferDetailUi. Pager position and sheet visibility follow the state in both
 * directions: state changes scroll the pager or open the sheet, and swipes, back presses and close
 * taps send page-change or dismissal intents. OfferDetailContent stacks the image, texts, progress
 * section, buttons, menu items and extra body info, drawing each optional part only when its field
 * is present.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedColor
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedOpacity
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.BadgeInfo
import com.allelin.sdui.sdk.uicomponent.atomic.ExclusivityBadges
import com.allelin.sdui.sdk.uicomponent.atomic.ExpandableText
import com.allelin.sdui.sdk.uicomponent.atomic.OfferButton
import com.allelin.sdui.sdk.uicomponent.atomic.PagerControl
import com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer.LinearProgressBar
import com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer.SegmentedProgressBar
import com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer.StepsProgressBar
import com.allelin.sdui.sdk.uicomponent.component.childoffertile.ChildOfferTileCarousel
import com.allelin.sdui.sdk.uicomponent.component.offerdetail.viewmodel.OfferDetailViewModel
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.ContinuityUiState
import com.allelin.sdui.sdk.uicomponent.data.MarkupType
import com.allelin.sdui.sdk.uicomponent.data.OfferDetailData
import com.allelin.sdui.sdk.uicomponent.data.OfferDetailUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData.ContinuityType
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.toMarkupString
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Binds the view model to the screen. State is collected with collectAsStateWithLifecycle, so
 * collection pauses while the lifecycle is below STARTED, and every intent from the UI goes
 * straight to viewModel.onIntent.
 */
@Composable
internal fun OfferDetail(
    viewModel: OfferDetailViewModel,
) {
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    OfferDetailUi(
        uiState = state,
        onIntent = { intent -> viewModel.onIntent(intent) },
    )
}

/**
 * Stateless screen body: every decision comes from uiState and every user action leaves through
 * onIntent. The modifier parameter is applied only to the Box around the pager, not to the bottom
 * sheet layout.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun OfferDetailUi(
    modifier: Modifier = Modifier,
    uiState: OfferDetailUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val color = LdThemeV2.color
    // Scope for the back handler, which needs a coroutine to await the suspending hide() before it
    // sends the dismissal intent.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts expanded if a child offer is already selected when this is first composed;
    // later selections open it through the effect below. confirmValueChange sends the dismissed intent for any move to Hidden it accepts,
    // and rejects HalfExpanded so the sheet is either fully open or gone.
    val bottomSheetState =
        rememberModalBottomSheetState(
            initialValue = when (uiState.selectedChildOfferState) {
                null -> ModalBottomSheetValue.Hidden
                else -> ModalBottomSheetValue.Expanded
            },
            confirmValueChange = {
                if (it == ModalBottomSheetValue.Hidden) {
                    onIntent(OfferDetailViewModel.Intent.ChildOfferDismissedIntent)
                }
                it != ModalBottomSheetValue.HalfExpanded
            },
            skipHalfExpanded = true,
        )

    // Keyed on the selected child state, so it reruns each time a different child is selected. A
    // null value does nothing here; closing the sheet is left to the close button, the back
    // handler and swipe-to-dismiss.
    LaunchedEffect(uiState.selectedChildOfferState) {
        if (uiState.selectedChildOfferState != null) {
            // With skipHalfExpanded set, show() targets Expanded, which matches the full-or-hidden
            // rule in confirmValueChange.
            bottomSheetState.show()
        }
    }

    // Hero images fill the area height, product images keep their own size
    val offerImage: @Composable (OfferTileUiState) -> Unit = { offer ->
        val imageModifier =
            if (OfferTileData.ImageType.HERO == offer.imageType) {
                Modifier.height(sizing.offerTileHeroImageSize)
            } else {
                // Product images get a fixed box of product width by image area height. For both
                // types the image is then faded by offerImageStyle.imageAlpha, or by the theme's
                // active offer tile opacity when no style is given. The same no-image drawable is
                // used for missing and failed images.
                Modifier
                    .size(sizing.offerTileProductImageSize, sizing.offerTileImageAreaHeight)
                    .padding(top = spacing.spacingSp02)
            }
        LoadAndRenderImage(
            asset = offer.imageAssets,
            modifier =
            imageModifier
                .alpha(
                    (offer.offerImageStyle?.imageAlpha ?: LdOpacityThemeV2Value.OFFER_TILE_IMAGE_ACTIVE).themedOpacity,
                )
                .border(
                    BorderStroke(LdThemeV2.borderWidth.borderWidthNone, LdThemeV2.color.borderOnPrimary),
                    LdThemeV2.radius.offerTileImageBorderRadius,
                ),
            loadingModifier = Modifier.fillMaxHeight(),
            contentScale =
            if (OfferTileData.ImageType.HERO == offer.imageType) {
                // Crop fills the hero height even when the aspect ratio differs, while the Fit
                // branch keeps the whole product image inside its box.
                ContentScale.Crop
            } else {
                ContentScale.Fit
            },
            defaultImageDrawable = R.drawable.ic_error_no_image,
            errorDrawable = R.drawable.ic_error_no_image,
        )
    }

    // initialPage is read only when the pager state is first created; later position changes
    // arrive through the effect below. pageCount is a lambda, so the count is read from offers
    // when the pager asks for it.
    val pagerState =
        rememberPagerState(
            initialPage = uiState.selectedOfferPosition,
            pageCount = { uiState.offers.size },
        )

    // Scrolls without animation whenever the state's selected position changes, for example after
    // the view model picks a different offer. The page then equals selectedOfferPosition, so the
    // collector below sends no intent for this move, and the two effects do not feed each other.
    LaunchedEffect(uiState.selectedOfferPosition) {
        pagerState.scrollToPage(uiState.selectedOfferPosition)
    }

    // Restarts on every new uiState, so the comparison always uses the latest
    // selectedOfferPosition. snapshotFlow emits the current page at start and then on each change,
    // and only a page that differs from the selected position is reported. Example: with selected
    // position 0, a swipe to page 1 sends OnPageChangeIntent(1, offers.size, offers[1]); once the
    // new state arrives with position 1, the restarted collector sees 1 == 1 and stays quiet.
    LaunchedEffect(pagerState, uiState) {
        snapshotFlow { pagerState.currentPage }.collectLatest { page ->
            if (page != uiState.selectedOfferPosition) {
                // getOrNull passes null instead of throwing when the page index is beyond the
                // current offers list.
                onIntent(OfferDetailViewModel.Intent.OnPageChangeIntent(page, uiState.offers.size, uiState.offers.getOrNull(page)))
            }
        }
    }

    // Enabled only while the sheet is visible, so at other times back presses fall through to the
    // next handler. The sheet is hidden first, and the dismissal intent is sent after hide()
    // returns, in the same coroutine.
    BackHandler(bottomSheetState.isVisible) {
        coroutineScope.launch {
            bottomSheetState.hide()
            onIntent(OfferDetailViewModel.Intent.ChildOfferDismissedIntent)
        }
    }

    // The sheet content is composed inside the layout at all times. AnimatedVisibility slides it
    // in from below and out downward by its full height as isVisible changes.
    ModalBottomSheetLayout(
        sheetState = bottomSheetState,
        sheetContent = {
            AnimatedVisibility(
                visible = bottomSheetState.isVisible,
                enter = slideInVertically(initialOffsetY = { fullHeight -> fullHeight }),
                exit = slideOutVertically(targetOffsetY = { fullHeight -> fullHeight }),
            ) {
                // Nothing is drawn in the sheet while selectedChildOfferState is null. Otherwise
                // the child's tile state is rendered with the shared offerImage lambda, so child
                // images follow the same hero and product rules as pager pages.
                uiState.selectedChildOfferState?.let { childOffer ->
                    ChildOfferDetailUi(
                        bottomSheetState = bottomSheetState,
                        uiState = childOffer.offer,
                        onIntent = onIntent,
                        offerImage = { offerImage(childOffer.offer) },
                    )
                }
            }
        },
    ) {
        Box(modifier = modifier) {
            // Each page renders the offer at its index with its own OfferDetailContent, which
            // keeps a separate scroll state per page.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
            ) { page ->
                OfferDetailContent(
                    uiState = uiState.offers[page],
                    onIntent = onIntent,
                    offerImage = { offerImage(uiState.offers[page]) },
                )
            }
            // Page indicators appear only with two or more offers, and they are drawn over the
            // bottom of the pager rather than below it.
            if (uiState.offers.size > 1) {
                // Shares pagerState with the pager, so the indicators follow both swipes and the
                // position effects above.
                PagerControl(
                    modifier =
                    Modifier
                        .padding(bottom = spacing.contentLarge)
                        .align(Alignment.BottomCenter),
                    pageCount = uiState.offers.size,
                    pagerState = pagerState,
                    activeColor = color.interactiveSelected,
                    inactiveColor = color.iconDeemphasized,
                )
            }
        }
    }
}

/**
 * Bottom sheet body for one child offer: a close row above the same OfferDetailContent used by the
 * pager pages. The sheet state is passed in so the close button can hide the sheet it lives in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ChildOfferDetailUi(
    modifier: Modifier = Modifier,
    bottomSheetState: ModalBottomSheetState,
    uiState: OfferTileUiState,
    onIntent: (UiIntent) -> Unit,
    offerImage: @Composable () -> Unit = {},
) {
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    // Scope tied to this composable, used so the close button can call the suspending hide().
    val coroutineScope = rememberCoroutineScope()

    // The modifier parameter is applied to the close row only, not to the whole column.
    Column {
        // Close button
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            IconButton(
                onClick = {
                    coroutineScope.launch {
                        // Here the dismissal intent is sent before hide() is awaited, which is the
                        // reverse of the back handler's order.
                        onIntent(OfferDetailViewModel.Intent.ChildOfferDismissedIntent)
                        bottomSheetState.hide()
                    }
                },
            ) {
                // The close icon is tinted with the dark background color and carries a localized
                // content description.
                Icon(
                    painter = painterResource(id = R.drawable.ic_helios_close),
                    contentDescription = stringResource(id = R.string.close_content_description),
                    modifier = Modifier.size(sizing.iconsizexl),
                    tint = color.backgroundDark,
                )
            }
        }
        OfferDetailContent(
            uiState = uiState,
            onIntent = onIntent,
            offerImage = offerImage,
        )
    }
}

/**
 * Scrollable body for one offer, shared by the pager pages and the child sheet. The image comes
 * from the offerImage slot, so callers decide how it is loaded. The rest is laid out top to bottom
 * from uiState, and optional parts are skipped when their field is null or empty.
 */
@Composable
@Suppress("CyclomaticComplexMethod")
internal fun OfferDetailContent(
    modifier: Modifier = Modifier,
    uiState: OfferTileUiState,
    onIntent: (UiIntent) -> Unit,
    offerImage: @Composable () -> Unit = {},
) {
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    val borderWidth = LdThemeV2.borderWidth
    // Height of the vertical divider between the two menu items, the sum of two spacing tokens.
    val hintSpacing = spacing.spacingSp09 + spacing.spacingSp04

    // fillMaxSize with verticalScroll lets long content scroll inside each page. The bottom
    // padding comes after the scroll modifier, so it is added to the end of the scrolled content.
    Column(
        modifier =
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = spacing.elementLarge),
    ) {
        // Offer Image
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .height(sizing.offerTileImageAreaHeight),
            contentAlignment = Alignment.Center,
        ) {
            // The image slot is centered inside a full-width box of the image area height,
            // whatever size the slot itself picks.
            offerImage()
        }

        // The badge is optional, and whether it is present also sets the gap above the reward text
        // below.
        uiState.badgeInfo?.let { badgeInfo ->
            BadgeInfo(
                state = badgeInfo,
                modifier =
                Modifier
                    .padding(start = spacing.elementLarge, top = spacing.elementLarge, end = spacing.elementLarge),
            )
        }

        // The reward text sits closer to a badge: elementSmall below a badge, elementLarge
        // straight under the image when there is no badge.
        val internalSpacing =
            if (uiState.badgeInfo == null) {
                spacing.elementLarge
            } else {
                spacing.elementSmall
            }

        // Reward Text
        Text(
            text = uiState.contentData.rewardTextUiState.rewardText,
            style = typography.title2Regular,
            color = uiState.contentData.rewardTextUiState.rewardTextColor.themedColor,
            modifier =
            Modifier
                .padding(
                    start = spacing.elementLarge,
                    end = spacing.elementLarge,
                    top = internalSpacing,
                )
                .fillMaxWidth(),
        )

        // Title
        uiState.contentData.titleUiState?.let { titleUiState ->
            Text(
                text = titleUiState.title.toMarkupString(MarkupType.BOLD),
                style = typography.title2Regular,
                color = titleUiState.titleColor.themedColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier =
                Modifier
                    .padding(
                        start = spacing.elementLarge,
                        end = spacing.elementLarge,
                        top = spacing.elementSmall,
                    )
                    .fillMaxWidth(),
            )
        }

        // Description
        Text(
            text = uiState.contentData.descriptionUiState.description.toMarkupString(MarkupType.BOLD),
            style = typography.body1RegularRegular,
            color = uiState.contentData.descriptionUiState.descriptionColor.themedColor,
            modifier =
            Modifier
                .padding(
                    start = spacing.elementLarge,
                    end = spacing.elementLarge,
                    top = spacing.elementSmall,
                )
                .fillMaxWidth(),
        )
        // Subcopy Text
        uiState.contentData.subCopy?.let { subCopy ->
            Text(
                text = subCopy,
                style = typography.offerTileSubcopyText,
                color = color.textDeemphasized,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier =
                Modifier
                    .clearAndSetSemantics {}
                    .fillMaxWidth()
                    .padding(
                        start = spacing.elementLarge,
                        end = spacing.elementLarge,
                        top = spacing.offerTileGap,
                    ),
            )
        }
        // Expiry Text with Icon
        uiState.expiryDate?.let { expiryDateUiState ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier =
                Modifier.wrapContentHeight().padding(
                    start = spacing.elementLarge,
                    end = spacing.elementLarge,
                    top = spacing.elementLarge,
                ),
            ) {
                // The expiry icon is optional; without it the text starts at the row's padding.
                // The icon is a fixed square from the icon sizing token, and its end padding is
                // taken from inside that square, which shrinks the drawn icon.
                if (expiryDateUiState.expiryIcon != null) {
                    Icon(
                        modifier =
                        Modifier
                            .height(sizing.iconsizel)
                            .width(sizing.iconsizel)
                            .padding(
                                end = spacing.elementMedium,
                            ),
                        painter = painterResource(expiryDateUiState.expiryIcon),
                        tint = expiryDateUiState.expiryIconTint.themedColor,
                        contentDescription = "",
                    )
                }
                // The expiry text fills the remaining width and is cut to one line with an
                // ellipsis.
                Text(
                    text = expiryDateUiState.expiryDateText,
                    style = typography.body2RegularRegular,
                    color = expiryDateUiState.expiryDateColor.themedColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        // The divider is drawn when there are available-at entries, or when progress data exists
        // for an offer without child offers. Example: with availableAt empty, continuityData set
        // and hasChildOffers false, a divider is drawn; the same offer with hasChildOffers true
        // gets none.
        val willRenderDivider = uiState.availableAt.isNotEmpty() || (uiState.continuityData != null && uiState.hasChildOffers == false)

        if (willRenderDivider) {
            Divider(
                color = color.borderDivider,
                modifier =
                Modifier
                    .padding(
                        horizontal = spacing.elementLarge,
                        vertical = spacing.elementLarge,
                    ),
            )
        }

        // Exclusivity Banner
        if (uiState.availableAt.isNotEmpty()) {
            // Exclusivity badges need both a non-empty availableAt list and a banner state. With
            // availableAt filled but no banner state, nothing is drawn here, though the divider
            // above still appears.
            uiState.bannerExclusiveState?.let { bannerExclusiveUiState ->
                ExclusivityBadges(
                    uiStateList = bannerExclusiveUiState,
                    availableAt = uiState.availableAt,
                    modifier =
                    Modifier.padding(
                        horizontal = spacing.elementLarge,
                    ),
                )
            }
        }

        // Main Content
        uiState.continuityData?.let { continuityUiState ->
            // Child Offer  or Offer Progress    & Progress Bar (based on Continuity Type)
            Modifier
                .padding(
                    top =
                    if (willRenderDivider && uiState.availableAt.isEmpty()) {
                        // This condition holds only when the divider above was drawn because of
                        // continuity data alone, directly above this section. In that case the
                        // section adds no top padding, and the divider's own vertical padding is
                        // the only gap. Example: empty availableAt, no child offers and continuity
                        // present give 0.dp; the same offer with one available-at entry gives
                        // elementLarge.
                        0.dp
                    } else {
                        spacing.elementLarge
                    },
                )
                .let {
                    // The padded modifier is handed to ChildOfferSection through let, so the
                    // padding wraps the whole section column.
                    ChildOfferSection(
                        uiState = uiState,
                        continuityData = continuityUiState,
                        onIntent = onIntent,
                        modifier = it,
                    )
                }
        }

        // Add to List
        uiState.shoppingListStatus?.let {
            // Shown whenever a shopping list status exists. The button receives the whole offer
            // state and the intent callback, not just the status.
            AddToListButton(
                state = uiState,
                onIntent = onIntent,
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing.elementLarge,
                        top = spacing.elementLarge,
                        end = spacing.elementLarge,
                    ),
            )
        }

        // Shop Now Cta
        uiState.shopNowCtaState?.let { shopNow ->
            OfferButton(
                uiState = shopNow,
                onClick = { url -> onIntent(OfferIntent.OfferTileShopNowButtonIntent(uiState.contentId, uiState.variantId, uiState.offerId, url, uiState.offerPosition)) },
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing.elementLarge,
                        top = spacing.elementMedium,
                        end = spacing.elementLarge,
                    ),
            )
        }

        // "Hint Text"
        uiState.hintText?.let {
            // The hint row appears only for non-empty text. It shows a small alert icon, nudged
            // down by a top padding, followed by up to two centered lines of text.
            if (it.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    modifier =
                    Modifier.fillMaxWidth().padding(
                        start = spacing.contentMedium,
                        end = spacing.contentMedium,
                        top = spacing.contentMedium,
                    ),
                ) {
                    Icon(
                        modifier =
                        Modifier
                            .padding(
                                top = spacing.spacingSp01,
                            )
                            .size(sizing.iconsizes),
                        painter = painterResource(R.drawable.ic_helios_alert),
                        tint = color.paletteBlack,
                        contentDescription = "",
                    )
                    Text(
                        text = uiState.hintText ?: "",
                        style = typography.body2RegularRegular,
                        color = color.textDefault,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        modifier = Modifier.padding(start = spacing.spacingSp02),
                    )
                }
            }
        }

        // Menu Items
        Row(
            horizontalArrangement = Arrangement.Center,
            modifier =
            Modifier.fillMaxWidth().padding(
                start = spacing.contentMedium,
                top = spacing.elementLarge,
                end = spacing.contentMedium,
            ),
        ) {
            // "Don't Show This Offer"
            if (uiState.dontShowCtaState != null) {
                // The "don't show" item is drawn only when its image URL is non-empty, even if the
                // CTA state exists. It is drawn disabled unless the CTA also has a non-empty link
                // and non-empty text. A click sends SaveOrDeleteOfferIntent with DELETE for this
                // offer id.
                if (uiState.dontShowImageState?.url?.isNotEmpty() == true) {
                    MenuItem(
                        text = uiState.dontShowCtaState.text ?: "",
                        iconUrl = uiState.dontShowImageState?.url ?: "",
                        isEnabled = !uiState.dontShowCtaState.link.isNullOrEmpty() && uiState.dontShowCtaState.text?.isNotEmpty() == true && uiState.dontShowImageState != null,
                        onItemClicked = {
                            onIntent(
                                OfferIntent.SaveOrDeleteOfferIntent(
                                    uiState.offerId,
                                    OfferIntent.OfferDetailActionType.DELETE,
                                ),
                            )
                        },
                    )
                }
            }
            // "Save this Offer "
            if (uiState.saveOfferCtaState != null) {
                // The vertical divider belongs to the save item, so it is drawn whenever the save
                // item is, even when no "don't show" item comes before it. Enablement follows the
                // same link, text and image rules as the first item, and a click sends the SAVE
                // action.
                if (uiState.saveOfferImageState?.url?.isNotEmpty() == true) {
                    Divider(
                        color = color.borderDivider,
                        modifier =
                        Modifier
                            .padding(
                                horizontal = spacing.elementMedium,
                            )
                            .height(hintSpacing)
                            .width(borderWidth.borderWidthDefault),
                    )

                    MenuItem(
                        text = uiState.saveOfferCtaState.text ?: "",
                        iconUrl = uiState.saveOfferImageState?.url ?: "",
                        isEnabled = !uiState.saveOfferCtaState.link.isNullOrEmpty() && uiState.saveOfferCtaState.text?.isNotEmpty() == true && uiState.saveOfferImageState != null,
                        onItemClicked = {
                            onIntent(
                                OfferIntent.SaveOrDeleteOfferIntent(
                                    uiState.offerId,
                                    OfferIntent.OfferDetailActionType.SAVE,
                                ),
                            )
                        },
                    )
                }
            }
        }

        // Additional Bottom Info
        Divider(
            color = color.borderDivider,
            modifier =
            Modifier.padding(
                start = spacing.elementLarge,
                top = spacing.contentMedium,
                end = spacing.elementLarge,
            ),
        )
        // The block below the full-width divider is built from styleData. Each bold title and each
        // expandable body is optional on its own, so a body can appear without its title and the
        // reverse.
        uiState.styleData.bodyTitle1?.let { bodyTitle1 ->
            Text(
                text = bodyTitle1,
                modifier =
                Modifier.padding(
                    start = spacing.elementLarge,
                    top = spacing.contentMedium,
                    end = spacing.elementLarge,
                ),
                style = typography.body1BoldRegular,
            )
        }
        // Long bodies use ExpandableText with localized read more and read less labels, and the
        // expand link is bold in the secondary action text color.
        uiState.styleData.body1?.let { body1 ->
            ExpandableText(
                text = body1,
                textStyle = typography.body1RegularRegular,
                expandTextColor = color.textOnActionSecondary,
                expandTextStyle = typography.body1BoldRegular,
                readMoreText = stringResource(id = R.string.read_more),
                readLessText = stringResource(id = R.string.read_less),
                modifier =
                Modifier.padding(
                    start = spacing.elementLarge,
                    top = spacing.elementSmall,
                    end = spacing.elementLarge,
                ),
            )
        }
        uiState.styleData.bodyTitle2?.let { bodyTitle2 ->
            Text(
                text = bodyTitle2,
                modifier =
                Modifier.padding(
                    start = spacing.elementLarge,
                    top = spacing.contentMedium,
                    end = spacing.elementLarge,
                ),
                style = typography.body1BoldRegular,
            )
        }
        uiState.styleData.body2?.let { body2 ->
            ExpandableText(
                text = body2,
                textStyle = typography.body1RegularRegular,
                expandTextColor = color.textOnActionSecondary,
                expandTextStyle = typography.body1BoldRegular,
                readMoreText = stringResource(id = R.string.read_more),
                readLessText = stringResource(id = R.string.read_less),
                modifier =
                Modifier.padding(
                    start = spacing.elementLarge,
                    top = spacing.elementSmall,
                    end = spacing.elementLarge,
                ),
            )
        }

        // Trailing space at the end of the scroll content. In the pager, PagerControl is drawn
        // over the bottom of each page, and this space lets the last lines scroll up past that
        // area.
        Spacer(
            modifier =
            Modifier
                .fillMaxWidth()
                .height(spacing.spacingSp11),
        )
    }
}

/**
 * One line of progress text for the continuity section, ellipsized when long. The end padding is
 * smaller than the start padding, so the text runs closer to the right edge.
 */
@Composable
internal fun OfferChallengeProgressText(text: String) {
    val spacing: LdSpacingThemeV2 = LdThemeV2.spacing
    val typography: LdTypographyThemeV2 = LdThemeV2.typography
    val color: LdColorThemeV2 = LdThemeV2.color

    Row {
        Text(
            text = text,
            style = typography.progressStampText,
            color = color.textDefault,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = spacing.elementLarge,
                    end = spacing.elementSmall,
                    bottom = spacing.spacingSp02,
                ),
        )
    }
}

/**
 * Draws the progress part of an offer according to its continuity type. continuityData is passed
 * separately from uiState, and the two are read side by side: the text and the ratio come from
 * continuityData, while the step bar reads uiState.continuityData and the child list.
 */
@Composable
internal fun ChildOfferSection(
    modifier: Modifier = Modifier,
    uiState: OfferTileUiState,
    continuityData: ContinuityUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val spacing = LdThemeV2.spacing

    // Share of progress done, as a Float of count divided by total. Example: a count of 3 with a
    // total of 5 gives 0.6. A total of zero does not throw under Float division; it yields
    // Infinity, or NaN when the count is also zero.
    val completedSteps =
        continuityData.continuityCount
            .toFloat()
            .div(continuityData.continuityTotal.toFloat())
    Column(modifier = modifier) {
        when (uiState.continuityType) {
            // For quest and stamp offers the step count is the number of child offers, not
            // continuityTotal. The carousel and the gap after it appear above the progress only
            // when the offer has child offers and the list is non-empty.
            ContinuityType.QUEST,
            ContinuityType.STAMP,
            -> {
                // ChildOfferTileCarousel
                if (uiState.hasChildOffers && uiState.childOffers.isNotEmpty()) {
                    ChildOfferTileCarousel(
                        uiStateList = uiState.childOffers,
                        onIntent = onIntent,
                    )
                    Spacer(modifier = Modifier.size(spacing.elementLarge))
                }
                // Progress Text
                OfferChallengeProgressText(continuityData.continuityText)
                // Progress Bar
                StepsProgressBar(
                    numberOfSteps = uiState.childOffers.size,
                    continuityUiState = uiState.continuityData,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.elementLarge),
                )
            }
            // Continuous progress is a single bar filled to the count-over-total ratio computed
            // above.
            ContinuityType.CONTINUOUS -> {
                // Progress Text
                OfferChallengeProgressText(continuityData.continuityText)
                // Progress Bar
                LinearProgressBar(Modifier.padding(horizontal = spacing.elementLarge), completedSteps)
            }
            // The segment count is the total converted with toInt, so a total of 5 with a count of
            // 3 gives five segments and a progress of 0.6.
            ContinuityType.STEPS -> {
                // Progress Text
                OfferChallengeProgressText(continuityData.continuityText)
                // Progress Bar
                SegmentedProgressBar(
                    progress = completedSteps,
                    numberOfSegments = continuityData.continuityTotal.toInt(),
                    modifier = Modifier.padding(horizontal = spacing.elementLarge),
                )
            }
            // Offers without continuity draw nothing, though the padded empty column is still
            // placed.
            ContinuityType.NONE -> {}
        }
    }
}

/**
 * Icon-over-label action for the menu row. A single color tints both the icon and the label:
 * primary action color when enabled, disabled text color otherwise. Disabled items ignore taps.
 */
@Composable
internal fun MenuItem(
    modifier: Modifier = Modifier,
    text: String,
    iconUrl: String,
    isEnabled: Boolean = false,
    onItemClicked: () -> Unit,
) {
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    val color =
        if (!isEnabled) {
            LdThemeV2.color.textDisabled
        } else {
            LdThemeV2.color.actionPrimaryDefault
        }
    // Coil loads the icon from iconUrl and shows the circle placeholder while loading, and the
    // same drawable if the request fails. The tint below is applied to whichever image is shown.
    val painter =
        rememberAsyncImagePainter(
            model =
            ImageRequest.Builder(LocalContext.current)
                .data(iconUrl)
                .placeholder(R.drawable.image_placeholder_circle)
                .error(R.drawable.image_placeholder_circle)
                .build(),
        )

    // Each item has a fixed width from imageSize160 with its content centered, so the item's width
    // does not depend on the length of its label.
    Column(
        modifier =
        modifier
            .width(sizing.imageSize160)
            .wrapContentSize(Alignment.Center)
            .clickable(
                enabled = isEnabled,
                onClick = onItemClicked,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description, so accessibility services announce only the label
        // text for this item.
        Image(
            painter = painter,
            contentDescription = null,
            modifier =
            Modifier
                .padding(
                    bottom = spacing.elementMedium,
                ).size(sizing.iconsizexl),
            colorFilter = ColorFilter.tint(color),
        )
        Text(
            text = text,
            color = color,
            modifier = Modifier.wrapContentSize(),
            textAlign = TextAlign.Center,
            style = typography.body1BoldUnderline,
        )
    }
}
