package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

/**
 * A response without any fields.
 */
@JsonClass(generateAdapter = true)
class EmptyResponse
