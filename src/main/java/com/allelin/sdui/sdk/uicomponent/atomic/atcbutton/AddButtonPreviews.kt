package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.toFormattedQtyAbrv
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper
import com.allelin.sdui.sdk.uicomponent.util.clickable

@PreviewDeviceLandscape
@Composable
fun AddToCartButtonPreview() {
    ThemeV2 {
        var enabled by remember { mutableStateOf(false) }

        Column {
            LDButton(
                text = "Something random",
                onClick = { enabled = !enabled },
                variant = LDButtonVariant.Negative,
                loading = true,
            )
            AddButton(
                uiState = previewMedium.copy(isEnabled = enabled),
                onClick = {},
                modifier = Modifier,
            )
        }
    }
}

@PreviewDeviceLandscape
@Composable
fun AddToCartButtonVariantPreview() {
    ThemeV2 {
        var enabled by remember { mutableStateOf(false) }

        Column {
            Switch(
                checked = enabled,
                onCheckedChange = { enabled = it },
            )
            // The switch inverts isEnabled on every sample state at once.
            ProductTileUIVariants(
                items = listOf(
                    previewComplete.copy(isEnabled = !enabled),
                    previewMedium.copy(isEnabled = !enabled),
                    previewMinimal.copy(isEnabled = !enabled),
                    previewOutOfStock.copy(isEnabled = !enabled),
                    previewPackOnly.copy(isEnabled = !enabled),
                    previewUnitsOnly.copy(isEnabled = !enabled),
                ),
                onAtcClicked = {},
            )
        }
    }
}
