/*
 * Full-screen dialog that runs a strong-biometric prompt with no crypto object and reacts to the
 * outcome. The prompt callback pushes results into the view model's state, and the dialog listens
 * on the view model's output streams. Those subscriptions are made in onViewCreated before
 * authenticate is called and cleared in onDestroyView. Success and error-code events dismiss the
 * dialog, while failure events show an alert offering password sign-in.
 */
package app.signin

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.functions.BiometricViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.allelin.shoppersdrugmart.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

class BiometricPromptDialog : DialogFragment() {

    /**
     * Injected by Koin on first access; the callback writes to its state and the subscriptions
     * read its outputs.
     */
    val viewModel: BiometricViewModel by viewModel()

    /**
     * Holds the subscriptions made in onViewCreated; clear() rather than dispose() keeps it usable
     * if the view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * With the fragment non-cancelable, the default back handling does not close the dialog, so
     * the explicit dismiss here is what lets back close it.
     */
    class DismissableDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
        override fun onBackPressed() {
            super.onBackPressed()
            dismiss()
        }
    }

    init {
        // Set in init so the full-screen, no-action-bar theme is in place before onCreateDialog
        // reads theme.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Blocks touch-outside and back cancellation at the fragment level; back still closes it
        // through DismissableDialog.onBackPressed.
        isCancelable = false

        return DismissableDialog(requireActivity(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return inflater.inflate(R.layout.fragment_biometric_prompt, container, false) as ConstraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each stream is subscribed on io and observed on the main thread, so dismiss and dialog
        // building run on the UI thread.
        viewModel.outputs.value.biometricSuccessEvents.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            dismiss()
        }.addTo(disposables)

        viewModel.outputs.value.biometricFailureEvents.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // A failure keeps this dialog open; only the positive button dismisses it, while the
            // negative one closes just the alert.
            val alertDialog = MaterialAlertDialogBuilder(requireContext())
            alertDialog.setMessage(R.string.use_password_instead)
            alertDialog.setNegativeButton(R.string.dismiss, null)
            alertDialog.setPositiveButton(R.string.go_to_sign_in) { _, _ ->
                dismiss()
            }

            alertDialog.show()
        }.addTo(disposables)

        // Any error code, including the one the prompt reports when the user taps the cancel
        // label, closes the dialog; the code value is not checked.
        viewModel.outputs.value.errorCodeEvents.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            dismiss()
        }.addTo(disposables)

        // Only error and success are overridden, and each forwards to a view-model relay instead
        // of acting directly, so UI changes happen in the subscriptions above.
        val callback = object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                viewModel.state.value.errorCodes.accept(errorCode)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                viewModel.state.value.biometricSuccesses.accept(Unit)
            }
        }

        // The prompt is built only while the fragment has a context; with none, no prompt is
        // shown.
        context?.let { ConstraintLayout ->

            val biometricPrompt = BiometricPrompt(this, ContextCompat.getMainExecutor(ConstraintLayout), callback)

            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_prompt_title))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .setNegativeButtonText(getString(R.string.biometric_prompt_cancel_label))
                .build()

            // Called after the subscriptions are set up, so the listeners are in place when
            // results arrive; without a CryptoObject, success only confirms identity.
            biometricPrompt.authenticate(promptInfo)
        }
    }
}
