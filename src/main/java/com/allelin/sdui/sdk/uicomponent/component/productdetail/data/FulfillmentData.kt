/*
 * Describes a fulfillment section as an optional header group plus a list of cards, each carrying
 * raw status strings from the payload. Each card turns its status and statusIcon strings into enum
 * values once, when it is constructed, so the rest of the code can branch on fixed cases instead
 * of free text.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfillmentData(
    val headerGroup: HeaderGroupData? = null,
    val fulfillmentCards: List<FulfillmentCard>
) : UiComponentData {

    @JsonClass(generateAdapter = true)
    data class FulfillmentCard(
        val headline: String,
        val desktopImage: ImageData? = null,
        val mobileImage: ImageData? = null,
        val tabletImage: ImageData? = null,
        val status: String,
        val statusIcon: String? = null,
        val statusText: String? = null,
        val standardText: String,
        val callToAction: CallToAction? = null,
        val additionalInfo: String? = null
    ) {
        /**
         * The status is matched to an enum name ignoring case, so "warning1" gives WARNING1. An
         * unknown value such as "pending" falls back to NONE.
         */
        val fulfillmentStatus: FulfillmentStatus =
            FulfillmentStatus.entries.firstOrNull { it.name.equals(status, ignoreCase = true) }
                ?: FulfillmentStatus.NONE

        /**
         * A null statusIcon equals no enum name, so both a missing icon and an unknown one such as
         * "star" become NONE.
         */
        val fulfillmentIconStatus: FulfillmentIconStatus =
            FulfillmentIconStatus.entries.firstOrNull { it.name.equals(statusIcon, ignoreCase = true) }
                ?: FulfillmentIconStatus.NONE
    }

    enum class FulfillmentIconStatus {
        CHECK_CIRCLE, ERROR, BLOCK, WARNING_AMBER, NONE
    }

    enum class FulfillmentStatus {
        SUCCESS, WARNING1, WARNING2, ERROR, NONE
    }
}
