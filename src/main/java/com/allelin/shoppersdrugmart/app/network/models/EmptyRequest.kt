package com.allelin.shoppersdrugmart.app.network.models

import moshi.JsonClass

/**
 * Serializes as {}. Its adapter ignores any fields in incoming JSON.
 */
@JsonClass(generateAdapter = true)
class EmptyRequest {
}
