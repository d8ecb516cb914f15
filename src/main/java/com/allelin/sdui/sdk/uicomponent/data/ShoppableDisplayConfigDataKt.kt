/*
 * Provides a fixed sample ShoppableDisplayConfigData whose media configuration passes
 * "SHOPPABLE_DISPLAY" and false, with every other argument null.
 */
@file:JvmName("ShoppableDisplayConfigDataKt")

package com.allelin.sdui.sdk.uicomponent.data

val mockShoppableDisplayConfigData = ShoppableDisplayConfigData(
    mediaConfiguration = AdRequestDataV2(
        null,
        "SHOPPABLE_DISPLAY",
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        null
    )
)
