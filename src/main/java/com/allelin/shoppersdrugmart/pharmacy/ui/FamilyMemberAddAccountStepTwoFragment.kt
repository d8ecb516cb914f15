/*
 * Runs the verification step of adding a family member account. The screen shows a progress bar
 * for the two steps, a list of verification options, and a dialog for each failure outcome.
 * onStart pushes the verification data from the navigation arguments into the view model. onResume
 * binds the adapter's selection and click events to view model inputs and subscribes to its
 * outputs, adding every subscription to one CompositeDisposable. onPause clears that container, so
 * the bindings exist only while the fragment is resumed and are rebuilt on each resume.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.PaymentRowActionYTwo
import app.familymembers.VerificationAdapter
import app.mapping.bindDriver
import app.pharmacy.refill.VerifyFamilyMemberViewModel
import app.ui.helpers.addLevelFragment
import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentFamilyMemberAddAccountStepTwoBinding
import account.MainContentFragment
import account.menu.AccessLevel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pharmacy.ui.callbacks.FamilyMemberAddAccountStepTwoFragmentArgs
import pharmacy.ui.callbacks.FamilyMemberNavArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class FamilyMemberAddAccountStepTwoFragment : MainContentFragment(R.layout.fragment_family_member_add_account_step_two) {

    private val binding by viewBinding(FragmentFamilyMemberAddAccountStepTwoBinding::bind)
    private val viewModel: VerifyFamilyMemberViewModel by viewModel()
    private val navArgs by navArgs<FamilyMemberAddAccountStepTwoFragmentArgs>()
    /**
     * Created once per fragment instance, so it outlives each view. onDestroyView detaches it from
     * the RecyclerView for that reason.
     */
    private val adapter = VerificationAdapter()
    /**
     * Cleared rather than disposed in onPause, so the same container can collect new subscriptions
     * on the next onResume.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        analytics.track(PaymentRowActionYTwo.INSTANCE)

        with(adapter) {
            // Each adapter event stream is bound to its matching view model input, and each
            // binding ends when onPause clears the container.
            compositeDisposable.add(selectionEvents bindDriver viewModel.inputs.optionClicked)
            compositeDisposable.add(clickEvents bindDriver viewModel.inputs.verifyInformationClicked)
        }

        // Each output stream is subscribed on the io scheduler and observed on the main thread,
        // because the handlers update the adapter or show dialogs.
        viewModel.outputs.items.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(adapter::submitList)
            .also(compositeDisposable::add)

        // Each emitted name is wrapped in FamilyMemberNavArgs and passed to postAction.
        viewModel.outputs.familyMemberName.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { postAction(FamilyMemberNavArgs(it)) }
            .also(compositeDisposable::add)

        viewModel.outputs.unableToAddFamilyMember.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The safe call skips the dialog when context is null, for example when the
                // fragment is detached. This dialog sets both button labels and builds its
                // negative click handler from this fragment.
                context?.showAlertDialogWithDefaults(
                    title = R.string.family_member_add_account_step_two_unable_to_add_family_member,
                    message = R.string.family_member_add_account_step_two_call_customer_service,
                    positiveButtonMessage = R.string.family_member_add_account_step_two_call_dialog_cta,
                    negativeButtonMessage = R.string.family_member_add_account_step_two_dismiss_dialog_cta,
                    onNegativeClick = FamilyMemberStepTwoAction(this)
                )
            }
            .also(compositeDisposable::add)

        // The retry case passes only a title and message and leaves everything else to the dialog
        // defaults.
        viewModel.outputs.unableToVerifyTryAgain.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                context?.showAlertDialogWithDefaults(
                    title = R.string.family_member_add_account_step_two_unable_to_verify,
                    message = R.string.family_member_add_account_step_two_one_more_try,
                )
            }
            .also(compositeDisposable::add)

        viewModel.outputs.genericError.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                context?.showAlertDialogWithDefaults(
                    title = R.string.family_member_add_account_step_two_generic_error_title,
                    message = R.string.family_member_add_account_step_two_generic_error_message,
                )
            }
            .also(compositeDisposable::add)

        // Shares its title with the retry case but has a different message, and like the
        // unable-to-add dialog it adds call and dismiss buttons with its own negative handler.
        viewModel.outputs.unableToVerifyVisitPharmacy.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                context?.showAlertDialogWithDefaults(
                    title = R.string.family_member_add_account_step_two_unable_to_verify,
                    message = R.string.family_member_add_account_step_two_visit_local_pharmacy,
                    positiveButtonMessage = R.string.family_member_add_account_step_two_call_dialog_cta,
                    negativeButtonMessage = R.string.family_member_add_account_step_two_dismiss_dialog_cta,
                    onNegativeClick = FamilyMemberStepTwoSecondAction(this)
                )
            }
            .also(compositeDisposable::add)
    }

    override fun onStart() {
        super.onStart()
        // The two step labels are set again on every start, then step 1 is selected.
        binding.verificationStepThreeStageProgress.apply {
            setSteps(listOf(
                getString(R.string.family_member_add_account_step_account),
                getString(R.string.family_member_add_account_step_verification)
            ))
            updateStep(1)
        }
        // onStart runs before onResume, so this data reaches the view model before the output
        // subscriptions exist. It is sent again after each return from the background.
        viewModel.inputs.verifyFamilyMemberData.accept(navArgs.verifyFamilyMember)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addLevelFragment(this, AccessLevel.DRX, PaymentRowActionYTwo.INSTANCE)
        binding.verificationStepThreeRecyclerView.adapter = adapter
        binding.verificationStepThreeRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, while the binding still exists.
        binding.verificationStepThreeRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }
}
