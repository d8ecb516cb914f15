/*
 * Maps one click to one of twelve actions by the type given at construction, casting the stored
 * target to match. Type 0 empties the search view's text and then calls d(). Type 6 dismisses a
 * dialog and opens a fragment over the activity's content. The other types forward to view
 * holders, a fragment, an emitter or function values. Types outside 0 to 10 reach the last branch,
 * and a mismatched target throws ClassCastException.
 */
package com.google.android.material.search

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import cart.CartSignInModel
import com.allelin.shoppersdrugmart.account.ui.DeleteAccountTermsFragment
import com.onetrust.otpublishers.headless.UI.fragment.b0_2
import holders.ClickableRowViewHolder
import holders.SelectableItemViewHolder
import app.pharmacy.ui.VerificationOptionsViewHolder
import shop.AppSwitchDialogFragment
import shop.AppSwitchInfoFragment
import steps.AccountStepHolder
import app.mapping.NullableHelpers
import app.shop.adapters.ColorPickerViewHolder

/**
 * Click listener that runs one of several actions on [target], chosen by [type].
 */
class i(
    val target: Any,
    val type: Int,
) : View.OnClickListener {

    @Suppress("CyclomaticComplexMethod", "LongMethod", "ComplexMethod", "UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val searchView = target as SearchView
                // The text is cleared before d() runs, so d() sees an empty field.
                searchView.m.setText("")
                searchView.d()
            }
            1 -> {
                val fragment = target as DeleteAccountTermsFragment
                // Opens a mailto URI through the handler with null as the third argument;
                // requireContext() throws if the fragment is detached.
                fragment.secureWebNavigationHandler.openUri(
                    fragment.requireContext(),
                    Uri.parse("mailto:privacy@company.example"),
                    null,
                )
            }
            2 -> {
                val holder = target as AccountStepHolder
                holder.onClick()
            }
            3 -> {
                val callBack = target as (Any?) -> Unit
                // The same as h_2's type 5: the possibly null background is wrapped before the
                // callback gets it.
                callBack(NullableHelpers.toOptional(view.background))
            }
            4 -> {
                val actionHolder = target as CartSignInModel.ActionHolder
                // The click emits Unit as a bare signal with no payload.
                actionHolder.signInClicks.emit(Unit)
            }
            5 -> {
                val optimumClickListener = target as () -> Unit
                optimumClickListener()
            }
            6 -> {
                val fragment = target as AppSwitchDialogFragment
                // The dialog is dismissed first; the new fragment is added through the
                // activity's manager, not the dialog's own child manager.
                fragment.dismiss()
                // Each run of this branch creates a fresh instance and so adds a new fragment and
                // a new back-stack entry.
                val newFragment: Fragment = AppSwitchInfoFragment()
                val fm = fragment.requireActivity().supportFragmentManager
                // Back pops the back-stack entry and removes the fragment again; commit() only
                // schedules the transaction, and it throws IllegalStateException if called after
                // the activity has saved its state.
                val transaction = fm.beginTransaction()

                // Set the transition animation
                transaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

                // Add the new fragment over the content view
                transaction.add(android.R.id.content, newFragment)

                // Add the transaction to the back stack
                transaction.addToBackStack(null)

                // Commit the transaction
                transaction.commit()
            }
            7 -> {
                val rowHolder = target as ClickableRowViewHolder
                rowHolder.onClick(Unit)
            }
            8 -> {
                val itemHolder = target as SelectableItemViewHolder
                // No change is reported while selectedCode is null; otherwise the code is paired
                // with the current checked flag.
                itemHolder.selectedCode?.let { code ->
                    itemHolder.onSelectionChanged(Pair(code, itemHolder.checked))
                }
            }
            9 -> {
                val holderTwo = target as VerificationOptionsViewHolder
                val optionTwo = holderTwo.option2
                // Option 2 is selected before the scroll handler gets this holder's adapter
                // position.
                holderTwo.onOptionSelected(optionTwo)
                holderTwo.scrollHandler.onScrollToNext(holderTwo.adapterPosition)
            }
            10 -> {
                val holder = target as ColorPickerViewHolder
                // Only the variant's code is passed, and only when selectedVariant is non-null.
                holder.selectedVariant?.let { beautyVariantOption ->
                    holder.onColorClick(beautyVariantOption.code)
                }
            }
            else -> {
                val cFragment = target as b0_2
                val otSdkListFragment = cFragment.D

                // The isAdded check keeps a repeat tap from showing the fragment again; it is
                // shown through the activity's manager under OT_SDK_FILTER, where e_2's similar
                // branch uses the parent manager.
                if (!otSdkListFragment.isAdded) {
                    cFragment.D.s(
                        cFragment.requireActivity().supportFragmentManager,
                        "OT_SDK_FILTER"
                    )
                }
            }
        }
    }
}
