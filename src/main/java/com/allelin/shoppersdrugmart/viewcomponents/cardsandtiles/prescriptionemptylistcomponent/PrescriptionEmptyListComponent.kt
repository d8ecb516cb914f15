/*
 * Inflates the empty prescription-history layout into this ConstraintLayout and wraps its views in
 * a PaymentNoteBinding, failing fast if an expected view is absent. Kotlin runs property
 * initializers and init blocks in textual order, so binding is built before the init block sets
 * the full-width, wrap-height layout params. EmptyListState holds a header and a subheader string,
 * with equality, hashing and string form written by hand over both fields.
 */
package com.allelin.shoppersdrugmart.viewcomponents.cardsandtiles.prescriptionemptylistcomponent

import android.view.View

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.PaymentNoteBinding
import com.allelin.shoppersdrugmart.R
import androidx.viewbinding.ViewBindings

class PrescriptionEmptyListComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = PrescriptionEmptyListComponent@this.let {
        // Inflating with this as parent but attachToRoot false gives the root layout params
        // generated by this view, so its XML layout attributes apply; addView then attaches it as
        // the single child.
        val root = LayoutInflater.from(context).inflate(R.layout.list_item_prescription_history_empty_view, this, false)
        addView(root)
        // Each lookup that returns null throws a NullPointerException naming the missing resource
        // ID, so a layout lacking the view fails at construction rather than later.
        val prescription_history_info_text_view = ViewBindings.findChildViewById<View>(root, R.id.prescription_history_info_text_view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.prescription_history_info_text_view)))
        val prescription_history_no_prescription_text_view = ViewBindings.findChildViewById<View>(root, R.id.prescription_history_no_prescription_text_view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.prescription_history_no_prescription_text_view)))
        // The image view is only required to be present; the binding does not keep it
        ViewBindings.findChildViewById<View>(root, R.id.request_refill_step_two_no_prescription_image_view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.request_refill_step_two_no_prescription_image_view)))
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        PaymentNoteBinding(root as ConstraintLayout, prescription_history_info_text_view, prescription_history_no_prescription_text_view, 0)
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Two states are equal only when both headerText and subheaderText match. hashCode is 31 times
     * the header hash plus the subheader hash, so header and subheader hashes of 2 and 5 give 67.
     */
    class EmptyListState(val headerText: String, val subheaderText: String) {
        public override fun toString(): String {
            val result = "State(headerText=".plus(headerText).plus(", subheaderText=").plus(subheaderText).plus(")")
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if(other !is EmptyListState) {
                return false
            }
            if(!(headerText.equals(other.headerText))) {
                return false
            }
            if(!(subheaderText.equals(other.subheaderText))) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            var result = headerText.hashCode()
            result = result.times(31).plus(subheaderText.hashCode())
            return result
        }

    }
}
