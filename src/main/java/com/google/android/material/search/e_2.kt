/*
 * Dispatches one click to one of nine actions, chosen by the integer type fixed at construction,
 * after casting the stored target to the class that branch expects. Type 0 runs the search view's
 * open sequence. The other values forward the click to a fragment, a view model, a view holder or
 * a function value. Any type outside 0 to 7 falls to the last branch. Each branch uses an
 * unchecked `as` cast, so a target whose class does not match its type throws ClassCastException
 * when the view is tapped.
 */
package com.google.android.material.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.s_2
import androidx.emoji2.text.n_2
import com.google.android.material.internal.ToolbarUtils
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.EditMobileNumberFragment
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment
import com.onetrust.otpublishers.headless.UI.fragment.r0_2
import app.ui.helpers.AlertDialogs
import account.ui.handlers.EditShippingInitHandler
import app.pharmacy.ui.ButtonViewHolder
import app.pharmacy.ui.VerificationOptionsViewHolder
import onboarding.OnboardingFragment
import app.tasks.DispatchRunnable
import app.cart.ui.ItemsSummaryViewHolder

/**
 * Click listener that runs one of several actions on [target], chosen by [type].
 */
class e_2(
    val target: Any,
    val type: Int,
) : View.OnClickListener {

    /**
     * The listener keeps no state of its own; every branch reads what it needs from the target at
     * click time, so changes made to the target after construction are seen.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod", "ComplexMethod", "UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val searchView = target as SearchView
                // Returning early while the view is shown or still showing keeps repeated taps
                // from restarting the open sequence.
                if (searchView.B == SearchView.b_2.SHOWN || searchView.B == SearchView.b_2.SHOWING) {
                    return
                }
                val animatedHelper = searchView.r

                val searchBar = animatedHelper.m
                val scrim = animatedHelper.c
                val searchView1 = animatedHelper.a
                // With a non-null searchBar, the toolbar menu and edit text are prepared before
                // the scrim runnable is posted; otherwise only the optional delayed call and a
                // different scrim runnable are queued.
                if (searchBar != null) {
                    if (searchView1.c()) {
                        searchView1.d()
                    }

                    // Setting SHOWING here is what makes the early return above reject further
                    // clicks until the state moves on.
                    searchView1.setTransitionState(SearchView.b_2.SHOWING)

                    val searchToolbar: Toolbar = animatedHelper.g
                    // Clearing first keeps a newly inflated menu from adding to items left from an
                    // earlier open; the safe call skips this when menu is null.
                    searchToolbar.menu?.clear()

                    // The menu is copied only when searchBar has a menu resource (anything other
                    // than -1) and searchView1.x is true; in every other case the toolbar is
                    // hidden with GONE.
                    if (animatedHelper.m.menuResId != -1 && searchView1.x) {
                        searchToolbar.n(
                            animatedHelper.m.menuResId
                        )
                        // Each action child is made non-clickable and non-focusable, so the copied
                        // menu can be seen but takes no taps or focus; if no action menu view is
                        // found, nothing is disabled but the toolbar is still made visible.
                        val actionMenuView: ViewGroup? = ToolbarUtils.getActionMenuView(searchToolbar)
                        if (actionMenuView != null) {
                            val childCount = actionMenuView.childCount
                            for (i in 0 until childCount) {
                                val child = actionMenuView.getChildAt(i)
                                child.isClickable = false
                                child.isFocusable = false
                                child.isFocusableInTouchMode = false
                            }
                        }
                        searchToolbar.visibility = View.VISIBLE
                    } else {
                        searchToolbar.visibility = View.GONE
                    }

                    val searchBarHint = animatedHelper.m.text
                    val searchEditText: EditText = animatedHelper.i

                    // Selecting at the text length puts the cursor at the end; for example, a
                    // 5-character text gives selection 5.
                    searchEditText.setText(searchBarHint)
                    searchEditText.setSelection(searchEditText.text.length)

                    // The scrim is made INVISIBLE before the runnable is posted, so it stays
                    // hidden at least until that runnable runs on a later pass of the main
                    // thread's queue.
                    scrim.visibility = View.INVISIBLE
                    scrim.post(DispatchRunnable(animatedHelper, 2))
                } else {
                    if (searchView1.c()) {
                        // The 150 ms delayed call is queued only when c() is true; the scrim post
                        // below happens either way.
                        searchView1.postDelayed(
                            s_2(searchView1, 6),
                            150
                        )
                    }
                    scrim.visibility = View.INVISIBLE
                    scrim.post(
                        n_2(animatedHelper, 2)
                    )
                }
                // This runs on both paths, right after the transition work has been queued and
                // before any of it has run.
                searchView.setModalForAccessibility(true)
            }
            1 -> {
                val fragment = target as EditMobileNumberFragment
                // Pushes Unit because the click itself carries no data to validate.
                fragment.viewModel.value.validationsSubject.onNext(Unit)
            }
            2 -> {
                val deleteFragment = target as EditShippingInformationFragment
                // When the fragment is detached, context is null and no dialog appears; the
                // handler passed last is built around the fragment itself.
                deleteFragment.context?.let { context ->
                    AlertDialogs.showAlertDialogWithDefaults(
                        context,
                        R.string.account_shipping_address_dialog_delete_confirm_title,
                        R.string.account_shipping_address_dialog_delete_confirm_message,
                        R.string.account_shipping_address_dialog_delete_confirm_yes_CTA,
                        R.string.account_shipping_address_dialog_delete_confirm_cancel_CTA,
                        EditShippingInitHandler(deleteFragment)
                    )
                }
            }
            3 -> {
                // Unchecked cast to a two-argument function, which receives the clicked view and
                // the fixed label "unhelpful".
                val callBack = target as (View, String) -> Unit
                callBack(view, "unhelpful")
            }
            4 -> {
                val holder = target as ItemsSummaryViewHolder
                holder.onClick()
            }
            5 -> {
                val fragment = target as OnboardingFragment
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background, so this click never waits on storage.
                fragment.onboardingViewModel.value.repository.storage.sharedPreferences.edit()
                    .putBoolean("didFinishOnboarding", true).apply()
                val onboardingViewModel = fragment.onboardingViewModel.value
                onboardingViewModel.stateLiveData.value.i(onboardingViewModel.repository.currentState())
                fragment.n(false, false)
            }
            6 -> {
                val buttonHolder = target as ButtonViewHolder
                buttonHolder.onClick(Unit)
            }
            7 -> {
                val holderTwo = target as VerificationOptionsViewHolder
                // Option 1 is selected first, and only then is the holder's adapter position
                // passed to the scroll handler.
                val optionOne = holderTwo.option1
                holderTwo.onOptionSelected(optionOne)
                holderTwo.scrollHandler.onScrollToNext(holderTwo.adapterPosition)
            }
            else -> {
                val fragment = target as r0_2
                val purposeListFragment = fragment.C

                if (!purposeListFragment.isAdded) {
                    // The isAdded check keeps a second tap from showing the fragment twice; L is
                    // set to the helper's result, and the `as String` cast throws if that result
                    // is not a String.
                    purposeListFragment.L =
                        com.onetrust.otpublishers.headless.Internal.Helper.u_2.b(fragment.A().k) as String
                    purposeListFragment.s(fragment.parentFragmentManager, "OT_VENDOR_FILTER")
                }
            }
        }
    }
}
