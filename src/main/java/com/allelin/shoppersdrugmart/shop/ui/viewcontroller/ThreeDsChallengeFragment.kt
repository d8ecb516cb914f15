/*
 * Runs a 3-D Secure challenge inside a WebView. The ChallengeViewModel is created from the
 * challengeUrl and challengeData navigation arguments and supplies both the bridge object and the
 * name of the bundled page to load. The page reaches the app through the bridge. Each value on the
 * view model's result LiveData is handed to ThreeDsChallengeResultObserver before the screen
 * closes.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import account.MainContentFragment
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.callbacks.ThreeDsChallengeFragmentArgs
import app.ui.callbacks.ThreeDsChallengeResultObserver
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentThreeDsChallengeViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.productlist.ChallengeViewModel
import screen.HostScreen

class ThreeDsChallengeFragment :
    MainContentFragment (
        R.layout.fragment_three_ds_challenge_view){

    private val args: ThreeDsChallengeFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentThreeDsChallengeViewBinding::bind)
    private val challengeViewModel: ChallengeViewModel by viewModel {
        parametersOf(args.challengeUrl, args.challengeData)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hostViewModel().setScreen(HostScreen.THREE_DS_CHALLENGE)

        binding.threeDsChallengeWebView.apply {
            settings.javaScriptEnabled = true
            // JavaScript is enabled so the page can call the bridge, which it sees under the name
            // MobileInterface.
            addJavascriptInterface(challengeViewModel.bridge, "MobileInterface")
        }
        // The page is read from the app's bundled assets, not from the network.
        binding.threeDsChallengeWebView.loadUrl("file:///android_asset/${challengeViewModel.resource}")

        // Any result, whatever its value, closes this screen by popping the back stack; the modal activity that
        // shows it returns whether the challenge passed.
        challengeViewModel.result.observe(viewLifecycleOwner) {
            ThreeDsChallengeResultObserver(this).invoke(it)
            findNavController().popBackStack()
        }
    }
}
