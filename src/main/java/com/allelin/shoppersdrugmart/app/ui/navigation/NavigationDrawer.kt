/*
 * A drawer view that inflates its layout and owns one NavigationAdapter. It relays each adapter
 * callback to its own nullable listener properties, so hosts set listeners on the drawer rather
 * than on the adapter. The adapter is attached to the RecyclerView on window attach and cleared on
 * detach.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allelin.shoppersdrugmart.R

class NavigationDrawer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Receives the String the adapter passes with an item click; nothing happens while it is
     * unset.
     */
    var onItemClick: ((String) -> Unit)? = null

    var onCloseClick: (() -> Unit)? = null
    var onPCOCardClick: (() -> Unit)? = null
    var onPcoTryAgainClickListener: (() -> Unit)? = null
    var onRegisterPCOClickListener: (() -> Unit)? = null
    var onSignInClickListener: (() -> Unit)? = null
    var onRegisterPCIDClickListener: (() -> Unit)? = null

    private val navigationAdapter: NavigationAdapter =
        NavigationAdapter()

    init {
        inflate(context, R.layout.view_navigation_drawer, this)

        setBackgroundColor(ContextCompat.getColor(context, R.color.whisper))
        // Forward the adapter's callbacks to this drawer's listeners
        navigationAdapter.apply {
            // Each lambda reads its listener when the click happens, so listeners assigned after
            // construction still fire.
            onSignInClick = { onSignInClickListener?.invoke() }
            onRegisterPCIDClick = { onRegisterPCIDClickListener?.invoke() }
            onPcoTryAgainClick = { onPcoTryAgainClickListener?.invoke() }
            onRegisterPCOClick = { onRegisterPCOClickListener?.invoke() }
            // The qualified this is needed because inside apply the bare name resolves to the
            // adapter's own onPCOCardClick.
            onPCOCardClick = { this@NavigationDrawer.onPCOCardClick?.invoke() }
            // Keyword tag clicks reuse onCloseClick, so tapping a tag closes the drawer.
            onKeywordTagClicked = { onCloseClick?.invoke() }
            onItemClicked = { onItemClick?.invoke(it) }
            onCloseClicked = { onCloseClick?.invoke() }
        }

        findViewById<ImageView>(R.id.close).setOnClickListener { onCloseClick?.invoke() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<RecyclerView>(R.id.navigation_recycler_view).adapter = navigationAdapter
        findViewById<RecyclerView>(R.id.navigation_recycler_view).layoutManager =
            LinearLayoutManager(context)
    }

    override fun onDetachedFromWindow() {
        // The adapter is cleared before super runs and is set again on the next attach.
        findViewById<RecyclerView>(R.id.navigation_recycler_view).adapter = null
        super.onDetachedFromWindow()
    }
}
