/*
 * Employee discount screen that keeps a toggle in step with the view model's CDP status. On each
 * resume it forwards the toggle's events to the view model's change input. It also sets the toggle
 * from both the current status and the change result, and shows a generic error dialog when
 * enableDisableCdpStatus emits false. onPause clears these subscriptions so the next resume can
 * add them again.
 */
package com.allelin.shoppersdrugmart.account.ui

import account.MainContentFragment
import app.account.EmployeeDiscountViewModel
import app.mapping.RxExtensions
import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentEmployeeDiscountBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapping.bindDriver

class EmployeeDiscountFragment : MainContentFragment(R.layout.fragment_employee_discount) {

    private val binding: FragmentEmployeeDiscountBinding by viewBinding(FragmentEmployeeDiscountBinding::bind)
    private val viewModel: EmployeeDiscountViewModel by viewModel()
    private val compositeDisposable = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        val binding = binding
        // The .value of each state holder is read at resume time, so the streams bound are
        // whatever those states hold at that moment.
        compositeDisposable.add(
            RxExtensions.bindDriver(
            binding.cdpToggle.createCoveringObservable(),
                viewModel.changeCdpStatusState.value.changeCdpStatus
            )
        )

        with(viewModel.cdpStatusUiState.value) {
            compositeDisposable.run {
                add(
                    cdpStatus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe { isOn ->
                            binding.cdpToggle.setChecked(isOn)
                        }
                )
                add(
                    changeCdpStatus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe { isChecked ->
                            binding.cdpToggle.setChecked(isChecked)
                        }
                )
                add(
                    enableDisableCdpStatus.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Only false leads to the dialog; true is ignored, and no dialog is
                            // shown if the fragment has no context.
                            if (it.not()) {
                                context?.run {
                                    showAlertDialogWithDefaults(
                                        R.string.generic_error_title,
                                        R.string.generic_error_message
                                    )
                                }
                            }
                        }
                )
            }
        }
    }

    override fun onPause() {
        // Clearing before super.onPause means no later emission reaches the toggle once pausing
        // starts.
        compositeDisposable.clear()
        super.onPause()
    }
}
