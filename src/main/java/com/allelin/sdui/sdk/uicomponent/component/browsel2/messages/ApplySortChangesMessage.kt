/*
 * Message carrying the code of the sort option to apply.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.messages

import messaging.Message

data class ApplySortChangesMessage(
    val selectedSortCode: String
) : Message
