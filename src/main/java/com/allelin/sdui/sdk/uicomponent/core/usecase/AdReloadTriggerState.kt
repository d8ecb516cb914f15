/*
 * Snapshots visibility, load-next, ad count, provider state and tablet flag as one value compared
 * by data-class equality.
 */
package com.allelin.sdui.sdk.uicomponent.core.usecase

internal data class AdReloadTriggerState(
    val isVisible: Boolean,
    val loadNext: Boolean,
    val adCount: Int,
    val adProviderState: AdProvider.AdProviderState,
    val isTablet: Boolean?,
)
