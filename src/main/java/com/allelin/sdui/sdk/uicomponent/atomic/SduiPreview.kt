package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.theme.LdThemeV2

/**
 * The frame of an IDE preview that shows several samples: a scrolling column on the theme's
 * background, with the theme's spacing around and between the samples.
 */
@Composable
fun SduiPreview(content: @Composable ColumnScope.() -> Unit) {
    val spacing = LdThemeV2.spacing
    Column(
        modifier = Modifier
            .background(LdThemeV2.color.backgroundDefault)
            .verticalScroll(rememberScrollState())
            .padding(spacing.elementLarge),
        verticalArrangement = Arrangement.spacedBy(spacing.elementMedium),
        content = content,
    )
}
