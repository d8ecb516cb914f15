/*
 * Shows the splash animation and then moves the user on to the main activity. When the view is
 * created, the fragment listens to the animation, asks the injected data object to load the splash
 * content, and observes that object's live data through a SplashNavigator wrapped in an
 * ObserverAdapter. The action bar is hidden while the fragment is started and shown again on stop.
 * openMain copies the launching intent's data into an intent for MainActivity, reports that intent
 * to analytics, starts the activity and finishes the splash activity.
 */
package com.allelin.shoppersdrugmart.splash.ui

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import account.MainContentFragment
import app.actions.IntentAction
import app.analytics.IntentEvent
import navigation.SplashNavigator
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.ActivityLifeCycleObserver
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentSplashBinding
import org.koin.android.ext.android.inject
import productdetails.ProductDetailsData
import support.DeepLinkRouter

class SplashFragment : MainContentFragment(R.layout.fragment_splash), Animator.AnimatorListener {
    private val binding by viewBinding(FragmentSplashBinding::bind)
    val viewModel by inject<ProductDetailsData>()
    val deepLinkRouter by inject<DeepLinkRouter>()

    override fun isToolbarEnabled(): Boolean {
        return false
    }

    override fun isBottomNavEnabled(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.splashAnim.addAnimatorListener(this)
        viewModel.loadSplash()
        // The observation is scoped to viewLifecycleOwner, so no updates arrive after the view is
        // destroyed.
        viewModel.liveData.observe(viewLifecycleOwner, ObserverAdapter(SplashNavigator(this)))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lambda reads the intent data only when the observer calls it, so it sees the
        // activity's current intent. It yields null when the fragment has no activity or the
        // intent carries no data.
        activity?.lifecycle?.addObserver(ActivityLifeCycleObserver { activity?.intent?.data?.toString() })
    }

    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    /**
     * Every animator callback does nothing, so the registered listener never reacts to the
     * animation.
     */
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit

    companion object {
        fun openMain(splashFragment: SplashFragment) {
            val mainIntent = Intent(splashFragment.requireActivity(), MainActivity::class.java)
            mainIntent.data = splashFragment.requireActivity().intent.data
            splashFragment.analytics.dispatchAction(IntentAction(IntentEvent(mainIntent)))
            splashFragment.startActivity(mainIntent)
            // Finishing the splash activity means Back from MainActivity does not return to the
            // splash screen.
            splashFragment.requireActivity().finish()
        }
    }

}
