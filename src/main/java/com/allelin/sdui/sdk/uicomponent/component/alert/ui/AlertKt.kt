/*
 * Renders a server-driven alert card in Compose from an AlertUiState, plus sample states used to
 * preview it. Alert collects the view model's state and hands it to AlertUi, which forwards every
 * user action back through onIntent. AlertUi draws a themed Surface that holds an optional close
 * button, a type-tinted icon, an optional title and body, and either an expandable details section
 * or a link-style call to action. Expansion is local UI state: a chevron angle is toggled on
 * click, and a LaunchedEffect animates an Animatable toward it while the container animates its
 * size change.
 */
package com.allelin.sdui.sdk.uicomponent.component.alert.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.alert.data.AlertData
import com.allelin.sdui.sdk.uicomponent.component.alert.viewmodel.AlertViewModel
import com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui.handle
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.clickable
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

/**
 * Duration in milliseconds, shared by the chevron rotation tween and the column's
 * animateContentSize so both motions finish together.
 */
private const val AnimationDuration = 250

/**
 * Raw AlertData sample whose type and icon are plain strings, unlike the AlertUiState samples
 * below, which use the AlertType enum.
 */
val alertComponentMockData = AlertData(
    alertType = "ERROR",
    alertTitle = "Alert Component Title",
    alertText = "This is the alert body text",
    alertDetails = "The is the alert details text",
    materialIcon = "error_outline",
    hasCloseButton = true
)

/**
 * Error sample whose CTA has a non-blank URL and which has no details, so AlertUi shows the CTA
 * text as a clickable link.
 */
val alertErrorMockData = AlertUiState(
    alertType = AlertData.AlertType.ERROR,
    title = "Error alert message title",
    body = "Alert Message body copy",
    cta = CallToAction(
        text = "Alert link",
        ctaUrl = "url"
    )
)

/**
 * Info sample with details, so AlertUi shows the Details expander and ignores this CTA; its null
 * ctaUrl would hide it anyway.
 */
val alertInfoMockData = AlertUiState(
    alertType = AlertData.AlertType.INFO,
    title = "Info alert message title",
    body = "Alert Message body copy",
    cta = CallToAction(text = "Details", ctaUrl = null),
    details = "Alert details"
)

val alertSuccessMockData = AlertUiState(
    alertType = AlertData.AlertType.SUCCESS,
    title = "Success alert message title",
    body = "Alert message body copy",
    cta = CallToAction(
        text = "Alert link",
        ctaUrl = "url"
    )
)

val alertWaringMockData = AlertUiState(
    alertType = AlertData.AlertType.WARNING,
    title = "Warning alert message title",
    body = "Alert message body copy",
    cta = CallToAction(text = "Details", ctaUrl = null),
    details = "Alert details"
)

/**
 * Raised sample with no title and a close button, so the body gets the end padding that keeps it
 * clear of the close icon, and the Surface gets elevation.
 */
val alertRaisedMockData = AlertUiState(
    alertType = AlertData.AlertType.RAISED,
    body = "Raised Alert message body copy",
    hasCloseButton = true,
    cta = CallToAction(
        text = "Alert link",
        ctaUrl = "url"
    )
)

/**
 * Uses collectAsStateWithLifecycle, so state is collected only while the lifecycle is at least
 * STARTED; always requests horizontal padding and passes intents straight to the view model.
 */
@Composable
fun Alert(viewModel: AlertViewModel) {

    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    AlertUi(
        uiState = state,
        addHorizontalPadding = true,
        onIntent = viewModel::onIntent,
    )
}

/**
 * Renders the error sample inside ThemeV2 with a no-op intent handler.
 */
@Composable
fun AlertPreview() {
    ThemeV2 {

        Column {
            AlertUi(uiState = alertErrorMockData, onIntent = {})
        }

    }
}

