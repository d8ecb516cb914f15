/*
 * Dispatches one click to one of twelve actions chosen by the type given at construction, casting
 * the stored target to what that branch needs. Type 0 runs the search view's close sequence, the
 * counterpart of e_2's open branch, and picks one of two animator sets. Type 1 toggles password
 * masking on a text field. The remaining types forward to fragments, view holders, view models or
 * Kotlin function values. Values outside 0 to 10 reach the final branch, and a target of the wrong
 * class throws ClassCastException at the cast.
 */
package com.google.android.material.search

import android.animation.AnimatorSet
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.x_2
import com.allelin.shoppersdrugmart.account.ui.DeleteAccountTermsFragment
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment
import com.onetrust.otpublishers.headless.UI.fragment.b0_2
import app.pharmacy.ui.PrescriptionStoreViewHolder
import app.pharmacy.ui.FamilyHowItWorksViewHolder
import app.pharmacy.ui.VerificationOptionsViewHolder
import shop.AppSwitchDialogFragment
import app.account.list.OrderItemViewHolder
import app.mapping.NullableHelpers
import app.webview.ActionType

/**
 * Click listener that runs one of several actions on [target], chosen by [type].
 */
class h_2(
    val target: Any,
    val type: Int,
) : View.OnClickListener {

    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "LongMethod", "ComplexMethod", "UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val searchView = target as SearchView
                // Acts only when the view is neither hidden nor hiding, so a close tap during a
                // close is ignored.
                if (searchView.B != SearchView.b_2.HIDDEN && searchView.B != SearchView.b_2.HIDING) {
                    val animatedHelper: r_2 = searchView.r

                    val searchBar = animatedHelper.m
                    val searchView1 = animatedHelper.a

                    // Both paths call searchView1.b() when c() holds and then start an animator
                    // set built with false; whether searchBar is null decides between c(false)
                    // with an o_2 listener and g(false) with a q_2 listener.
                    if (searchBar != null) {
                        if (searchView1.c()) {
                            searchView1.b()
                        }
                        val animatorSet: AnimatorSet =
                            animatedHelper.c(false)
                        // The listener is attached before start() so it cannot miss the start
                        // callback, which fires during start().
                        animatorSet.addListener(o_2(animatedHelper))
                        animatorSet.start()
                    } else {
                        if (searchView1.c()) {
                            searchView1.b()
                        }
                        val animatorSet: AnimatorSet =
                            animatedHelper.g(false)
                        animatorSet.addListener(q_2(animatedHelper))
                        animatorSet.start()
                    }
                    // Accessibility modality is cleared right away, without waiting for the
                    // animation to finish.
                    searchView.setModalForAccessibility(false)
                }
            }
            1 -> {
                // The Elvis return makes the click a no-op when f is null.
                val editText: TextView = (target as x_2).f ?: return
                // The selection end is saved before the transformation is swapped and put back
                // afterwards; TextView reports -1 when there is no selection, which the check
                // below skips.
                val selectionEnd = editText.selectionEnd
                val transformationMethod: TransformationMethod? =
                    target.f.transformationMethod
                target.f.transformationMethod =
                    if (transformationMethod is PasswordTransformationMethod) null else PasswordTransformationMethod.getInstance()
                if (selectionEnd >= 0) {
                    target.f.setSelection(selectionEnd)
                }
                target.q()
            }
            2 -> {
                val deleteAccountFragment = target as DeleteAccountTermsFragment
                deleteAccountFragment.navigateToWeb(deleteAccountFragment.viewModelLazy.value.urlFor(ActionType.PRIVACY_POLICY))
            }
            3 -> {
                val notificationConsolidationFragment = target as NotificationSettingsConsolidationFragment
                // Always writes false; a tap never turns consolidation back on.
                notificationConsolidationFragment.getNotificationViewModel().consolidationState().enabled.update(false)
            }
            4 -> {
                val holder = target as OrderItemViewHolder
                // Nothing happens while selectedAction is null.
                holder.selectedAction?.let { account ->
                    holder.onItemClick(account)
                }
            }
            5 -> {
                val callBack = target as (Any?) -> Unit
                // The view's background, which may be null, is wrapped by toOptional before the
                // callback sees it.
                callBack(NullableHelpers.toOptional(view.background))
            }
            6 -> {
                val shopSeeMoreClickListener = target as () -> Unit
                shopSeeMoreClickListener()
            }
            7 -> {
                val appSwitchFragment = target as AppSwitchDialogFragment
                // requireContext() throws IllegalStateException if the fragment is not attached
                // when the tap arrives.
                appSwitchFragment.appLauncher.value.launch(appSwitchFragment.requireContext(), Uri.parse("com.example.partnerapp"))
            }
            8 -> {
                val holder = target as FamilyHowItWorksViewHolder
                holder.onClick(Unit)
            }
            9 -> {
                val holder = target as PrescriptionStoreViewHolder
                // Reports the store number together with the checked flag as it stands at the
                // moment of the click.
                holder.onSelectionChanged(Pair(holder.storeNumber, holder.checked))
            }
            10 -> {
                val holderFour = target as VerificationOptionsViewHolder
                val optionFour = holderFour.option4
                // Same order as the other option branches: select option 4, then scroll past this
                // holder's position.
                holderFour.onOptionSelected(optionFour)
                holderFour.scrollHandler.onScrollToNext(holderFour.adapterPosition)
            }
            else -> {
                val cFragment = target as b0_2
                cFragment.a()
            }
        }
    }
}
