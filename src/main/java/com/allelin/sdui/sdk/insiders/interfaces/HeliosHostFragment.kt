/*
 * Host contract: lifecycle events, an optional analytics view area with its size that defaults to
 * null, and an app bar title setter.
 */
package com.allelin.sdui.sdk.insiders.interfaces

import android.util.Size
import com.allelin.sdui.sdk.uicomponent.core.lifecycle.LifecycleEventProvider

public interface HeliosHostFragment : LifecycleEventProvider {

    public val analyticsViewArea: Pair<Int, Size>? get() = null
    public fun setAppBarTitle(title: String)
}