/**
 * The opt-in is required because LocalMinimumInteractiveComponentEnforcement is an experimental
 * Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AlertUi(
    modifier: Modifier = Modifier,
    uiState: AlertUiState,
    addHorizontalPadding: Boolean = false,
    onIntent: (UiIntent) -> Unit
) {
    // HIDDEN emits nothing, and it returns before any remember call, so the chevron state leaves
    // composition and the alert starts collapsed when it is shown again.
    if (uiState.alertType == AlertData.AlertType.HIDDEN) return
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val borderWidth = LdThemeV2.borderWidth
    val borderRadius = LdThemeV2.radius
    val elevation = LdThemeV2.elevation
    val typography = LdThemeV2.typography
    val sizing = LdThemeV2.sizing
    // Target angle of the details chevron: 0 when collapsed, 180 when expanded
    var chevronRotation by remember { mutableFloatStateOf(0f) }
    // Seeded with the current target, then moved only by the LaunchedEffect below.
    val detailsRotation = remember { Animatable(chevronRotation) }
    // Derived from the target angle, not the animated one, so the details text appears at the
    // moment of the click while the chevron is still turning.
    val detailsExpanded = chevronRotation == 180f

    // Keyed on the target angle, so each toggle restarts the effect and cancels the previous
    // animation; animateTo continues from the current value, so a quick second tap reverses
    // mid-turn.
    LaunchedEffect(chevronRotation) {
        detailsRotation.animateTo(
            targetValue = chevronRotation,
            animationSpec = tween(durationMillis = AnimationDuration, easing = FastOutLinearInEasing)
        )
    }

    // fillMaxWidth comes before the optional padding, so the surface spans the width and is then
    // inset by elementLarge on each side; colours come from uiState, and only RAISED gets
    // elevation.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (addHorizontalPadding) Modifier.padding(horizontal = spacing.elementLarge) else Modifier
            ),
        shape = borderRadius.alertBorderRadius,
        color = uiState.getBackgroundColor(),
        border = BorderStroke(width = borderWidth.alertBorder, color = uiState.getBorderColor()),
        elevation = if (uiState.alertType == AlertData.AlertType.RAISED) elevation.elevationLight04 else elevation.elevation00dp
    ) {
        // animateContentSize is placed before the padding, so showing or hiding the details
        // animates the card's height over AnimationDuration.
        Column(
            modifier = Modifier
                .animateContentSize(animationSpec = tween(durationMillis = AnimationDuration, easing = FastOutSlowInEasing))
                .padding(spacing.alertOuter),
            verticalArrangement = Arrangement.spacedBy(spacing.elementMedium)
        ) {
            // The Box draws the close button on top of the Row at the top end, which is why the
            // title or body reserves end padding instead of the Row making room.
            Box {
                if (uiState.hasCloseButton) {
                    // Turning enforcement off stops IconButton from growing to the minimum
                    // touch-target size, so the close icon keeps its own size in the corner.
                    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                        // Only sends OnDismissAlertIntent; the alert disappears only if the state
                        // that comes back changes, for example to HIDDEN.
                        IconButton(
                            onClick = { onIntent(AlertViewModel.Intent.OnDismissAlertIntent) },
                            modifier = Modifier
                                .testTag(TestTag.ALERT_CLOSE_BUTTON)
                                .padding(start = spacing.elementLarge)
                                .align(Alignment.TopEnd)
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_helios_close),
                                contentDescription = null,
                                modifier = Modifier.size(sizing.iconsizel),
                                tint = color.backgroundDark
                            )
                        }
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(spacing.alertInner)
                ) {
                    // The glyph is the same outlined info icon for every alert type; only the tint
                    // changes, through getIconColor.
                    Icon(
                        modifier = Modifier
                            .testTag(TestTag.FULFILLMENT_ICON)
                            .size(sizing.alertIcon),
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null,
                        tint = uiState.getIconColor()
                    )
                    Column(
                        verticalArrangement = Arrangement.spacedBy(spacing.elementMedium)
                    ) {
                        // Marked as a heading for accessibility; when there is a close button, its
                        // end padding of elementLarge plus alertIcon keeps the text out from under
                        // the button.
                        uiState.title?.let {
                            Text(
                                modifier = Modifier
                                    .testTag(TestTag.ALERT_TITLE)
                                    .semantics {
                                        heading()
                                    }
                                    .fillMaxWidth()
                                    .then(
                                        if (uiState.hasCloseButton) {
                                            Modifier.padding(end = spacing.elementLarge + sizing.alertIcon)
                                        } else Modifier
                                    ),
                                text = it,
                                color = color.textDefault,
                                style = typography.alertTitle,
                            )
                        }
                        // The body reserves the same end space only when there is no title,
                        // because otherwise the title's line already sits beside the close button,
                        // as in the raised sample.
                        if (uiState.body != null) {
                            Text(
                                modifier = Modifier
                                    .testTag(TestTag.ALERT_BODY)
                                    .fillMaxWidth()
                                    .then(
                                        if (uiState.title == null && uiState.hasCloseButton) {
                                            Modifier.padding(end = spacing.elementLarge + sizing.alertIcon)
                                        } else Modifier
                                    ),
                                text = uiState.body,
                                color = color.textDeemphasized,
                                style = typography.alertBody,
                            )
                        }
                        // Details take precedence over the CTA: a non-blank details string shows
                        // the expander, and the CTA is considered only when there are no details
                        // and its ctaUrl is non-blank.
                        if (uiState.details.isNotNullOrBlank()) {
                            Row(
                                modifier = Modifier
                                    .clickable {
                                        // Flips the target between 0 and 180 degrees; the
                                        // LaunchedEffect keyed on it performs the animation.
                                        chevronRotation = if (chevronRotation == 0f) 180f else 0f
                                    },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // rotate reads detailsRotation.value during composition, so each
                                // animation frame recomposes this icon.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_chevron_down),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .rotate(detailsRotation.value)
                                        .size(sizing.linkIconSize),
                                    tint = color.textDefault
                                )
                                // The label always comes from R.string.details, not from cta.text,
                                // so a CTA text such as the info sample's "Details" is never shown
                                // here.
                                Text(
                                    text = stringResource(id = R.string.details),
                                    color = color.textDefault,
                                    style = typography.alertLink,
                                    modifier = Modifier.testTag(TestTag.ALERT_CTA)
                                )
                            }
                        } else
                            if (uiState.cta?.ctaUrl.isNotNullOrBlank()) {

                                // The click is handed to the handle extension on CallToAction
                                // together with onIntent.
                                uiState.cta?.let { cta ->
                                    Text(
                                        text = cta.text,
                                        color = color.textDefault,
                                        style = typography.alertLink,
                                        modifier = Modifier
                                            .testTag(TestTag.ALERT_CTA)
                                            .clickable {
                                                cta.handle(onIntent)
                                            }
                                    )
                                }

                            }

                        // Composed only while expanded; collapsing removes it at once, and the
                        // outer animateContentSize smooths the height change.
                        if (uiState.details.isNotNullOrBlank() && detailsExpanded) {
                            Text(
                                modifier = Modifier
                                    .testTag(TestTag.ALERT_DETAILS)
                                    .fillMaxWidth(),
                                text = uiState.details,
                                color = color.textDeemphasized,
                                style = typography.alertBody
                            )
                        }
                    }
                }
            }
        }
    }
}
