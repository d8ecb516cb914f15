/*
 * Empty FrameLayout subclass, inflatable from XML through its context-and-attributes constructor,
 * adding no behaviour.
 */
package com.allelin.ldmediasuite.htmlads.viewholders

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

public class MediaSuiteAdBannerViewHolder(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(
    context, attrs
) {

}
