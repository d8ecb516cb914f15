/*
 * Holds an alert component's optional fields as decoded by its Moshi adapter, and matches the
 * alertType text against AlertType names, ignoring case.
 */
package com.allelin.sdui.sdk.uicomponent.component.alert.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

@JsonClass(generateAdapter = true)
data class AlertData(
    val alertType: String? = null,
    val alertTitle: String? = null,
    val alertText: String? = null,
    val alertDetails: String? = null,
    val materialIcon: String? = null,
    val hasCloseButton: Boolean = false,
    val callToAction: CallToAction? = null,
) : UiComponentData {

    val alertTypeId = AlertType.values().firstOrNull { it.name.equals(alertType, true) }

    /**
     * Unlike alertTypeId, which is null when nothing matches, this falls back to HIDDEN: "warning"
     * gives WARNING, while "foo" or null gives HIDDEN.
     */
    fun alertType(alertType: String?): AlertType = AlertType.values()
        .firstOrNull { it.name.equals(alertType, true) }
        ?: AlertType.HIDDEN

    enum class AlertType {
        ERROR,
        INFO,
        SUCCESS,
        WARNING,
        RAISED,
        HIDDEN
    }
}
