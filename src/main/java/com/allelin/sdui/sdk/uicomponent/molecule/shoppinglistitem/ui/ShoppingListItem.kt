/*
 * Renders one shopping-list row from a ShoppingListItemUiState: a circular checkbox, product
 * content chosen by identifier type, an optional remove action, and a divider underneath.
 * ShoppingListItem is the entry point; it wraps Display in a surface-coloured box, and Display
 * hands the product slot to either the offer layout or the free-text layout. User actions become
 * intents passed to onIntent. Tapping the row sends a deeplink intent built from the detail CTA.
 * Toggling the checkbox sends a check-change intent, and tapping remove sends a remove intent,
 * both keyed by productItemId. Missing accessibility strings fall back to empty text.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedColor
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedOpacity
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedTypography
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.CheckBoxState
import com.allelin.sdui.sdk.uicomponent.atomic.LdCheckBox
import com.allelin.sdui.sdk.uicomponent.atomic.LdCheckBoxColors
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.MarkupType
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.toMarkupString
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data.ProductIdentifierType
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.intents.Intent

/**
 * Builds the row body as a column: the checkbox-and-product row first, then the remove action,
 * end-aligned, when a remove CTA exists.
 */
@Composable
fun Display(
  uiState: ShoppingListItemUiState,
  onIntent: (UiIntent) -> Unit,
) {
  val spacing = LdThemeV2.spacing
  val typography = LdThemeV2.typography
  val color = LdThemeV2.color
  val sizing = LdThemeV2.sizing

  // Main content
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .clickable {
          // Copied to a local so the null check smart-casts it. With no detail CTA the row stays
          // clickable, but a tap sends nothing. The CTA's text is used as the deeplink target.
          val detailCta = uiState.detailProductCta
          if (detailCta != null) {
            onIntent(HeliosViewModel.ComponentIntent.GotoDeeplinkIntent(detailCta.text))
          }
        }
        .padding(top = spacing.elementMedium),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(spacing.spacingSp01),
    ) {
      // Product item content
      Row(
        modifier =
          Modifier
            .fillMaxWidth()
            .padding(
              start = spacing.shoppingListItemPaddingLarge,
              end = spacing.shoppingListItemPaddingLarge,
              bottom = spacing.shoppingListItemPaddingMedium,
            ),
        horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Checkbox
        Column {
          // The checkbox is drawn from uiState.checkBoxState and reports the new state through
          // onCheckedChange. Only CHECKED maps to true in the intent; every other reported state
          // sends false.
          LdCheckBox(
            size = sizing.shoppingListItemCircle,
            iconSize = sizing.shoppingListItemCircleIcon,

            onCheckedChange = { checkBoxState ->
              if (uiState.updateProductCta != null) {
                // This intent is sent only when updateProductCta is present. Without that CTA the
                // toggle is reported but nothing leaves this composable.
                onIntent(
                  Intent.CheckChangedIntent(
                    uiState.productItemId,
                    checkBoxState == CheckBoxState.CHECKED,
                  ),
                )
              }
            },
            modifier =
              with(TestTag) { Modifier.testTag(TestTag.SHOPPING_LIST_ITEM_CHECKBOX) }
                .semantics {
                  // The description reads uiState.checkBoxState, not the value from the callback.
                  // Only CHECKED announces the checked string, so loading states announce the
                  // unchecked one.
                  stateDescription =
                    if (uiState.checkBoxState == CheckBoxState.CHECKED) {
                      uiState.accessibility?.checkedProductItem ?: ""
                    } else {
                      uiState.accessibility?.uncheckedProductItem ?: ""
                    }
                },
            checkBoxState = uiState.checkBoxState,
            checkBoxBackgroundColor = getLdCheckBoxBackgroundColor(),
            shape = CircleShape,
          )
        }

        // Product content based on identifier type
        uiState.productIdentifierType?.let { productIdentifierType ->
          when (productIdentifierType) {
            // These three identifier types share the image, text and price layout. Any other type,
            // or a null type, leaves the space beside the checkbox empty.
            ProductIdentifierType.LOYALTY_OFFER,
            ProductIdentifierType.FLYER_DEAL,
            ProductIdentifierType.LIAM,
            -> {
              GlobalListLoyaltyOfferItemUi(uiState)
            }

            ProductIdentifierType.FREE_TEXT -> {
              GlobalListFreeTextItemUi(uiState)
            }

            else -> Unit
          }
        }
      }
      // The first padding sits outside the clickable, so it only offsets the row from the edge.
      // The later padding sits inside it, which enlarges the touch target around the icon and
      // label.
      uiState.removeProductCta?.let { cta ->
        Row(
          modifier =
            Modifier
              .align(Alignment.End)
              .padding(end = spacing.shoppingListItemPaddingMedium)
              .clickable(
                onClickLabel = cta.text,
                onClick = { onIntent(Intent.RemoveItemIntent(uiState.productItemId)) },
              )
              .semantics(mergeDescendants = true) {
                // The icon has no description and the label's semantics are cleared, so this
                // merged description is the only spoken text. The CTA text serves as the click
                // label.
                contentDescription = uiState.accessibility?.removeCta?.toString() ?: ""
              }
              .padding(spacing.shoppingListItemPaddingMedium),
          horizontalArrangement = Arrangement.spacedBy(spacing.elementSmall),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Icon(
            painter = painterResource(R.drawable.ic_global_list_trash),
            contentDescription = null,
            tint = color.interactiveDefault,
          )
          Text(
            text = cta.text,
            style = typography.offerTileSubcopyText,
            color = color.interactiveDefault,
            modifier = Modifier.clearAndSetSemantics {},
          )
        }
      }
    }
  }
}

