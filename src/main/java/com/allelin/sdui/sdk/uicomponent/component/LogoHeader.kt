/*
 * Shows a centred, clickable logo image whose picture is loaded asynchronously with Coil from a
 * URL in the UI state, falling back to the theme's logo drawable. LogoHeader collects the view
 * model's state flow and passes that state and the view model's click handler to LogoHeaderUi,
 * which only draws from what it is given. LogoHeaderComponentPreview resolves the view model from
 * Koin inside ThemeV2.
 */
package com.allelin.sdui.sdk.uicomponent.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.viewmodel.LogoHeaderUiState
import com.allelin.sdui.sdk.uicomponent.viewmodel.LogoHeaderViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun LogoHeader(viewModel: LogoHeaderViewModel) {
    // Collection pauses while the lifecycle is below STARTED, and each new emitted state
    // recomposes the UI below.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    LogoHeaderUi(
        uiState = uiState,
        onClick = viewModel::onImageClick,
    )
}

@Composable
fun LogoHeaderComponentPreview() {
    ThemeV2 { LogoHeader(viewModel = koinViewModel()) }
}

@Composable
fun LogoHeaderUi(
    uiState: LogoHeaderUiState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val logoHeaderTheme = LdThemeV2.logo
    val spacing = LdThemeV2.spacing
    // Only the first entry of uiState.image is loaded, and the emptiness check keeps first() from
    // throwing when the list is empty.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(
            if (uiState.image.isNotEmpty()) uiState.image.first().imageUrl else "",
        )
        .placeholder(logoHeaderTheme.logoResId)
        .error(logoHeaderTheme.logoResId)

    val painterImage = rememberAsyncImagePainter(imageRequest.build())

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = spacing.elementMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is sized by fixed dimension resources and cropped to fill them, and it reacts
        // to taps only while uiState.isClickEnabled is true.
        Image(
            painter = painterImage,
            contentDescription = uiState.accessibilityLabel,
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.logo_header_image_width))
                .height(dimensionResource(id = R.dimen.logo_header_image_height))
                .clickable(enabled = uiState.isClickEnabled, onClick = onClick),
            contentScale = ContentScale.Crop,
        )
    }
}
