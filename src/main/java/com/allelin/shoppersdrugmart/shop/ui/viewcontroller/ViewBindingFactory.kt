/*
 * Builds the checkout step one binding from an inflated view by finding three required children in
 * turn: the stage progress view, the next button and the recycler view. It then casts the root to
 * ConstraintLayout. If a child is missing, it throws with that view's resource name.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView
import com.allelin.shoppersdrugmart.databinding.FragmentCheckoutStepOneBinding

object ViewBindingFactory : (View) -> FragmentCheckoutStepOneBinding {

    override fun invoke(view: View): FragmentCheckoutStepOneBinding {
        // id always holds the id of the last lookup attempted. For example, if next_step_btn is
        // absent, id is still R.id.next_step_btn at the throw, so the message names the first
        // missing view.
        var id = R.id.checkout_stage_progress
        // The nullable cast gives null when no view has this id, but throws ClassCastException
        // when a view with this id is of another type.
        val stageProgressView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as StageProgressView?
        if (stageProgressView != null) {
            id = R.id.next_step_btn
            val nextStepBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialButton?
            if (nextStepBtn != null) {
                id = R.id.recycler_view
                val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView?
                if (recyclerView != null) {
                    // The root of this layout must be a ConstraintLayout.
                    val topLevelView = view as ConstraintLayout
                    return FragmentCheckoutStepOneBinding(topLevelView, stageProgressView, nextStepBtn, recyclerView)
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName needs a valid id,
        // which id always is here.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
