/*
 * Open base type holding an ad's progress status, content id and id, each with a default.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage

open class AdData(
    open val status: ComponentMessage.ProgressStatus? = null,
    open val contentId: String? = null,
    open val id: String = ""
)