/**
 * Shows a plain free-text entry, styled as a product name.
 */
@Composable
fun GlobalListFreeTextItemUi(
  uiState: ShoppingListItemUiState,
) {
  val color = LdThemeV2.color
  val typography = LdThemeV2.typography

  Text(
    text = uiState.productText,
    style = typography.shoppingListItemName,
    color = color.textDefault,
    modifier =
      with(TestTag) { Modifier.testTag(TestTag.SHOPPING_LIST_FREE_TEXT_ITEM) }
        .semantics(mergeDescendants = true) {
          // An empty string is used when accessibility data is missing, so the text is not read as
          // its own description.
          contentDescription =
            uiState.accessibility?.productItem ?: ""
        },
  )
}

/**
 * Lays out an offer-type product in three parts: an optional image, a weighted text column, and a
 * width-capped price column.
 */
@Composable
fun GlobalListLoyaltyOfferItemUi(
  uiState: ShoppingListItemUiState,
) {
  val spacing = LdThemeV2.spacing
  val sizing = LdThemeV2.sizing
  val typography = LdThemeV2.typography
  val color = LdThemeV2.color

  // Brings TestTag's testTag extension into scope for the modifiers below.
  with(TestTag) {
    Row(
      modifier =
        Modifier
          .fillMaxWidth()
          .testTag(TestTag.SHOPPING_LIST_OFFER_ITEM)
          .semantics(mergeDescendants = true) {}
          .clearAndSetSemantics {
            // clearAndSetSemantics drops the semantics of every child Text, so a screen reader
            // hears only this productItem string for the whole offer row.
            contentDescription =
              uiState.accessibility?.productItem ?: ""
          },
      horizontalArrangement = Arrangement.spacedBy(spacing.spacingSp05),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The image is optional. Its opacity comes from productImageStyle, so a faded style can dim
      // the picture.
      uiState.productImage?.let { imageAsset ->
        LoadAndRenderImage(
          asset = imageAsset,
          modifier =
            Modifier
              .size(sizing.shoppingListItemImage)
              .alpha(uiState.productImageStyle.getThemedOpacity()),
          contentScale = ContentScale.FillHeight,
        )
      }
      // weight(1f) gives this column whatever width the image and price column leave. Long names
      // therefore wrap here instead of pushing the price out of the row.
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(spacing.spacingSp01),
      ) {
        // Keyed on the raw text, so the bold-markup conversion runs again only when that text
        // changes, not on every recomposition.
        uiState.offerDisplayTextUiState?.let { offerState ->
          val offerDisplayText =
            remember(offerState.offerDisplayText) {
              offerState.offerDisplayText.toMarkupString(type = MarkupType.BOLD)
            }
          Text(
            text = offerDisplayText,
            style = offerState.offerDisplayTextStyle.getThemedTypography(),
            color = offerState.textColor.getThemedColor(),
            modifier = Modifier.testTag(TestTag.SHOPPING_LIST_REWARD_TEXT),
          )
        }
        uiState.productBrand?.let {
          Text(
            text = it,
            style = typography.shoppingListItemBrand,
            color = color.textDefault,
            modifier = Modifier.testTag(TestTag.SHOPPING_LIST_BRAND_NAME_TEXT),
          )
        }
        // The name style follows the checkbox state, so checked items get the checked name
        // typography.
        Text(
          text = uiState.productText,
          style = getShoppingListProductTextStyle(uiState),
          color = color.textDefault,
          modifier = Modifier.testTag(TestTag.SHOPPING_LIST_PRODUCT_NAME_TEXT),
        )
        uiState.subCopy?.let {
          Text(
            text = it,
            style = typography.shoppingListItemSubcopy,
            color = color.textDeemphasized,
          )
        }
        uiState.expiryDateText?.let {
          Text(
            text = it,
            style = typography.shoppingListItemSubcopy,
            color = color.textDeemphasized,
          )
        }
      }
      // Capped at a maximum width so a long price cannot squeeze the text column. Its contents are
      // end-aligned.
      Column(
        modifier =
          Modifier
            .sizeIn(maxWidth = sizing.shoppingListItemPriceMaxWidth),
        verticalArrangement = Arrangement.spacedBy(spacing.spacingSp01),
        horizontalAlignment = Alignment.End,
      ) {
        uiState.pricing?.let { pricing ->
          Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.elementSmall),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // Typography and colour come from the pricing entry itself, not from fixed theme
            // tokens.
            val pricingTextStyle = pricing.pricingStyle.getThemedTypography()
            val pricingColor = pricing.pricingColor.getThemedColor()
            // The pricing text and unitText are joined with one space. For example, "2.50" and
            // "ea" show as "2.50 ea".
            Text(
              text = "${pricing.pricingText} ${uiState.unitText}",
              style = pricingTextStyle,
              color = pricingColor,
              textAlign = TextAlign.End,
              modifier =
                Modifier
                  .testTag(TestTag.SHOPPING_LIST_PRICE_TEXT)
                  .weight(1f),
            )
          }
        }
        // The previous price is optional and shown in the deemphasized subcopy style under the
        // current price.
        uiState.wasPriceText?.let {
          Text(
            text = it,
            style = typography.shoppingListItemSubcopy,
            color = color.textDeemphasized,
            modifier = Modifier.testTag(TestTag.SHOPPING_LIST_WAS_PRICE_TEXT),
          )
        }
      }
    }
  }
}

