package com.allelin.sdui.sdk.uicomponent.component.iabbanner

/**
 * Width over height, so a 320-wide leaderboard is 40 high.
 */
private const val LEADERBOARD_ASPECT_RATION = 8f

private const val MBANNER_ASPECT_RATION = 6f
