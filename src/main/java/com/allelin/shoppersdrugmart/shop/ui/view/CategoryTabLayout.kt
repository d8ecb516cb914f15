package com.allelin.shoppersdrugmart.shop.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The product list's category tabs: one tab a category; a tap hands the category's code to the listener. */
class CategoryTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var listener: ((String) -> Unit)? = null

    fun setOnTabSelectedListener(listener: ((String) -> Unit)?) {
        this.listener = listener
    }

    /** Shows [tabs] (code and name) in place of the tabs before. */
    fun setTabs(tabs: List<Pair<String, String>>) {
        removeAllViews()
        tabs.forEach { (code, name) ->
            addView(TextView(context).apply {
                text = name
                setPadding(24, 16, 24, 16)
                setOnClickListener { listener?.invoke(code) }
            })
        }
    }
}
