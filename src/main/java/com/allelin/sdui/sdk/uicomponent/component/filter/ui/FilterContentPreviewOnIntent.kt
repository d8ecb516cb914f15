/*
 * Intent handler that does nothing, so content previews render without acting on intents.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

internal val FilterContentPreviewOnIntent: (UiIntent) -> Unit = {}
