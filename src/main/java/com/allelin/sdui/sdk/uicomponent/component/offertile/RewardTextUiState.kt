/*
 * Holds what RewardText draws; a null originalPrice leaves out the trailing price span.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value

data class RewardTextUiState(
    val rewardText: String,
    val rewardTextColor: LdColorThemeV2Value = LdColorThemeV2Value.TEXT_ACCENT_1,
    val originalPrice: String? = null
)
