package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.jvm.internal.Lambda

/**
 * Lambda<Unit>(2) declares arity 2, matching the (Composer, Int) parameters of invoke.
 */
internal object LdInventoryBadgeRowLambda : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((`$changed` and 0b00000000_0000_1011) != 2 || !`$composer`.skipping) {
            // Each zero-width Spacer is also a Row child, so it gets 8.dp on each side. Badges end
            // up 16.dp apart, and the 5.dp top padding only adds height.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                LdInventoryBadge(text = "Low Stock")
                Spacer(
                    modifier = Modifier.padding(
                        top = 5.dp,
                    ),
                )
                LdInventoryBadge(text = "Out of Stock")
                Spacer(
                    modifier = Modifier.padding(
                        top = 5.dp,
                    ),
                )
                LdInventoryBadge(text = "+ More Options")
                Spacer(
                    modifier = Modifier.padding(
                        top = 5.dp,
                    ),
                )
                LdInventoryBadge(text = "+ More Colours")
            }
        } else {
            // A skip must still move the composer past this group's slots, or the next group reads
            // the wrong state.
            `$composer`.skipToGroupEnd();
        }
    }
}
