/*
 * Runs the screen where a security question is picked, with an injected adapter listing the
 * questions, a continue button and a two-step progress bar. onViewCreated wires the views.
 * onResume links adapter picks into the view model, feeds the view model's question list and save
 * flag back to the adapter and button, and passes a submitted question to
 * SecurityQuestionAnswerHandler. onPause clears every link.
 */
package com.allelin.shoppersdrugmart.account.ui

import android.os.Bundle
import android.view.View
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentSecurityQuestionBinding
import account.MainContentFragment
import app.ui.helpers.CredentialFragments
import account.ui.handlers.ClickHandler
import account.ui.handlers.SecurityQuestionAdapter
import account.menu.AccessLevel
import app.actions.ChooseSecurityQuestionTracking
import app.account.SecurityQuestionSelectionViewModel as SecurityQuestionViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecurityQuestionFragment : MainContentFragment(R.layout.fragment_security_question) {

    val binding: FragmentSecurityQuestionBinding by viewBinding(SecurityQuestionBindingFactory)

    internal val viewModel: SecurityQuestionViewModel by viewModel()

    /**
     * Holds only the subscriptions made in onResume. onPause clears it, and the same container is
     * reused on the next resume.
     */
    private val compositeDisposable = CompositeDisposable()

    private val adapter by inject<SecurityQuestionAdapter>(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CredentialFragments.addLevelFragment(this, AccessLevel.DRX, null)

        binding.securityQuestionRecyclerView.adapter = adapter
        binding.securityQuestionContinueButton.setOnClickListener(ClickHandler(this, 1))

        // Two step labels are set, question then answer, and index 0 is marked as the current
        // step.
        with(binding.securityQuestionStageProgress) {
            setSteps(listOf(
                context.getString(R.string.pharmacy_account_security_step_question),
                context.getString(R.string.pharmacy_account_security_step_answer)
            ))
            updateStep(0)
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.dispatchState(ChooseSecurityQuestionTracking.INSTANCE)

        // Each question id the adapter emits is pushed on into the view model through
        // selectedQuestionId.onNext.
        adapter.questionsObservable.subscribe {
            viewModel.selectedQuestionId.onNext(it)
        }.addTo(compositeDisposable)

        viewModel.saveEnabled
            .subscribe {
                binding.securityQuestionContinueButton.isEnabled = true
            }
            .addTo(compositeDisposable)

        // submitList touches the RecyclerView, so the list is delivered on the main thread
        // whatever thread the view model emits on.
        viewModel.questionScreens
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter.submitList(it)
            }
            .addTo(compositeDisposable)

        viewModel.submittedQuestion
            .subscribe {
                // A new handler bound to this fragment is built for each emission.
                val navigator = SecurityQuestionAnswerHandler(this)
                // Only move on once a question has been chosen
                val question = it.orNull()
                if (question != null) {
                    navigator.invoke(question)
                }
            }.addTo(compositeDisposable)
    }

    override fun onPause() {
        super.onPause()

        // This uses clear rather than dispose, because clear ends the links made in onResume but
        // leaves the container open for the next onResume's addTo calls.
        compositeDisposable.clear()
    }

    object SecurityQuestionBindingFactory : (View) -> FragmentSecurityQuestionBinding {
        override fun invoke(view: View): FragmentSecurityQuestionBinding {
            return FragmentSecurityQuestionBinding.bind(view)
        }
    }
}