/**
 * The caller's modifier is applied first, and the size and background are chained after it.
 */
@Composable
fun ShoppingListItem(
  modifier: Modifier = Modifier,
  uiState: ShoppingListItemUiState,
  onIntent: (UiIntent) -> Unit = {},
) {
  val color = LdThemeV2.color
  val borderWidth = LdThemeV2.borderWidth

  Box(
    modifier =
      modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .background(color.surfaceDefault),
  ) {
    Column {
      Display(uiState, onIntent)
      // The divider's thickness is the theme's border width for this item, and it is filled with
      // the border colour.
      Divider(
        modifier =
          Modifier
            .fillMaxWidth()
            .height(borderWidth.shoppingListItemBorderWidth)
            .background(color.borderDefault),
      )
    }
  }
}

/**
 * UNCHECKED and LOADING_UNCHECKED use the normal name style. Any other state, including CHECKED,
 * falls into the else branch and gets the checked style.
 */
@Composable
private fun getShoppingListProductTextStyle(
  state: ShoppingListItemUiState,
): TextStyle {
  val typography = LdThemeV2.typography

  return when (state.checkBoxState) {
    CheckBoxState.UNCHECKED, CheckBoxState.LOADING_UNCHECKED -> {
      typography.shoppingListItemName
    }
    else -> {
      typography.shoppingListItemNameChecked
    }
  }
}

/**
 * Maps theme colours onto the checkbox. The checked fill and the checked border both use the
 * interactiveSelected colour.
 */
@Composable
private fun getLdCheckBoxBackgroundColor(): LdCheckBoxColors {
  val color = LdThemeV2.color
  // The unchecked box takes the background colour with a default border. The loading spinner uses
  // the deemphasized interactive colour.
  return LdCheckBoxColors(
    checkedBoxColor = color.interactiveSelected,
    unCheckedBoxColor = color.backgroundDefault,
    checkedBorderColor = color.interactiveSelected,
    unCheckedBorderColor = color.borderDefault,
    checkedCheckmarkColor = color.interactiveOnSelected,
    loadingSpinnerColor = color.interactiveDeemphasized,
  )
}
