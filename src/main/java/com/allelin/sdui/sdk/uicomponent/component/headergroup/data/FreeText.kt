/*
 * Models a free-text item read from JSON: text, product id, add and remove calls to action,
 * product images and a list status string, which type resolves once at construction; type sits
 * outside the constructor, so FreeTextJsonAdapter never writes it.
 */
package com.allelin.sdui.sdk.uicomponent.component.headergroup.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.ListStatus

@JsonClass(generateAdapter = true)
public data class FreeText(
    val text: String? = null,
    val productItemId: String? = null,
    val addToListCta: CallToAction? = null,
    val removeFromListCta: CallToAction? = null,
    val productImage: List<ImageAsset> = emptyList(),
    val listStatus: String =  "NONE"
) {
    // Status matched case-insensitively by enum name; null when no status matches
    val type: ListStatus? = ListStatus.values().firstOrNull { it.name.equals(listStatus, true) }
}
