package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

/** The device that asks for a server-driven view: its screen size. */
@JsonClass(generateAdapter = true)
data class Device(
    val screenSize: Int,
)
