/*
 * Builds the alert's UI state, taking the type from alertTypeId when the data's own text matched,
 * else from the argument, with HIDDEN as the fallback.
 */
package com.allelin.sdui.sdk.uicomponent.component.alert.data

import com.allelin.sdui.sdk.uicomponent.component.alert.ui.AlertUiState

fun AlertData.mapToAlertUiState(alertType: String? = null) =
    AlertUiState(
        alertType = alertTypeId ?: this.alertType(alertType),
        title = alertTitle,
        body = alertText,
        cta = callToAction,
        details = alertDetails,
        icon = materialIcon,
        hasCloseButton = hasCloseButton,
    )
