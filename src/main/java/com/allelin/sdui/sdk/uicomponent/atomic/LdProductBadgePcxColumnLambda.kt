package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge

import kotlin.jvm.internal.Lambda

internal object LdProductBadgePcxColumnLambda : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((`$changed` and 0b00000000_0000_1011) != 2 || !`$composer`.skipping) {
            // The padding and the item gap both read elementMedium. Changing that theme value
            // moves the outer inset and the space between badges together.
            val spacing = LdThemeV2.spacing
            Column(
                modifier = Modifier.padding(
                    all = spacing.elementMedium,
                ),
                verticalArrangement = Arrangement.spacedBy(
                    space = spacing.elementMedium,
                ),
            ) {
                Text(text = "PCX")
                // Each ProductBadge is built inline, not remembered, so a new one is created
                // whenever this lambda composes.
                LdProductBadge(
                    productBadge = ProductBadge(
                        code = "SPONSORED",
                        description = "Sponsored",
                    ),
                )
                LdProductBadge(
                    productBadge = ProductBadge(
                        code = "PREVIOUSLY_PURCHASED",
                        description = "Previously Purchased",
                    ),
                )
                LdProductBadge(
                    productBadge = ProductBadge(
                        code = "NEW",
                        description = "New",
                    ),
                )
            }
        } else {
            // Without this call, the skipped Column's slots would not be consumed.
            `$composer`.skipToGroupEnd();
        }
    }
}
