/*
 * Maps InlineImageData to UI state: the image passes through, a present hex background becomes a
 * Compose color, and the caption's markdown body becomes content; absent values stay null.
 */
@file:JvmName("InlineImageDataKt")

package com.allelin.sdui.sdk.uicomponent.component.inlineimage.data

import com.allelin.sdui.sdk.uicomponent.component.inlineimage.ui.InlineImageUiState
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter

fun InlineImageData.mapToInlineImageUiState(): InlineImageUiState =
    InlineImageUiState(
        image = mobileImage,
        backgroundColor = backgroundColor?.hexToComposeColorFormatter(),
        content = caption?.markdownContentBody
    )
