// Stand-ins for the OneTrust consent SDK's list adapters that the app's code names
// com.onetrust.otpublishers.headless.UI.adapter.i, k0_2, e0_2 and a0_2 (the SDK is served by no
// registry here): the rows and fields that the app's shared click handlers use.
package com.onetrust.otpublishers.headless.UI.adapter

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView

/** An illustration list: its activity (l) and what its detail pages are given (d, k). */
class i(@JvmField val l: Any?, @JvmField val d: Any?, @JvmField val k: Any?)

class k0_2 {
    /** A row that tells f the id of its entry when tapped. */
    class a_2(itemView: View, @JvmField val f: (String) -> Unit) : RecyclerView.ViewHolder(itemView)
}

class e0_2 {
    /** A row that tells e the id of its entry when tapped. */
    class a_2(itemView: View, @JvmField val e: (String) -> Unit) : RecyclerView.ViewHolder(itemView)
}

/** A single-choice list: g is the button checked last. */
class a0_2 {
    @JvmField var g: CompoundButton? = null

    class a_2(itemView: View, @JvmField val b: CompoundButton) : RecyclerView.ViewHolder(itemView)
}
