/*
 * Shows a screen offering deletion of two accounts and wires it to the view model only while the
 * fragment is resumed. Each onResume feeds taps on the two rows into the view model's click
 * signals and subscribes to its two delete streams on the main thread. An emission on the SDM
 * stream navigates to another screen, and one on the PCO stream opens a web view for the resolved
 * DELETE_PCO_CARD action. onPause drops all of these subscriptions.
 */
package com.allelin.shoppersdrugmart.account.ui

import account.MainContentFragment
import app.mapping.bindDriver as drive
import app.share.NavigationAction
import app.interop.createClicksObservable
import app.webview.ActionResolver
import app.webview.ActionType
import app.account.AccountDeletionViewModel
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentDeleteAccountBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountFragment : MainContentFragment(R.layout.fragment_delete_account) {

    private val viewModel: AccountDeletionViewModel by viewModel()
    private val eventTracker: ActionResolver by inject()
    /**
     * Holds every subscription made in onResume so onPause can release them together.
     */
    private val compositeDisposable = CompositeDisposable()
    private val binding: FragmentDeleteAccountBinding by viewBinding(FragmentDeleteAccountBinding::bind)

    override fun onResume() {
        super.onResume()
        val signals = viewModel.accountsSignalsState.value
        val sdmDeleteClick = signals.deleteSDMAccountClicked
        val pcoDeleteClick = signals.deletePCOAccountClicked

        // Feed taps on the delete rows into the view model's click signals
        compositeDisposable.add(binding.deleteSdmAccountTv.createClicksObservable().drive(sdmDeleteClick))
        compositeDisposable.add(binding.deletePcoAccountTv.createClicksObservable().drive(pcoDeleteClick))

        val streams = viewModel.accountsDeleteState.value
        val sdmDeleteAccount = streams.deleteSDMAccount
        val pcoDeleteAccount = streams.deletePCOAccount

        // Emissions are moved to the main thread because the handlers navigate or open views.
        compositeDisposable.add(sdmDeleteAccount.observeOn(AndroidSchedulers.mainThread()).subscribe {
            postAction(NavigationAction(R.id.action_deleteAccountFragment2_to_deleteSdmAccountFragment))
        })

        compositeDisposable.add(pcoDeleteAccount.observeOn(AndroidSchedulers.mainThread()).subscribe {
            openWebView(eventTracker.resolve(ActionType.DELETE_PCO_CARD))
        })
    }

    override fun onPause() {
        super.onPause()
        // clear, unlike dispose, leaves the container reusable for the next onResume, and it stops
        // subscriptions stacking up across resumes.
        compositeDisposable.clear()
    }

}
