/*
 * Shows an account card with initials, a family-member label and a name. Construction inflates the
 * layout and looks up each required child id, failing fast with the missing id's resource name.
 * Only after all lookups succeed does it create the generated view binding. bindChooser then
 * copies a State's three strings into the matching text views. Because binding is assigned only in
 * init, it is always set before bindChooser can run.
 */
package com.allelin.shoppersdrugmart.viewcomponents.cardsandtiles.accountchoosercomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ViewComponentAccountChooserBinding
import androidx.viewbinding.ViewBindings

class AccountChooserComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewComponentAccountChooserBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_component_account_chooser, this, false)
        addView(view)
        // Builds the error for the first required child view missing from the layout
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // Each lookup throws on the first absent id and names it; a view of the wrong type fails
        // the cast with ClassCastException instead.
        val familyMemberTv = ViewBindings.findChildViewById<View>(view, R.id.family_member_tv) as TextView?
            ?: throw missingView(R.id.family_member_tv)
        val initialsTv = ViewBindings.findChildViewById<View>(view, R.id.initials_tv) as TextView?
            ?: throw missingView(R.id.initials_tv)
        val nameTextView = ViewBindings.findChildViewById<View>(view, R.id.name_text_view) as TextView?
            ?: throw missingView(R.id.name_text_view)
        // root_layout is only checked for presence and type, and nothing keeps a reference to it.
        if ((ViewBindings.findChildViewById<View>(view, R.id.root_layout) as MaterialCardView?) == null) {
            throw missingView(R.id.root_layout)
        }
        val switchArrow: View = ViewBindings.findChildViewById<View>(view, R.id.switch_arrow)
            ?: throw missingView(R.id.switch_arrow)
        val userInitialView: View = ViewBindings.findChildViewById<View>(view, R.id.user_initial_view)
            ?: throw missingView(R.id.user_initial_view)
        // The inflated root must be a FrameLayout for this cast, and bind runs only after every
        // check above has passed.
        binding = ViewComponentAccountChooserBinding.bind(view as FrameLayout)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view takes the full width and its
        // height fits its content.
        layoutParams = ViewGroup.LayoutParams(-1, -2)
    }

    /** Shows the account's initials, the family-member label and the account's name. */
    fun bindChooser(state: State) {
        binding.initialsTv.text = state.initialLabel
        binding.familyMemberTv.text = state.familyMemberLabel
        binding.nameTextView.text = state.nameLabel
    }

    /**
     * The strings are shown exactly as given, since bindChooser does no formatting of its own.
     */
    data class State(
        val initialLabel: String,
        val familyMemberLabel: String,
        val nameLabel: String
    )

}
