/*
 * Builds a prescription card view. init inflates the card layout into this FrameLayout and checks
 * that each child id it looks up is present with the expected type. Only then does it create the
 * generated binding, which is public so callers fill in the card's content directly. Two setters
 * attach click handlers, one to the store-details area and one to the unarchive background. A
 * missing id stops construction with a NullPointerException naming that id, so the layout and
 * these checks have to change together.
 */
package com.allelin.shoppersdrugmart.viewcomponents.cardsandtiles.prescriptioncardcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ViewComponentPrescriptionCardBinding
import androidx.viewbinding.ViewBindings

class PrescriptionCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Zero means no theme attribute supplies default styling.
     */
    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }

    /**
     * This property is public and assigned once in init, after all checks, so callers set the
     * card's content through it.
     */
    val binding: ViewComponentPrescriptionCardBinding

    init {
        // The view is inflated without being attached and then added once; passing this still lets
        // its XML layout params be resolved for a FrameLayout parent.
        val view = LayoutInflater.from(context).inflate(R.layout.view_component_prescription_card, this, false)
        addView(view)
        // Builds the error for the first required child view missing from the layout
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // Barriers, guidelines and other purely layout views are checked only for presence and
        // type, and the results are not kept.
        if ((ViewBindings.findChildViewById<View>(view, R.id.bottom_barrier) as Barrier?) == null) {
            throw missingView(R.id.bottom_barrier)
        }
        if ((ViewBindings.findChildViewById<View>(view, R.id.bottom_guideline) as Guideline?) == null) {
            throw missingView(R.id.bottom_guideline)
        }
        // Checks run in this order, so when several ids are missing, the earliest one here is the
        // one named in the exception.
        val chemicalNameTextView = ViewBindings.findChildViewById<View>(view, R.id.chemical_name_text_view) as MaterialTextView?
            ?: throw missingView(R.id.chemical_name_text_view)
        val dateTextView = ViewBindings.findChildViewById<View>(view, R.id.date_text_view) as TextView?
            ?: throw missingView(R.id.date_text_view)
        if ((ViewBindings.findChildViewById<View>(view, R.id.end_guideline) as Guideline?) == null) {
            throw missingView(R.id.end_guideline)
        }
        if ((ViewBindings.findChildViewById<View>(view, R.id.fill_date_text_view) as TextView?) == null) {
            throw missingView(R.id.fill_date_text_view)
        }
        if ((ViewBindings.findChildViewById<View>(view, R.id.left_number_text_view) as TextView?) == null) {
            throw missingView(R.id.left_number_text_view)
        }
        if ((ViewBindings.findChildViewById<View>(view, R.id.prescribed_by_text_view) as TextView?) == null) {
            throw missingView(R.id.prescribed_by_text_view)
        }
        // If a view is found but is not the class the cast expects, this throws ClassCastException
        // rather than the missing-view error.
        val prescriptionHistoryCardLayout =
            ViewBindings.findChildViewById<View>(view, R.id.prescription_history_card_layout) as ConstraintLayout?
                ?: throw missingView(R.id.prescription_history_card_layout)
        if ((ViewBindings.findChildViewById<View>(view, R.id.prescription_history_root_layout) as MaterialCardView?) == null) {
            throw missingView(R.id.prescription_history_root_layout)
        }
        val prescriptionImageView = ViewBindings.findChildViewById<View>(view, R.id.prescription_image_view) as ImageView?
            ?: throw missingView(R.id.prescription_image_view)
        val prescriptionNumberTextView =
            ViewBindings.findChildViewById<View>(view, R.id.prescription_number_text_view) as MaterialTextView?
                ?: throw missingView(R.id.prescription_number_text_view)
        val quantityNumberTextView = ViewBindings.findChildViewById<View>(view, R.id.quantity_number_text_view) as TextView?
            ?: throw missingView(R.id.quantity_number_text_view)
        if ((ViewBindings.findChildViewById<View>(view, R.id.quantity_text_view) as TextView?) == null) {
            throw missingView(R.id.quantity_text_view)
        }
        if ((ViewBindings.findChildViewById<View>(view, R.id.refills_left_text_view) as TextView?) == null) {
            throw missingView(R.id.refills_left_text_view)
        }
        if ((ViewBindings.findChildViewById<View>(view, R.id.right_chevron_image_view) as ImageView?) == null) {
            throw missingView(R.id.right_chevron_image_view)
        }
        if ((ViewBindings.findChildViewById<View>(view, R.id.start_guideline) as Guideline?) == null) {
            throw missingView(R.id.start_guideline)
        }
        if ((ViewBindings.findChildViewById<View>(view, R.id.store_details_text_view) as TextView?) == null) {
            throw missingView(R.id.store_details_text_view)
        }
        // store_details_view may be any View type, so it is only null-checked; it receives the
        // store click handler.
        val storeDetailsView: View = ViewBindings.findChildViewById<View>(view, R.id.store_details_view)
            ?: throw missingView(R.id.store_details_view)
        val storeIdTextView = ViewBindings.findChildViewById<View>(view, R.id.store_id_text_view) as TextView?
            ?: throw missingView(R.id.store_id_text_view)
        val storeNameTextView = ViewBindings.findChildViewById<View>(view, R.id.store_name_text_view) as TextView?
            ?: throw missingView(R.id.store_name_text_view)
        if ((ViewBindings.findChildViewById<View>(view, R.id.top_guideline) as Guideline?) == null) {
            throw missingView(R.id.top_guideline)
        }
        // unarchive_background receives the handler set by
        // setOnUnarchiveSubscriptionClickedListener.
        val unarchiveBackground: View = ViewBindings.findChildViewById<View>(view, R.id.unarchive_background)
            ?: throw missingView(R.id.unarchive_background)
        val unarchiveGroup = ViewBindings.findChildViewById<View>(view, R.id.unarchive_group) as Group?
            ?: throw missingView(R.id.unarchive_group)
        if ((ViewBindings.findChildViewById<View>(view, R.id.unarchive_prescription_text_view) as TextView?) == null) {
            throw missingView(R.id.unarchive_prescription_text_view)
        }
        val userNameTextView = ViewBindings.findChildViewById<View>(view, R.id.user_name_text_view) as TextView?
            ?: throw missingView(R.id.user_name_text_view)
        // All three divider ids are accepted as any View type.
        val viewDevider2: View = ViewBindings.findChildViewById<View>(view, R.id.view_devider2)
            ?: throw missingView(R.id.view_devider2)
        val viewDevider3: View = ViewBindings.findChildViewById<View>(view, R.id.view_devider3)
            ?: throw missingView(R.id.view_devider3)
        val viewDevider4: View = ViewBindings.findChildViewById<View>(view, R.id.view_devider4)
            ?: throw missingView(R.id.view_devider4)
        // The inflated root must be a FrameLayout for this cast, and bind runs only once every
        // lookup above has succeeded.
        binding = ViewComponentPrescriptionCardBinding.bind(view as FrameLayout)
    }

    /**
     * Wraps the lambda in a View.OnClickListener; passing null clears any handler set earlier on
     * the store area.
     */
    fun setOnStoreClickedListener(clickListener: ((view: View) -> Unit)?) {
        binding.storeDetailsView.setOnClickListener(clickListener?.let { View.OnClickListener(it) })
    }


    /**
     * Works like the store listener but on unarchive_background, and null likewise removes the
     * handler.
     */
    fun setOnUnarchiveSubscriptionClickedListener(clickListener: ((view: View) -> Unit)?) {
        binding.unarchiveBackground.setOnClickListener(
            clickListener?.let { View.OnClickListener(it) }
        )
    }

}
