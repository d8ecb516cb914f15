/*
 * Runs the account-deletion terms screen. It pushes the view model's outputs into the activity
 * title, the continue button's enabled state, back navigation and finishing the activity. It feeds
 * the continue and cancel clicks and the checkbox state back into the view model's inputs. Each Rx
 * subscription goes into one CompositeDisposable that is filled in onViewCreated and emptied in
 * onDestroyView. Two bullet texts are styled with an underline and open the privacy policy web
 * view or the contact-us destination when tapped.
 */
package com.allelin.shoppersdrugmart.account.ui

import account.MainContentFragment
import account.ui.handlers.DeleteAccountEmailBinder
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.account.AccountDeletionTermsViewModel
import app.context.SpanAttributes
import app.context.Style
import com.jakewharton.rxbinding3.view.clicks
import app.mapping.bindDriver
import app.context.replacePlaceholders
import android.text.style.UnderlineSpan
import app.webview.ActionResolver
import app.webview.ActionType
import app.share.NavigationAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentDeleteAccountTermsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountTermsFragment :
    MainContentFragment(R.layout.fragment_delete_account_terms) {

    val viewModel by viewModel<AccountDeletionTermsViewModel>()
    val binding by viewBinding(FragmentDeleteAccountTermsBinding::bind)
    /**
     * Inside this class `context` means this ActionResolver, not the fragment's Android context,
     * and the privacy-policy click listener depends on that.
     */
    private val context by inject<ActionResolver>()

    /**
     * Lives as long as the fragment, not the view, so onDestroyView uses clear rather than dispose
     * and the same container can take new subscriptions when the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every output is moved to the main thread before it touches views, the activity or the
        // nav controller.
        with(viewModel.outputs) {
            compositeDisposable.add(
                title.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { requireActivity().title = it }
            )
            compositeDisposable.add(
                navigateBack.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        findNavController().popBackStack()
                    }
            )
            compositeDisposable.add(
                confirmText.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DeleteAccountEmailBinder(this@DeleteAccountTermsFragment)::invoke)
            )
            // This subscription and the isLoading one below both set the same button's isEnabled,
            // so whichever emits last decides; an acknowledgement of true arriving while loading
            // is true re-enables the button.
            compositeDisposable.add(
                isAcknowledged.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { binding.deleteAccountTermsContinueBtn.isEnabled = it }
            )
            compositeDisposable.add(
                isLoading.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { binding.deleteAccountTermsContinueBtn.isEnabled = !it }
            )
            // Finishes the whole host activity rather than popping back, so the user leaves the
            // account flow once deletion completes.
            compositeDisposable.add(
                deleteCompletedResult.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { requireActivity().finish() }
            )
        }

        with(viewModel.inputs) {
            compositeDisposable.add(
                binding.deleteAccountTermsContinueBtn.clicks()
                    .bindDriver(deleteAccountClicked)
            )
            compositeDisposable.add(
                binding.deleteSdmAccountCancelBtn.clicks()
                    .bindDriver(cancelClicked)
            )
            // This listener is set directly and not added to the disposable, so clearing the
            // container does not detach it.
            binding.deleteAccountTermsAcknowledgeCheckbox.setOnCheckedChangeListener { _, isChecked ->
                acknowledgeToggled.accept(isChecked)
            }
        }

        binding.deleteAccountTermsBullet1Tv.text = this.getString(R.string.delete_account_terms_body_bullet_1).replacePlaceholders(
            Style(getString(R.string.key_privacyPolicy), SpanAttributes(customStyling = listOf(UnderlineSpan())))
        )

        binding.deleteAccountTermsBullet8Tv.text = this.getString(R.string.delete_account_terms_body_bullet_8).replacePlaceholders(
            Style(getString(R.string.key_link), SpanAttributes(customStyling = listOf(UnderlineSpan())))
        )

        // The whole TextView takes the tap, not only the underlined placeholder.
        binding.deleteAccountTermsBullet1Tv.setOnClickListener {
            openWebView(this.context.resolve(ActionType.PRIVACY_POLICY))
        }

        binding.deleteAccountTermsBullet8Tv.setOnClickListener {
            navigate(NavigationAction(R.id.contactUsFragment2))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops all view-bound subscriptions so none writes to the binding after the view is gone.
        compositeDisposable.clear()
    }
}
