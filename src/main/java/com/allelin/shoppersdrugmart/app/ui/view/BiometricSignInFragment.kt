/*
 * The biometric sign-in entry screen with two buttons. Each button checks the login state when it
 * is clicked. A logged-in user goes to the offers experiment screen from either button. Otherwise
 * the primary button opens the biometric prompt, and the secondary button shows password login.
 */
package com.allelin.shoppersdrugmart.app.ui.view

import account.MainContentFragment
import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import app.functions.ViewModelFactory
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.BiometricSignInViewBinding
import org.koin.android.ext.android.inject

class BiometricSignInFragment : MainContentFragment(R.layout.biometric_sign_in_view) {

    private val sessionManager by inject<ViewModelFactory>()
    private val binding: BiometricSignInViewBinding by viewBinding(BiometricSignInViewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.signInOptions.primaryButton.setOnClickListener {
            // The state is read on every click, not once when the view is created, so a change in
            // login state is picked up.
            if (sessionManager.isLoggedIn) {
                it.findNavController().navigate(R.id.action_biometricSignInFragment_to_biometricSignInOffersExperimentFragment)
            } else {
                it.findNavController().navigate(R.id.action_biometricSignInFragment_to_biometricPromptSignInFragment)
            }
        }


        binding.signInOptions.secondaryButton.setOnClickListener {
            if (sessionManager.isLoggedIn) {
                it.findNavController().navigate(R.id.action_biometricSignInFragment_to_biometricSignInOffersExperimentFragment)
            } else {
                // No back-stack entry is added, and login is started at once.
                it.showPasswordLoginFragment(shouldAddToBackStack = false, triggerLogin = true)
            }
        }
    }
}
