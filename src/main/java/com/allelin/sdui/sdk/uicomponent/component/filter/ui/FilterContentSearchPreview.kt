/*
 * Previews search content as plain Material text showing the localized search string resource from
 * this module.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.allelin.sdui.sdk.uicomponent.R

@Composable
fun FilterContentSearchPreview() {
    Text(stringResource(R.string.search))
}
