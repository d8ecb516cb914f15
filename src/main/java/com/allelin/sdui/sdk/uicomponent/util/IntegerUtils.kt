/*
 * Shared numeric limits and timings for the UI components: quantity bounds and step sizes for unit
 * and weighted items, line and bit counts, a percent base, and animation durations and delays.
 * Values with an L suffix are Long and the rest are Int.
 */
package com.allelin.sdui.sdk.uicomponent.util

internal const val MIN_QUANTITY_ALLOWED = 0

internal const val MAX_QUANTITY_ALLOWED_UNIT = 25

internal const val MAX_QUANTITY_ALLOWED_WEIGHTED = 900

internal const val UNIT_INTERVAL = 1

internal const val WEIGHT_INTERVAL = 100

internal const val MAX_DEFAULT_LINES = 1

internal const val ANALYTICS_AD_COORDINATES_BIT_COUNT = 1

internal const val ROUND_PERCENT = 100

internal const val ZOOM_ANIMATION_DURATION = 500

internal const val ATC_ANIMATION_DURATION = 300

internal const val ATC_BUTTON_ANIMATION_DURATION = 1000L

internal const val ATC_BUTTON_COLOR_DURATION = 1000

internal const val ATC_BUTTON_FOCUS_DELAY = 900L

internal const val ATC_BUTTON_FADE_DURATION = 500

internal const val ATC_STEPPER_BUTTON_DURATION = 500

internal const val ATC_STEPPER_SYNC_DELAY = 800L

internal const val PROMO_CODE_BUTTON_FOCUS_DELAY = 1500L

internal const val ANALYTICS_AD_VIEW_DELAY = 1000L

internal const val ANALYTICS_AD_PIXEL_DELAY = 500L
