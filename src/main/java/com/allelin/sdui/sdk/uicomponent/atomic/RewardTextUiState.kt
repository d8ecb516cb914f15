package com.allelin.sdui.sdk.uicomponent.atomic

/**
 * The reward text's state, one class under both the atomic and the offer tile names.
 */
typealias RewardTextUiState = com.allelin.sdui.sdk.uicomponent.component.offertile.RewardTextUiState
