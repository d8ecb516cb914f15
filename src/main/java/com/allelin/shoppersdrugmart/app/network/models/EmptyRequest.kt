/*
 * A request type with no properties, marked for a generated Moshi adapter.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmptyRequest {
}
