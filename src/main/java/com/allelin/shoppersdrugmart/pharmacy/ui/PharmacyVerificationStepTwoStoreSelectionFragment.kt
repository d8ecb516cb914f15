/*
 * Drives the store-selection step of pharmacy verification. Clicks on the buttons and on the store
 * list go into the view model's inputs. Each view model output is observed, and it updates views,
 * shows dialogs or toasts, opens the dialer or navigates. The view model is built from the
 * verification details in the navigation arguments. Views and the step progress bar are set up
 * once in onViewCreated, while every subscription is made in onResume and dropped in onPause, so
 * the screen only reacts while it is in the foreground.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import adapters.StoreSelectionAdapter
import analytics.AnalyticsScreen
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import account.MainContentFragment
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarConfig
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarTitle
import com.allelin.shoppersdrugmart.databinding.FragmentVerificationStepTwoBinding
import extensions.applyTheme
import extensions.showActionableErrorDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mapping.bindDriver
import text.resolveString
import theme.AppTheme
import verification.PharmacyVerificationStepTwoStoreSelectionFragmentArgs
import viewmodels.PharmacyVerificationStepTwoViewModel

class PharmacyVerificationStepTwoStoreSelectionFragment : MainContentFragment(R.layout.fragment_verification_step_two) {
    private val binding by viewBinding(FragmentVerificationStepTwoBinding::bind)

    private val args: PharmacyVerificationStepTwoStoreSelectionFragmentArgs by navArgs()
    /**
     * Created lazily on first use, which is the first click binding in onResume, with
     * args.verificationDetails passed as its constructor parameter.
     */
    private val viewModel: PharmacyVerificationStepTwoViewModel by viewModel { parametersOf(args.verificationDetails) }

    /**
     * Built once per fragment instance and returned as-is by getHeaderConfig.
     */
    private val headerConfig: ToolbarConfig = ToolbarConfig.ToolbarConfigImpl(ToolbarTitle.TextTitle(R.string.pharmacy_account_verification_step_two_header))

    /**
     * Holds all subscriptions made in onResume; it is cleared rather than disposed in onPause, so
     * it can take the new set on the next resume.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * One adapter for the fragment's lifetime: storeList fills it, and its item click stream is
     * forwarded to the storeClick input.
     */
    private val storeAdapter = StoreSelectionAdapter()

    override fun onResume() {
        super.onResume()
        screenTracker().track(AnalyticsScreen.PHARMACY_STORE_SELECTION)
        // Click streams are added to the same container as the outputs, so taps stop reaching the
        // view model once onPause clears it.
        binding.verificationCta.clicks().bindDriver(viewModel.input().verifyClick).addTo(compositeDisposable)
        binding.noLocationsView.tryAgainCta.clicks().bindDriver(viewModel.input().tryAgainClick).addTo(compositeDisposable)
        binding.noLocationsView.fallbackCta.clicks().bindDriver(viewModel.input().storeVerificationClick).addTo(compositeDisposable)
        storeAdapter.onItemClickEvents.bindDriver(viewModel.input().storeClick).addTo(compositeDisposable)

        // Each output below follows one pattern: it is subscribed on the io scheduler and observed
        // on the main thread, because every handler touches views, dialogs, navigation or
        // activities.
        viewModel.output().storeList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Every new store list is shown from its first row.
                storeAdapter.submitList(it)
                binding.recyclerView.scrollToPosition(0)
            }
            .addTo(compositeDisposable)

        viewModel.output().selectedStore
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The no-locations view is driven by showNoLocations alone; an empty selection
                // only hides the selection state.
                binding.selectionState.isVisible = it.isNotEmpty()
            }
            .addTo(compositeDisposable)

        // Two separate outputs control the verification button. isVerifying only toggles whether
        // it takes taps, and verifyEnabled alone sets isEnabled.
        viewModel.output().isVerifying
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.verificationCta.isClickable = !it }
            .addTo(compositeDisposable)

        viewModel.output().verifyEnabled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.verificationCta.isEnabled = it }
            .addTo(compositeDisposable)

        viewModel.output().showNoLocations
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.noLocationsView.root.isVisible = it }
            .addTo(compositeDisposable)

        viewModel.output().showStoreSelection
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { findNavController().navigate(PharmacyVerificationStoreSelectionFragmentDirections.navigateToStoreLocationSelectionNative()) }
            .addTo(compositeDisposable)

        // showError leaves this screen for the unable-to-verify destination, while showUnable and
        // showFallback open a dialog over it instead.
        viewModel.output().showError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { findNavController().navigate(PharmacyVerificationStoreSelectionFragmentDirections.navigateToUnableToVerifyNative()) }
            .addTo(compositeDisposable)

        viewModel.output().navigateBack
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { findNavController().navigateUp() }
            .addTo(compositeDisposable)

        // While loading, only the store list is hidden; the no-locations view and selection state
        // keep whatever their own outputs last set.
        viewModel.output().showLoading
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.recyclerView.isVisible = !it }
            .addTo(compositeDisposable)

        // showUnable and showFallback both lead to the same dialog, so both end in
        // confirmStoreVerification if it is accepted.
        viewModel.output().showUnable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showUnableToVerifyDialog() }
            .addTo(compositeDisposable)

        viewModel.output().showRetry
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The emitted value becomes the dialog title. Accepting it pushes a synthetic
                // verify click, so a retry takes the same path as tapping the verification button.
                // Nothing is shown if the fragment has lost its context.
                context?.showActionableErrorDialog(
                    title = it,
                    positiveAction = { viewModel.input().verifyClick.accept(Unit) }
                )
            }
            .addTo(compositeDisposable)

        viewModel.output().showFallback
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showUnableToVerifyDialog() }
            .addTo(compositeDisposable)

        viewModel.output().showDialog
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { context?.showActionableErrorDialog(it) }
            .addTo(compositeDisposable)

        viewModel.output().showToast
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
            .addTo(compositeDisposable)

        // Dismissal is delegated to the activity's back handling rather than to the navigation
        // controller.
        viewModel.output().dismissDialog
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { activity?.onBackPressed() }
            .addTo(compositeDisposable)

        viewModel.output().hideKeyboard
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // If the context is gone the manager is null and the call is skipped.
                val inputMethodManager = context?.getSystemService(InputMethodManager::class.java)
                inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
            }
            .addTo(compositeDisposable)

        viewModel.output().navigateNext
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { findNavController().navigate(it) }
            .addTo(compositeDisposable)

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // emitted value is appended to tel: as-is, so a value such as 123 becomes tel:123.
        viewModel.output().openPhone
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) }
            .addTo(compositeDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTheme(AppTheme.DRX)
        // The adapter is attached here, before onResume subscribes to storeList, so the first list
        // has somewhere to go.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = storeAdapter
        binding.stageProgressView.apply {
            setStages(
                listOf(
                    resolveString(R.string.pharmacy_account_verification_step_profile, this),
                    resolveString(R.string.pharmacy_account_verification_step_location, this),
                    resolveString(R.string.pharmacy_account_verification_step_verification, this),
                )
            )
            // Three labels were set above, and the current stage is 1, the position of the
            // location label in that list.
            setCurrentStage(1)
        }
    }

    override fun onPause() {
        super.onPause()
        // Subscriptions are recreated in onResume.
        compositeDisposable.clear()
    }

    /**
     * Returns the same header object every time it is asked.
     */
    override fun getHeaderConfig(): ToolbarConfig = headerConfig

    /**
     * Used for both showUnable and showFallback. The positive action calls
     * confirmStoreVerification directly on the view model input instead of pushing to a relay.
     * Nothing happens if the fragment has no context.
     */
    private fun showUnableToVerifyDialog() {
        context?.apply {
            showActionableErrorDialog(
                title = R.string.pharmacy_account_verification_step2_unable_to_verify_title,
                body = R.string.pharmacy_account_verification_step2_unable_to_verify_body,
                cta1Text = R.string.pharmacy_account_verification_step2_call_cta,
                cta2Text = R.string.pharmacy_account_verification_step2_dismiss_cta,
                positiveAction = { viewModel.input().confirmStoreVerification() }
            )
        }
    }
}
