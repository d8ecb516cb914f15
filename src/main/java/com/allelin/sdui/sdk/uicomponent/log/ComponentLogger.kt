/*
 * String keys for logging a screen's name and its render time.
 */
package com.allelin.sdui.sdk.uicomponent.log

const val SCREEN_NAME = "screen_name"
const val RENDER_TIME = "render_time"
const val RENDER_TIME_EVENT = "render_time_event"
