/*
 * Shows a list of security questions and hands the chosen one back. Questions from the view
 * model's questionScreens fill the injected adapter. Each pick from the adapter's
 * questionsObservable goes to selectedQuestionId, is saved under "Security_Question", and then
 * pops back to the start destination. Both subscriptions are made in onStart and cleared in
 * onStop, so they run only while the fragment is started.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import account.MainContentFragment
import account.ui.handlers.SecurityQuestionAdapter
import app.actions.ChooseSecurityQuestionTracking
import app.account.SecurityQuestionSelectionViewModel
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentVerificationSecurityQuestionBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerificationSecurityQuestionFragment : MainContentFragment(R.layout.fragment_verification_security_question) {
    private val binding by viewBinding(FragmentVerificationSecurityQuestionBinding::bind)
    private val viewModel: SecurityQuestionSelectionViewModel by viewModel()
    private val adapter: SecurityQuestionAdapter by inject()
    /**
     * Reused across start/stop cycles: clear() disposes the current subscriptions but, unlike
     * dispose(), still accepts new ones on the next onStart.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onStart() {
        super.onStart()
        compositeDisposable += viewModel.questionScreens
            .subscribe {
                adapter.submitList(it)
            }

        compositeDisposable += adapter.questionsObservable
            .subscribe {
                viewModel.selectedQuestionId.onNext(it)
                // orNull() turns an empty selection into a saved null.
                setSavedValue(it.orNull(), "Security_Question")
                popToStartDestination()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            // The qualified this is needed because inside with(recyclerView) a bare adapter would
            // mean the RecyclerView's own property.
            adapter = this@VerificationSecurityQuestionFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.dispatchState(ChooseSecurityQuestionTracking.INSTANCE)
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }
}
