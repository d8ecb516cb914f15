/*
 * Holds the two fields every flag shares, with defaults false and 0.
 */
package com.allelin.sdui.sdk.common.featureflags.domain.model

sealed class FlagData(
    var active: Boolean = false,
    var minBuildVersion: Int = 0
)
