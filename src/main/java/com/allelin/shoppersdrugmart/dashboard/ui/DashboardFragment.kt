/*
 * Shows the dashboard list and routes the events of its view models. onViewCreated builds the
 * adapter and wires the recycler view. onStart then pushes the current banner flag and subscribes
 * to the dashboard, banner and promo streams, sending each event to navigation, a web view, a
 * dialog, a permission request or analytics. It also binds the adapter's click streams and the
 * search field to view-model actions. Every one of those subscriptions goes into a single
 * CompositeDisposable that onStop clears, so they live only while the fragment is started.
 * onResume records the first launch time and shows the unseen coach marks.
 */
package com.allelin.shoppersdrugmart.dashboard.ui

import app.ui.helpers.showAlertDialog
import app.actions.MainDashboardTracking
import app.actions.PlpTracking
import android.Manifest
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.CoachMarkManager
import app.coachmark.CoachMarkComparator
import app.environment.AppEnvironment
import app.preferences.PreferenceStore
import app.functions.LifecycleViewModel
import app.listhandler.SduiFragment
import app.coachmark.CoachMarkAppData
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.sdui.sdk.uicomponent.core.pageContext
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.model.network.ScreenName
import com.allelin.shoppersdrugmart.app.repo.OneTrustConfigLoader
import com.allelin.shoppersdrugmart.app.ui.ActivityLifeCycleObserver
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentDashboardBinding
import com.medallia.digital.mobilesdk.MDResultCallback
import app.dashboard2.DashboardAdapter
import app.dashboard2.DashboardFragmentArgs
import app.dashboard2.LocationPermissionFragment
import app.dashboard3.DashboardViewModel
import app.ui.callbacks.FavouritesSignInDialogFragment as PromptDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import product.ProductViewModel
import app.mapping.RxExtensions
import app.mapping.bindDriver
import sdui.BannerViewModel
import sdui.PromoViewModel
import medallia.MedalliaSurvey
import app.ui2.formatStyledText

/**
 * Dashboard screen. View-model outputs are subscribed in onStart and dropped in onStop, and
 * adapter click streams are forwarded to view-model actions for the same span.
 */
class DashboardFragment : SduiFragment(R.layout.fragment_dashboard) {

    /**
     * Used in onViewCreated and onStart, both of which run while the fragment's view exists.
     */
    private val binding by viewBinding(FragmentDashboardBinding::bind)
    private val navArgs: DashboardFragmentArgs by navArgs()
    /**
     * Collects every subscription made in onStart. onStop calls clear() rather than dispose(), so
     * the container stays usable and the next onStart can add fresh subscriptions to it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Also returned through the viewModel override, so the base class and this fragment work with
     * the same instance.
     */
    val dashboardViewModel: DashboardViewModel by viewModel()
    private val bannerViewModel: BannerViewModel by viewModel()
    private val promoViewModel: PromoViewModel by viewModel()
    private val appRepo: OneTrustConfigLoader by inject()
    private val preferenceStore: PreferenceStore by inject()
    private val appEnvironment: AppEnvironment by inject()
    private val surveyService: MedalliaSurvey by inject()
    private val surveyCallback: MDResultCallback by inject(named("showFormCallback"))
    private val dialogFragment: PromptDialogFragment by inject()
    /**
     * Scoped to the activity rather than this fragment; its showCoachMarks flag drives the
     * coach-mark dialogs in onResume.
     */
    private val productViewModel: ProductViewModel by activityViewModel()
    /**
     * Copied from the isLogin navigation argument in onAttach. onStart reads it and resets it to
     * false, so the loginState subscription is made on the first start after an attach only.
     */
    private var shouldShowForm = false
    /**
     * Kept so that onDetach can remove the same observer instance that onAttach added to the
     * activity lifecycle.
     */
    private var activityLifeCycleObserver: ActivityLifeCycleObserver? = null
    /**
     * Assigned in onViewCreated. onStart reads its click streams, so it depends on the platform
     * running onViewCreated before onStart.
     */
    private lateinit var dashboardAdapter: DashboardAdapter

