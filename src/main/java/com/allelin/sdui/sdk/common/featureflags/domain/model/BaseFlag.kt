/*
 * Marks BaseFlag as the one concrete, serializable flag type, with Moshi generating its JSON
 * adapter.
 */
package com.allelin.sdui.sdk.common.featureflags.domain.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * With no constructor parameters, the adapter must create an empty instance and then copy each
 * decoded field onto it.
 */
@JsonClass(generateAdapter = true)
class BaseFlag : FlagData(), Serializable {
	companion object {
		private const val serialVersionUID = 1L
	}
}
