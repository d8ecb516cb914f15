/*
 * Inflates a one-button layout into this ConstraintLayout, wraps that button in a
 * LabelStateBinding, and lets callers attach or clear a click handler on it.
 */
package com.allelin.shoppersdrugmart.viewcomponents.buttons.buttonwithwhitebgcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.allelin.shoppersdrugmart.R
import app.ui.binding.LabelStateBinding

class ButtonWithWhiteBgComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : ConstraintLayout(context, attrs,defStyleAttr) {

    companion object{
        const val DEFAULT_STYLE_ATTR = 0
    }

    private val binding: LabelStateBinding

    init {
        // Passing false keeps inflate from attaching the view, so addView attaches it exactly
        // once, while passing this as the parent still lets its XML layout params be resolved.
        val view = LayoutInflater.from(context).inflate(R.layout.view_component_button_with_white_bg, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root must be an AppCompatButton, otherwise this cast throws
        // ClassCastException.
        val button = view as AppCompatButton
        binding = LabelStateBinding(3, button, button)
        layoutParams = ViewGroup.LayoutParams(-1, -2)
    }

    /**
     * A null listener clears the handler on the binding's rootLayout.
     */
    fun setOnButtonClickListener(listener: ((it: View) -> Unit)?) {
        binding.rootLayout.setOnClickListener(listener?.let { View.OnClickListener(it) })
    }

}