    /**
     * Built on first access, either by the adapter or by the pageContext getter. It combines the
     * dashboard view model's message queue and state flow with the analytics page name
     * "main-dashboard", and both the adapter and pageContext share this one instance.
     */
    private val lazyPageContext = lazy {
        pageContext(
            dashboardViewModel.messageQueue,
            analyticsContext = PageAnalyticsContext("main-dashboard"),
            lifecycleFlow = dashboardViewModel.stateFlow
        )
    }
    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is created. It requests one runtime permission and is
     * launched from onStart with POST_NOTIFICATIONS.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
    }

    override val viewModel: LifecycleViewModel get() = dashboardViewModel

    /**
     * Handles component events from the server-driven UI. Only the type "alertComponent" has an
     * effect, which is to fire hideAlert; any other type, including null, falls through the when
     * with nothing done.
     */
    override fun listenComponentEvent(
        repositoryData: Map<String, Any?>,
        componentUUID: String?,
        componentType: String?
    ) {
        when (componentType) {
            "alertComponent" -> {
                dashboardViewModel.actions.hideAlert.accept(Unit)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lambda returns the activity's intent at the moment the observer calls it, not at
        // attach time, so it sees whatever intent the activity holds when the callback runs.
        val observer = ActivityLifeCycleObserver {
            activity?.intent
        }
        activityLifeCycleObserver = observer
        activity?.lifecycle?.addObserver(observer)
        // The navigation arguments are read here so the flag is set before the first onStart uses
        // it.
        shouldShowForm = navArgs.isLogin
    }

    override fun onDetach() {
        // If there is no observer, let skips the removal, so a detach without a matching attach
        // does nothing. Nulling the field afterwards drops the reference to the activity-bound
        // lambda.
        activityLifeCycleObserver?.let { activity?.lifecycle?.removeObserver(it) }
        activityLifeCycleObserver = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // The main-dashboard page view is dispatched on every resume, not only on the first one.
        analytics.dispatchState(MainDashboardTracking.INSTANCE)
        val showDateTime = preferenceStore.firstTimeAppLaunchTimeStamp
        // A stored value of 0 means no launch time has been recorded yet. For example, if the
        // stored value is 0, the current epoch milliseconds are written; if a nonzero value is
        // already stored, it is left unchanged on later resumes.
        if (showDateTime == 0L) {
            preferenceStore.firstTimeAppLaunchTimeStamp =
                Calendar.getInstance().timeInMillis
        }
        // onResume can run many times for the same view lifecycle. Removing the old observers
        // first keeps a single observer, so each true emission opens the dialogs only once.
        productViewModel.showCoachMarks.removeObservers(viewLifecycleOwner)
        productViewModel.showCoachMarks.observe(viewLifecycleOwner) {
            if (it) {
                // A null config gives an empty list and no dialogs. Marks are kept only if they
                // belong to ScreenName.NAV_CHANGE and have not been seen, then ordered by
                // CoachMarkComparator. They are then mapped to display data using the English or
                // the French content, depending on appEnvironment.isEnglish.
                val coachMarks = (CoachMarkManager.coachMarkConfig?.coachMarks ?: emptyList())
                    .filter { coachMark ->
                        coachMark.screenName == ScreenName.NAV_CHANGE &&
                            !CoachMarkManager.getSeenCoachMarkIds().contains(coachMark.coachMarkId)
                    }
                    .sortedWith(CoachMarkComparator())
                    .map { coachMark ->
                        val isDefaultLanguage = appEnvironment.isEnglish
                        // A mark without an id is given id 0, and that id is later passed to
                        // markCoachMarkSeen.
                        val id = coachMark.coachMarkId ?: 0
                        val content = coachMark.content
                        val title = if (isDefaultLanguage) {
                            // A missing content block or field falls back to "" here and for the
                            // message and call-to-action label below, so CoachMarkAppData always
                            // receives non-null text.
                            content?.en?.title ?: ""
                        } else {
                            content?.fr?.title ?: ""
                        }
                        val message = if (isDefaultLanguage) {
                            content?.en?.message ?: ""
                        } else {
                            content?.fr?.message ?: ""
                        }
                        val ctaLabel = if (isDefaultLanguage) {
                            content?.en?.ctaLabel ?: ""
                        } else {
                            content?.fr?.ctaLabel ?: ""
                        }
                        val imageKey = if (isDefaultLanguage) {
                            content?.en?.imagePath
                        } else {
                            content?.fr?.imagePath
                        }
                        // Maps the configured image key to its drawable resource id
                        val imageRes = when (imageKey ?: "") {
                            "phx-coachmark-bottom-nav" -> 2131232286
                            "sdm-coachmark-bottom-nav" -> 2131232319
                            "sdm-coachmark-bottom-nav-fr" -> 2131232320
                            "phx-coachmark-bottom-nav-fr" -> 2131232287
                            else -> 0
                        }
                        // The image value is the resource id chosen above. When the key matches
                        // none of the listed cases, 0 is passed to setImageResource.
                        CoachMarkAppData(id, title, message, ctaLabel, imageRes)
                    }
                // map is used only for its side effects. Every mark in the list opens its own
                // dialog immediately, so two unseen marks stack two dialogs. Each mark is recorded
                // as seen even when context is null and no dialog is shown, so the next resume
                // filters it out either way.
                coachMarks.map { data ->
                    context?.let { context ->
                        val dialog = AlertDialog.Builder(context, R.style.CustomAlertDialogTheme).create()
                        // Inflated with a null parent, so the layout params on the root view in
                        // the XML are not applied.
                        val dialogLayout = layoutInflater.inflate(R.layout.coach_marks_dialog_view, null)
                        dialogLayout.setPadding(0, 0, 0, 0)
                        // The padding of the inflated layout is zeroed first, and then the dialog
                        // places 30 pixels of spacing on each side of the view.
                        dialog.setView(dialogLayout, 30, 30, 30, 30)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        // The !! throws a NullPointerException if the layout lacks this id; the
                        // same applies to the lookups that follow.
                        val coachMarkImage: AppCompatImageView = dialogLayout.findViewById<AppCompatImageView>(R.id.coach_mark_iv)!!
                        coachMarkImage.setImageResource(data.image)
                        val titleText: TextView = dialogLayout.findViewById<TextView>(R.id.title_tv)!!
                        titleText.text = data.title
                        val messageText: TextView = dialogLayout.findViewById<TextView>(R.id.message_tv)!!
                        messageText.text = data.message
                        val button: AppCompatButton = dialogLayout.findViewById<AppCompatButton>(R.id.btn_dialog)!!
                        button.text = data.ctaLabel
                        button.setOnClickListener { dialog.dismiss() }
                        val rootLayout: ConstraintLayout = dialogLayout.findViewById<ConstraintLayout>(R.id.root_layout)!!
                        // A clickable root consumes touches that land inside the card, so only
                        // touches outside it reach the decor view's touch listener below.
                        rootLayout.isClickable = true
                        // Any touch that reaches the decor view dismisses the dialog. Returning
                        // true consumes the event.
                        dialog.window?.decorView?.setOnTouchListener { _, _ ->
                            dialog.dismiss()
                            true
                        }
                        dialog.window?.setBackgroundDrawable(
                            ColorDrawable(ContextCompat.getColor(context, R.color.SDM_transparent_blue))
                        )
                        dialog.show()
                    }
                    CoachMarkManager.markCoachMarkSeen(data.coachMarkId)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The privacy banner flag is read again on every start, so the view model receives the
        // current value each time.
        dashboardViewModel.actions.shouldShowBanner.accept(appRepo.oneTrustSdk.shouldShowBanner())

        with(dashboardViewModel.events) {
            // The item list is produced on the io scheduler and delivered on the main thread,
            // where the adapter receives it.
            compositeDisposable.add(
                dashboardItems
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { list ->
                        dashboardAdapter.submitList(list)
                    })

            compositeDisposable.add(
                navigateToPCIDLogin.observeOn(AndroidSchedulers.mainThread()).subscribe { emitBackEvent() }
            )

            compositeDisposable.add(webViewData.observeOn(AndroidSchedulers.mainThread()).subscribe {
                this@DashboardFragment.openWebView(it)
            })

            // There is no observeOn here, so the handler runs on the emitting thread. If the
            // fragment is not attached and context is null, the deep link is skipped.
            compositeDisposable.add(deepLinks.subscribe { url ->
                context?.let { it1 ->
                    deepLinkHandler.handleUri(it1, Uri.parse(url), null)
                }
            })

            compositeDisposable.add(offersListingNavigation.subscribe {
                navigate(ActionOnlyNavDirections(R.id.offersListingFragment))
            })

            // A true value adds LocationPermissionFragment over android.R.id.content and puts it
            // on the back stack, so Back removes it. The tag check prevents a second copy when the
            // event repeats. A false value shows the push notification alert instead.
            compositeDisposable.add(onboardingPrompts
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { newOnboarding ->
                    if (newOnboarding) {
                        if (requireActivity().supportFragmentManager.findFragmentByTag("LocationDialog") == null) {
                            requireActivity().supportFragmentManager.beginTransaction()
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .add(
                                    android.R.id.content, LocationPermissionFragment(),
                                    "LocationDialog"
                                )
                                .addToBackStack(null)
                                .commit()
                        }
                    } else {
                        // Show dashboard push notification dialog
                        context?.let { context ->
                            showAlertDialog(
                                context,
                                context.getString(R.string.dashboard_push_notifications_dialog_title),
                                context.getString(R.string.dashboard_push_notifications_dialog_message),
                                R.string.dashboard_push_notifications_dialog_enable_btn,
                                R.string.dashboard_push_notifications_dialog_no_thanks_btn,
                                false,
                                {
                                },
                                {
                                }
                            )
                        }
                    }
                })

            compositeDisposable.add(permissionState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Show Notification permission dialog
                    context?.let { context ->
                        val title = context.getString(R.string.dashboard_push_notifications_permission_dialog_title)
                        // Only the positive button does anything: it starts the POST_NOTIFICATIONS
                        // request through the permission launcher.
                        showAlertDialog(
                            context,
                            formatStyledText(context, title).toString(),
                            context.getString(R.string.dashboard_push_notifications_permission_dialog_message),
                            R.string.dashboard_push_notifications_permission_dialog_allow_btn,
                            R.string.dashboard_push_notifications_permission_dialog_not_allow_btn,
                            false,
                            {
                                locationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            },
                            {
                            }
                        )
                    }
                })

            compositeDisposable.add(notificationPermissionRequests
                .subscribe {
                    // This launches the permission request directly, without showing the
                    // explanatory dialog from the permissionState branch.
                    locationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                })

            compositeDisposable.add(pushState
                .subscribe())

            compositeDisposable.add(privacyBannerNavigation
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    navigate(ActionOnlyNavDirections(R.id.privacyBannerFragment))
                })

            compositeDisposable.add(dashboardViewModel.events.navigateToSurvey
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Shows the survey form with the callback injected under the qualifier
                    // "showFormCallback".
                    surveyService.showForm(surveyCallback)
                })

            // A one-shot guard for each attach. For example, after attaching with isLogin true,
            // the first start subscribes and a false loginState triggers emitBackEvent; a later
            // stop and start skips this block because the flag is now false.
            if (shouldShowForm) {
                shouldShowForm = false
                compositeDisposable.add(dashboardViewModel.events.loginState
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (!it) {
                            emitBackEvent()
                        }
                    })
            }

            val actions = dashboardViewModel.actions
            // The list's row taps feed the view model's actions. These bindings are cleared in
            // onStop along with everything else and rebuilt on the next start.
            compositeDisposable.add(RxExtensions.bindDriver(dashboardAdapter.signInClicks, dashboardViewModel.openPcidLoginAction))
            // Tapping "try again" on the card reuses the general refresh action.
            compositeDisposable.add(RxExtensions.bindDriver(dashboardAdapter.pcoTryAgainClicks, actions.onRefresh))
            compositeDisposable.add(RxExtensions.bindDriver(dashboardAdapter.pcoCardClicks, actions.onPcoOffersClick))
            compositeDisposable.add(RxExtensions.bindDriver(dashboardAdapter.scanCardClicks, actions.scanYourCardClicked))
            compositeDisposable.add(RxExtensions.bindDriver(dashboardAdapter.searchClicks, actions.onBeautySearchClick))
            compositeDisposable.add(RxExtensions.bindDriver(dashboardAdapter.exploreBeautySeeMoreClicks, actions.onBeautySeeMoreClick))
            compositeDisposable.add(RxExtensions.bindDriver(dashboardAdapter.beautyBrandClicks, actions.onBeautyBrandClick))
            compositeDisposable.add(RxExtensions.bindDriver(dashboardAdapter.brandsClicks, actions.onBeautyAllBrandsClick))
            compositeDisposable.add(RxExtensions.bindDriver(dashboardAdapter.salesClicks, actions.onBeautySalesClick))
            compositeDisposable.add(RxExtensions.bindDriver(dashboardAdapter.favouritesClicks, actions.onBeautyFavouritesClick))
            compositeDisposable.add(RxExtensions.bindDriver(dashboardAdapter.flyerClicks, actions.onFlyerClick))
            compositeDisposable.add(RxExtensions.bindDriver(dashboardAdapter.footerClicks, actions.footerClick))

            compositeDisposable.add(dashboardViewModel.outputs.timerExpiredEvents.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                })
            compositeDisposable.add(dashboardViewModel.events.errorState.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                })
            compositeDisposable.add(dashboardViewModel.outputs.addCardErrors.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                })
            compositeDisposable.add(dashboardViewModel.outputs.cardMessages.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                })
            compositeDisposable.add(dashboardViewModel.events.productListInput.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                }))

            compositeDisposable.add(dashboardViewModel.events.dialogState.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The prompt dialog is a single injected instance. It is shown only when the
                    // activity's fragment manager holds no fragment tagged with its class name, so
                    // repeated dialogState events do not add a second copy.
                    activity?.let { fragmentActivity ->
                        if ((fragmentActivity.supportFragmentManager.findFragmentByTag(PromptDialogFragment::class.java.name) as DialogFragment?) == null) {
                            dialogFragment.show(
                                fragmentActivity.supportFragmentManager,
                                PromptDialogFragment::class.java.name
                            )
                        }
                    }
                })

            compositeDisposable.add(dashboardViewModel.events.navigateToBeautySearch.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    navigate(ActionOnlyNavDirections(R.id.action_dashboardFragment_to_nested_beauty_search))
                })

            compositeDisposable.add(
                dashboardViewModel.outputs.analyticsEvents
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // View-model analytics events are tracked on the main thread as they
                        // arrive.
                        analytics.track(it)
                    }
            )

            compositeDisposable.add(
                dashboardViewModel.events.actionState
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Each pair tracks its first element and then the product list's page
                        // view. The second element is not read.
                        analytics.dispatchAction(it.first)
                        analytics.dispatchState(PlpTracking.INSTANCE)
                    }
            )

            compositeDisposable.add(
                dashboardViewModel.outputs.shopDownNavigation
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The shop-down screen is opened through a navigation action from the
                        // dashboard.
                        navigate(ActionOnlyNavDirections(R.id.action_dashboardFragment_to_shopDownFragmentFrontShop))
                    })
        }

        // Banner events reuse the same handlers as the dashboard events: web views, emitBackEvent
        // for login, and navigateTo for other navigation requests.
        val bannerOutputs = bannerViewModel.outputs
        compositeDisposable.add(bannerOutputs.webViewRequests.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                openWebView(it)
            })
        compositeDisposable.add(bannerOutputs.loginRequests.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                emitBackEvent()
            })
        compositeDisposable.add(bannerOutputs.navigationRequests.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigateTo(it)
            })
        // Promo web-view requests open through the same openWebView call that the banner and
        // dashboard use.
        compositeDisposable.add(promoViewModel.outputs.webViewRequests.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                openWebView(it)
            })

        // Taps on the search field feed onBeautySearchClick, the same action as the adapter's
        // searchClicks, so both entry points reach beauty search the same way.
        compositeDisposable.add(RxExtensions.bindDriver(binding.searchTextField.wrappedClicks, dashboardViewModel.actions.onBeautySearchClick))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view, sharing the lazy page context and the
        // heliosRenderer.
        dashboardAdapter = DashboardAdapter(lazyPageContext, heliosRenderer)
        binding.dashboardRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.dashboardRecyclerView.adapter = dashboardAdapter
        // Made non-focusable but clickable, so a tap is delivered as a click instead of focusing
        // the field for text entry.
        binding.searchTextField.isFocusable = false
        binding.searchTextField.isClickable = true
    }

    override fun onDestroyView() {
        // Detaching the adapter unhooks the old recycler view from it. The dashboardAdapter field
        // is replaced by the next onViewCreated.
        binding.dashboardRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Ends every subscription made in onStart while keeping the container open for the next
        // onStart.
        compositeDisposable.clear()
    }

    /**
     * Returns the same lazily built instance that the adapter received.
     */
    override val pageContext: PageContext
        get() = lazyPageContext.value
}
