/*
 * Shows onboarding as a full-screen, non-cancelable dialog whose pages each pair an animation with
 * a title and subtitle, and passes button taps to the shared view model as Go values.
 * onViewCreated builds the page list and pager adapter. Each page selection, whether from a swipe
 * or a previous/next tap, updates arrow visibility and loads and plays that page's animation.
 * Repeat callbacks read currentPage to choose the frame the loop restarts from. Between onStart
 * and onStop it reacts to the sign-in view model's visibility stream, and back press finishes the
 * host activity.
 */
package onboarding

import android.animation.Animator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import app.checkout.flow.ViewStore
import app.actions.Activation
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import app.signin.BiometricSignInDialogFragment
import dp.OnboardingPage
import app.functions.BiometricNavigationViewModel
import app.webmodel.WebViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import app.ui.binding.MyPrescriptionsStoreDetailsArgs

class OnboardingFragment : DialogFragment(), OnPageChangeListener, Animator.AnimatorListener, KoinComponent
{

    // Set in onCreateView and read with !! afterwards, so onViewCreated, onPageSelected and
    // onAnimationRepeat throw if they run before the view is inflated.
    private var binding: MyPrescriptionsStoreDetailsArgs? = null
    // Index of the last selected page, read by onAnimationRepeat; it starts at 0, matching
    // initialPage.
    private var currentPage = 0
    // Koin's sharedViewModel scopes this to the host activity, so Go events reach whatever else in
    // that activity shares the same instance.
    val onboardingViewModel by sharedViewModel<WebViewModel>()
    private val signInViewModel by viewModel<BiometricNavigationViewModel>()
    private val compositeDisposable = CompositeDisposable()
    private val dialogProvider by inject<BiometricSignInDialogFragment>()
    private val tracker: ViewStore by inject()
    // Empty until onViewCreated fills it; onPageSelected and onAnimationRepeat index into it, so a
    // call before then throws IndexOutOfBoundsException.
    private var pages = emptyList<OnboardingPage>()

