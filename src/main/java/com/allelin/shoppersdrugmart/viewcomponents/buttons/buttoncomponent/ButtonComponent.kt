/*
 * Custom ConstraintLayout that inflates the generic button layout into itself, keeps the binding,
 * and routes clicks from its title view. A small State type carries the label text.
 */
package com.allelin.shoppersdrugmart.viewcomponents.buttons.buttoncomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ViewComponentButtonBinding

class ButtonComponent : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_STYLE)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // let adds the inflated root to this view and then binds it, so the binding is what gets
        // assigned.
        binding =
            LayoutInflater.from(context).inflate(R.layout.view_component_button, this, false).let {
                addView(it)
                ViewComponentButtonBinding.bind(it)
            }
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    val binding: ViewComponentButtonBinding
    /**
     * Clicks register on titleView only, and passing null clears the listener.
     */
    fun setOnButtonClickListener(listener: ((View) -> Unit)?) {
        val titleView = binding.titleView
        titleView.setOnClickListener(listener)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * Holds the text meant for the button's label.
     */
    data class State(
        val buttonLabel: String,
    )
}
