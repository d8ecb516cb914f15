/*
 * Inflates the filter chip layout into this LinearLayout and lets a caller treat taps on its icon
 * as a dismiss action.
 */
package com.allelin.shoppersdrugmart.viewcomponents.headings.filters

import com.allelin.shoppersdrugmart.R
import app.ui.binding.AlertBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

class FilterChipComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The inflated view is added as a child before it is bound, so binding.alertIcon refers to a
     * view inside this component.
     */
    private val binding: AlertBinding = run {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_component_filter_chip, this, false)
        addView(view)
        AlertBinding.bind(view)
    }

    init {
        this.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Passing null detaches the dismiss handler.
     */
    fun setOnDismissClickListener(clickListener: ((View) -> Unit)?) {
        binding.alertIcon.setOnClickListener(clickListener)
    }
}