    init
    {
        // Set in init so the style is in place before onCreateDialog reads theme.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Inflated with attachToRoot false because the fragment attaches the returned root itself;
        // the binding is built by hand from required views.
        binding = inflater.inflate(R.layout.fragment_on_boarding, container, false).let { it ->
            // A missing view fails with its resource name, as generated view bindings do
            fun <T : View> findRequiredView(id: Int): T =
                it.findViewById<T>(id)
                    ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(id))

            // Arguments follow the binding constructor's order; the cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            MyPrescriptionsStoreDetailsArgs(
                it as ConstraintLayout,
                findRequiredView(R.id.anim),
                findRequiredView(R.id.browse_guest_text_view),
                findRequiredView(R.id.create_account_button),
                findRequiredView(R.id.next_text_view),
                findRequiredView(R.id.previous_text_view),
                findRequiredView(R.id.sign_in_button),
                findRequiredView(R.id.tab_layout),
                findRequiredView(R.id.view_pager)
            )
        }

        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        // Passing the fragment's theme applies the no-action-bar style set in init.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed()
            {
                super.onBackPressed()
                // onStart makes the dialog non-cancelable, so super does not close it; finishing
                // the activity makes back leave the app screen instead of revealing it.
                requireActivity().finish()
            }
        }
    }

    override fun onStart()
    {
        super.onStart()
        // Sized in onStart because the dialog window exists by then; MATCH_PARENT on both axes
        // makes it full screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.SDM_Red)
        dialog?.setCancelable(false)
        // Subscribed on every onStart and cleared in onStop, so only one subscription is active
        // while the fragment is started; results are delivered on the main thread because they
        // touch fragments and the activity.
        signInViewModel.uiState.value.signInVisible
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // True shows the biometric sign-in dialog, and false hands PcidSignIn to
                // MainActivity's navigation data, silently skipped if the host is another
                // activity.
                if (it)
                {
                    // The tag lookup keeps a repeated true emission from stacking a second
                    // biometric dialog.
                    if ((requireActivity().supportFragmentManager.findFragmentByTag(
                            BiometricSignInDialogFragment::class.java.name
                        ) as DialogFragment?) == null
                    )
                    {
                        dialogProvider.show(
                            requireActivity().supportFragmentManager,
                            BiometricSignInDialogFragment::class.java.name
                        )
                    }
                }
                else
                {
                    (activity as? MainActivity)?.setNavData(PcidSignIn)
                }
            }
            .addTo(compositeDisposable)
    }

    override fun onStop()
    {
        super.onStop()
        // clear rather than dispose leaves the container reusable by the next onStart.
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Reports Activation.Onboarding each time the view is created, including after recreation.
        tracker.dispatchState(Activation.Onboarding)
        binding!!.run {
            viewPager.addOnPageChangeListener(this@OnboardingFragment)
            anim.addAnimatorListener(this@OnboardingFragment)
            // Page 0 has empty title and subtitle; only the last page passes a nonzero repeat
            // frame, so every other page loops from frame 0.
            pages = listOf(
                OnboardingPage(IntroImageResource(), "", ""),
                OnboardingPage(
                    LottieAnimatedImageResource("shop_essentials.zip"),
                    getString(R.string.onboarding_shop_essentials_title),
                    getString(R.string.onboarding_shop_essentials_detail)
                ),
                OnboardingPage(
                    LottieAnimatedImageResource("prescriptions.zip"),
                    getString(R.string.onboarding_prescriptions_title),
                    getString(R.string.onboarding_prescriptions_detail)
                ),
                OnboardingPage(
                    LottieAnimatedImageResource("shop_beauty.zip"),
                    getString(R.string.onboarding_beauty_title),
                    getString(R.string.onboarding_beauty_detail)
                ),
                OnboardingPage(
                    LottieAnimatedImageResource("earn_points.zip", 123),
                    getString(R.string.onboarding_pco_title),
                    getString(R.string.onboarding_pco_detail)
                )
            )
            // The adapter and this fragment hold the same list, so pager positions index pages
            // directly.
            viewPager.adapter = OnboardingPagerAdapter(requireContext(), pages)
            // Builds one tab per adapter page, giving the position indicator.
            tabLayout.setupWithViewPager(viewPager)
            nextTextView.setOnClickListener {
                onboardingViewModel.go(Go.Next)
                // The pre-increment assigns the new item and passes it on; from page 1 it moves to
                // 2 and calls onPageSelected(2).
                onPageSelected(++viewPager.currentItem)
            }
            previousTextView.setOnClickListener {
                // Unlike next, going back sends nothing to the view model.
                onPageSelected(--viewPager.currentItem)
            }

            signInButton.setOnClickListener {
                onboardingViewModel.go(Go.SignIn)
            }
            createAccountButton.setOnClickListener {
                onboardingViewModel.go(Go.CreateAccount)
            }
            browseGuestTextView.setOnClickListener {
                onboardingViewModel.go(Go.BrowseAsGuest)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    {

    }

    override fun onPageScrollStateChanged(state: Int)
    {

    }

    override fun onPageSelected(position: Int)
    {
        currentPage = position
        binding!!.run {
            // With five pages, previous is hidden on page 0 and next on page 4.
            previousTextView.isVisible = position != initialPage
            nextTextView.isVisible = position != pages.size - 1
            // Each selection replaces the animation in the single shared view and restarts
            // playback.
            pages[position].animation.loadInto(anim)
            anim.playAnimation()
        }
    }

    override fun onAnimationCancel(animation: Animator)
    {
    }

    override fun onAnimationEnd(animation: Animator)
    {
    }

    override fun onAnimationRepeat(animation: Animator)
    {
        // Later loops start at the page's repeat frame, so the last page plays once fully and then
        // repeats from frame 123.
        binding!!.anim.setMinFrame(pages[currentPage].animation.repeatFrame)
    }

    override fun onAnimationStart(animation: Animator)
    {
    }

    companion object
    {
        // Position where previous is hidden.
        const val initialPage = 0
    }
}
