package com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * IDE previews of a component in the light and in the dark system theme.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemePreviews
