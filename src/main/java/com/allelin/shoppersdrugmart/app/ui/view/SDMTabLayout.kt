/*
 * Tab bar whose tabs are built from a list of titles, each inflated from a custom layout.
 * Selecting a tab bolds its text, disables its view, reports its position through an optional
 * callback and stores it in currentIndex. Unselecting a tab restores the default typeface and
 * re-enables the view. The bar registers itself as its own listener only in setTabs, so these
 * effects need tabs added through that method.
 */
package com.allelin.shoppersdrugmart.app.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.allelin.shoppersdrugmart.R

class SDMTabLayout : TabLayout, TabLayout.OnTabSelectedListener {
    /**
     * Receives the position of a newly selected tab; reselecting a tab does not call it.
     */
    var onTabSelectedListener: ((Int) -> Unit)? = null
    var currentIndex = 0
        private set

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private fun setBoldTypeface(tab: Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tab_text_view)?.typeface =
            Typeface.DEFAULT_BOLD
    }

    private fun setDefaultTypeface(tab: Tab) {
        tab.customView?.findViewById<TextView>(R.id.tab_text_view)?.typeface = Typeface.DEFAULT
    }

    override fun onTabSelected(tab: Tab) {
        val id = tab.position
        setBoldTypeface(tab)
        // Runs before currentIndex is updated, so code reading currentIndex inside the callback
        // still sees the previous position.
        onTabSelectedListener?.invoke(id)
        currentIndex = id
        // Blocks taps on the tab that is already selected; onTabUnselected turns the view back on.
        tab.view.isEnabled = false
    }

    override fun onTabUnselected(tab: Tab) {
        setDefaultTypeface(tab)
        tab.view.isEnabled = true
    }

    override fun onTabReselected(tab: Tab) = Unit

    fun setTabs(tabs: List<String?>) {
        removeAllTabs()
        // Registered before any tab is added, so adding the first tab with select true already
        // runs onTabSelected for position 0.
        addOnTabSelectedListener(this)
        tabs.forEachIndexed { index, title ->
            val select = index == 0
            val tab = newTab().apply {
                customView = LayoutInflater.from(view.context)
                    .inflate(R.layout.view_sdm_tab, view, false)
                customView?.findViewById<TextView>(R.id.tab_text_view)?.text = title
            }
            addTab(tab, select)
        }
        // With an empty list, getTabAt returns null and this call does nothing.
        setBoldTypeface(getTabAt(0))
    }

    fun setDividerDrawable(divider: Drawable?) {
        (getChildAt(0) as? LinearLayout)?.dividerDrawable = divider
    }
}
