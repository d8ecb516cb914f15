/*
 * Inflates a layout whose root is a text view into a full-width, wrap-height ConstraintLayout and
 * shows a TitleState's title in it through a ViewPairBinding. The binding is built in init, so
 * setState can be called as soon as the view is constructed.
 */
package com.allelin.shoppersdrugmart.viewcomponents.headings.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ViewPairBinding
import com.allelin.shoppersdrugmart.R

class TitleComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs,
                     defStyle) {
    val binding: ViewPairBinding
    
    /** Shows the state's title. */
    fun setState(state: TitleState) {
        (binding.content as AppCompatTextView).text = state.title
    }

    /**
     * Holds only the title, and toString prints it as State(title=...) instead of using the class
     * name.
     */
    data class TitleState(val title: String) {
        override fun toString(): String = "State(title=$title)"
    }
    
    init {
        val viewListing = LayoutInflater.from(context).inflate(R.layout.view_component_title, this, false)
        addView(viewListing)
        if (viewListing == null) {
            throw NullPointerException("rootView")
        }
        // The inflated layout root is the title text view itself.
        val textView = viewListing as AppCompatTextView
        // Both binding slots get the same view, so the AppCompatTextView cast in setState
        // succeeds.
        binding = ViewPairBinding(textView, textView)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
