/*
 * Intent handler that does nothing, so button previews render without acting on intents.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

internal val FilterButtonPreviewOnIntent: (UiIntent) -> Unit = {}
