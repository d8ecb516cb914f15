/*
 * Onboarding screen that feeds pager page changes, animation repeats and button clicks into
 * OnBoardingViewModel inputs, and renders its outputs (button states, current page, animation,
 * minimum frame) and its navigation requests. All Rx subscriptions are made in onResume and
 * collected in one CompositeDisposable that onPause clears, so the wiring exists only while the
 * fragment is resumed. The page-change listener follows the same resume/pause pairing. A deep link
 * URL captured by an activity lifecycle observer registered in onAttach makes the next onResume
 * fire the browse-as-guest click once.
 */
package com.allelin.shoppersdrugmart.onboarding.ui

import analytics.AnalyticsScreens
import analytics.CreateAccountClickEvent
import analytics.SignInClickEvent
import analyticsactions.CreateAccountClickAction
import analyticsactions.SignInClickAction
import analyticsproperties.CreateAccountClickProperties
import analyticsproperties.SignInClickProperties
import android.animation.Animator
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.viewpager.widget.ViewPager
import base.BaseFragment
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.ActivityLifeCycleObserver
import com.allelin.shoppersdrugmart.app.ui.model.Tab
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentOnBoardingBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pages.OnBoardingPagerAdapter
import pages.OnBoardingToDashboardDirections
import app.mapping.RxExtensions
import viewmodel.OnBoardingViewModel
import viewutil.ViewUtils
import app.mapping.bindDriver

class OnBoardingFragment : BaseFragment(R.layout.fragment_on_boarding),
    ViewPager.OnPageChangeListener, Animator.AnimatorListener {

    private val binding by viewBinding(FragmentOnBoardingBinding::bind)
    private val viewModel: OnBoardingViewModel by viewModel()
    private val pagerAdapter: OnBoardingPagerAdapter by inject()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Must be assigned by the lifecycle observer before onResume reads it; an empty string means
     * no pending deep link, and onResume resets it to empty once it is consumed.
     */
    private lateinit var deepLinkUrl: String

    override fun onAnimationEnd(animation: Animator) {
        //no-op
    }

    override fun onAnimationCancel(animation: Animator) {
        //no-op
    }

    override fun onAnimationStart(animation: Animator) {
        //no-op
    }

    /**
     * Each repeat of the animation is forwarded as a Unit event; the other animator callbacks are
     * ignored.
     */
    override fun onAnimationRepeat(animation: Animator) {
        viewModel.inputs.value.animationRepeated.b(Unit)
    }

    override fun onPageScrollStateChanged(state: Int) {
        //no-op
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //no-op
    }

    /**
     * The selected page index goes to the view model, which drives the button states and the
     * currentPage output.
     */
    override fun onPageSelected(position: Int) {
        viewModel.inputs.value.pageSelected.b(position)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? ComponentActivity)?.run {
            // The callback copies the activity intent's data URI as a string, or an empty string
            // when the intent or its data is absent.
            lifecycle.addObserver(ActivityLifeCycleObserver {
                deepLinkUrl = activity?.intent?.data?.toString() ?: ""
            })
        }
    }

    override fun onResume() {
        super.onResume()
        analytics().trackScreen(AnalyticsScreens.onBoarding)
        // Registered on every resume and removed in onPause, so the listener is attached only once
        // at a time.
        binding.viewPager.addOnPageChangeListener(this)
        // The adapter, tabs and all subscriptions are set up only when the fragment has a view.
        if (view != null) {
            binding.viewPager.adapter = pagerAdapter
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            with(viewModel.outputs.value) {
                navigationButtons.subscribe {
                    binding.nextTextView.run { ViewUtils.applyState(this, it.next) }
                    binding.previousTextView.run { ViewUtils.applyState(this, it.previous) }
                }.let(compositeDisposable::add)
                // Navigation is moved onto the main thread before the fragment navigates, because
                // it touches the UI.
                dashboardRequests.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    navigate(OnBoardingToDashboardDirections(Tab.Dashboard, null))
                }.let(compositeDisposable::add)
                currentPage.subscribe {
                    binding.viewPager.currentItem = it
                }.let(compositeDisposable::add)
                // Each emitted animation description is applied to the animation view and then
                // played from there.
                animations.subscribe {
                    it.applyTo(binding.anim)
                    binding.anim.playAnimation()
                }.let(compositeDisposable::add)
                exitRequests.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    navigateUp()
                }.let(compositeDisposable::add)
                navigationEvents.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    navigateTo(it)
                }.let(compositeDisposable::add)
                minFrames.subscribe {
                    binding.anim.setMinFrame(it)
                }.let(compositeDisposable::add)
            }
            viewModel.inputs.value.apply {
                // next clicks emit true, previous clicks emit false
                RxExtensions.bindDriver(
                    Observable.merge(
                        binding.nextTextView.clicks().map { true },
                        binding.previousTextView.clicks().map { false }
                    ),
                    navigationClicks
                ).let(compositeDisposable::add)
                // doOnNext logs the analytics event before the click reaches signInClicks, so
                // every tap is tracked once.
                RxExtensions.bindDriver(
                    binding.signInButton.clicks()
                        .doOnNext {
                            analytics().trackEvent(
                                SignInClickEvent(
                                    SignInClickAction(AnalyticsScreens.onBoarding.analyticsState, "sign-in-click"),
                                    SignInClickProperties()
                                )
                            )
                        },
                    signInClicks
                ).let(compositeDisposable::add)
                RxExtensions.bindDriver(
                    binding.createAccountButton.clicks()
                        .doOnNext {
                            analytics().trackEvent(
                                CreateAccountClickEvent(
                                    CreateAccountClickAction(
                                        AnalyticsScreens.onBoarding.analyticsState,
                                        "create-account-click"
                                    ),
                                    CreateAccountClickProperties()
                                )
                            )
                        },
                    createAccountClicks
                ).let(compositeDisposable::add)
                // Guest browsing is bound without analytics; the deep-link path below also flows
                // through this binding.
                RxExtensions.bindDriver(binding.browseGuestTextView.clicks(), browseGuestClicks)
                    .let(compositeDisposable::add)
            }
        }
        // performClick emits through the clicks() stream bound above, so it reaches
        // browseGuestClicks only if the bindings were made on this resume. Clearing the URL stops
        // later resumes from repeating the guest click.
        if (deepLinkUrl.isNotEmpty()) {
            binding.browseGuestTextView.performClick()
            deepLinkUrl = ""
        }
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the current subscriptions but keeps the container usable, so the next
        // onResume can add new ones.
        compositeDisposable.clear()
        binding.viewPager.removeOnPageChangeListener(this)
    }
}
