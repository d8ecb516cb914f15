package com.allelin.shoppersdrugmart.app.ui

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.browser.customtabs.CustomTabsClient
import androidx.navigation.NavController
import androidx.core.os.bundleOf
import app.environment.AppEnvironment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import api.NetworkStatusViewModel
import app.checkout.flow.ViewStore
import app.deeplink.DeepLinkNavigator
import app.onboarding.ActivityConnectivityListener
import app.onboarding.AppDownDialogHandler
import app.onboarding.ShowHideDialogHandler
import app.onboarding.ProductEventForwarder
import io.reactivex.Observable
import app.activityresult.AccountViewModel
import app.activityresult.ActivityResultViewModel
import app.mapping.toOptional
import app.pharmacy.refill.HppPaymentViewModel
import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult
import com.realexpayments.hpp.HPPError
import com.realexpayments.hpp.HPPManagerListener
import app.activityresult.WaitingRoomPolicyListener
import app.onboarding.DestinationTabListener
import app.preferences.PreferenceStore
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.ui.model.Tab
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.databinding.ActivityMainBinding
import com.google.android.material.badge.BadgeDrawable
import failure.FailHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.SingleSubject
import org.koin.android.ext.android.inject
import snackbar.AppSnackbar
import app.checkout.flow.SessionViewModel
import androidx.fragment.app.DialogFragment
import app.webmodel.WebViewModel
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidRegister
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import onboarding.Go
import onboarding.OnboardingFragment
import support.DeeplinkHandler
import transitions.ModalTransitions

/**
 * The main screen: the five tabs of [com.allelin.shoppersdrugmart.app.ui.model.Tab] in the navigation
 * host, switched by the bottom navigation. Sign-in and the other full-screen flows open in
 * OnboardingActivity and ModalActivity.
 */
class MainActivity : AppCompatActivity(), HPPManagerListener<HppResult> {

    lateinit var binding: ActivityMainBinding

    lateinit var navController: NavController

    /** Where the sign-in flow returns to once it completes; setting it opens the sign-in flow. */
    var navData: NavData? = null
        set(value) {
            field = value
            value?.let { startOnboarding(R.id.PCIDLoginFragment, navData = it) }
        }

    /** True until the first tab destination is shown, which is the restored one and not saved. */
    var isInitialized = true

    var useNestedBeautyPlp = false

    var favouritesCount = 0

    /** Keeps the tab used last, which the next start opens. */
    val preferenceStoreLazy: Lazy<PreferenceStore> = inject()

    /** The remote config, which each start of the main screen fetches. */
    private val remoteConfigManager: FirebaseConfigManager by inject()

    /** Succeeds once the fetched remote config is parsed and its values reach the app. */
    val remoteConfigLoaded: SingleSubject<Boolean> = SingleSubject.create()

    /** Disposed with the activity; holds the sign-in client's streams. */
    val pcidDisposables = CompositeDisposable()

    /** Disposed with the activity; holds the remote config's minimum-version check. */
    private val configDisposables = CompositeDisposable()

    /** The no-connection message: shown while the device is offline. */
    var snackbar: AppSnackbar? = null

    private val networkStatusViewModel: NetworkStatusViewModel by lazy(LazyThreadSafetyMode.NONE) {
        NetworkStatusViewModelLazy(this).invoke() as NetworkStatusViewModel
    }

    /** Reports each connectivity change to [networkStatusViewModel] while the activity is started. */
    private val networkChangeReceiver by lazy(LazyThreadSafetyMode.NONE) { NetworkChangeReceiver(networkStatusViewModel) }

    private val startedDisposables = CompositeDisposable()

    /** The remote config's flags; the sale closure shows the app-down screen over the tabs. */
    private val repositoryObservables: RepositoryObservables by lazy(LazyThreadSafetyMode.NONE) {
        RepositoryObservablesKoinGetter(this).invoke() as RepositoryObservables
    }

    /** The start-up state: its flag shows the waiting room while the remote config's policy holds the user back. */
    val accountViewModel: AccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        AccountViewModelLazy(this).invoke() as AccountViewModel
    }

    /** The analytics store: its trackers name the screens of the activity that they are attached to. */
    val store: ViewStore by inject()

    /** Takes the tab host to each link's destination while the activity is resumed. */
    private val deepLinkNavigator: DeepLinkNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DeepLinkNavigatorKoinGetter(this).invoke() as DeepLinkNavigator
    }

    private val deeplinkHandler: DeeplinkHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DeeplinkHandlerKoinGetter(this).invoke() as DeeplinkHandler
    }

    /** The session, which the account screen asks to load again after a sign-out. */
    val sessionViewModel: SessionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        SessionViewModelKoinGetter(this).invoke() as SessionViewModel
    }

    /** The first-run onboarding's choices: the pager shows over the home tab until one is made. */
    private val onboardingViewModel: WebViewModel by lazy(LazyThreadSafetyMode.NONE) {
        WebViewModelLazy(this).invoke() as WebViewModel
    }

    /** The link that the app was opened with (the splash hands it on), until it is followed. */
    private var pendingLink: Uri? = null

    /** Where a screen opened in [ModalActivity] returns its result: the content screens read it (`onActivityResult2`). */
    private val activityResultViewModel: ActivityResultViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ActivityResultViewModelLazy(this).invoke() as ActivityResultViewModel
    }
    private val modalLauncher = registerForActivityResult(ModalActivity.StartContract()) { activityResultViewModel.activityResult.value = it }

    /** The card payment page's answers, for a card step shown in the tab host (as [ModalActivity] hands them on). */
    private val hppViewModel: HppPaymentViewModel by lazy(LazyThreadSafetyMode.NONE, SecondaryViewModelProvider(this))
    override fun hppManagerCompletedWithResult(t: HppResult) = hppViewModel.hppSubjects.hppResult.accept(t)
    override fun hppManagerFailedWithError(hppError: HPPError?) = hppViewModel.hppSubjects.hppError.accept(hppError.toOptional())
    override fun hppManagerCancelled() = hppViewModel.hppSubjects.hppManagerCancelled.accept(Unit)

    /** The count badge on the bag tab. */
    val bagBadgeDrawable: BadgeDrawable by lazy {
        binding.bottomNavigation.getOrCreateBadge(R.id.tab_my_bag_navigation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        store._reducer.attach(this)
        setSupportActionBar(binding.toolbar)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        binding.bottomNavigation.setupWithNavController(navController)
        navController.addOnDestinationChangedListener(DestinationTabListener(this))
        snackbar = AppSnackbar.make(binding.root, getString(R.string.no_internet_connection))
        if (savedInstanceState == null) {
            remoteConfigManager.fetch(FailHandler(remoteConfigManager.onError), remoteConfigLoaded)
            // The update-required screen shows once the remote config's minimum version is above the app's.
            val versionCode = packageManager.getPackageInfo(packageName, 0).longVersionCode
            configDisposables.add(remoteConfigManager.configUpdates
                .filter { it.update.minVersion.version > versionCode }
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { config ->
                    val message = config.update.minVersion.message
                    val text = if (AppEnvironment.current() == AppEnvironment.Locale.FR) message.french else message.english
                    navController.navigate(R.id.updateRequiredFragment, bundleOf("message" to text))
                })
            val lastUsedTab = preferenceStoreLazy.value.sharedPreferences
                .getInt("lastUsedTab", Tab.Dashboard.tabFragmentId)
            if (lastUsedTab != Tab.Dashboard.tabFragmentId) {
                binding.bottomNavigation.selectedItemId = lastUsedTab
            }
            pendingLink = intent.data
            if (!onboardingViewModel.source.didFinishOnboarding) {
                (OnboardingFragmentKoinGetter(this).invoke() as OnboardingFragment).show(supportFragmentManager, ONBOARDING_TAG)
            }
        }
        onboardingViewModel.choice.observe(this) { choice ->
            val pager = supportFragmentManager.findFragmentByTag(ONBOARDING_TAG) as? DialogFragment
            if (choice == Go.Next || pager == null) return@observe
            pager.dismiss()
            when (choice) {
                Go.SignIn -> setNavData(PcidSignIn)
                Go.CreateAccount -> setNavData(PcidRegister)
            }
        }
    }

    /** A link opened while the main screen runs arrives here (single task) and is followed on resume. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let { pendingLink = it }
    }

    override fun onResume() {
        super.onResume()
        deepLinkNavigator.init(navController, binding.bottomNavigation)
        pendingLink?.let {
            pendingLink = null
            deeplinkHandler.handleUri(this, it, null)
        }
    }

    override fun onPause() {
        super.onPause()
        deepLinkNavigator.disposables.clear()
    }

    override fun onStart() {
        super.onStart()
        startedDisposables.add(
            networkStatusViewModel.outputs.isConnected
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActivityConnectivityListener(this))
        )
        startedDisposables.add(
            repositoryObservables.appClosureForBFCM
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AppDownDialogHandler(this))
        )
        startedDisposables.add(
            accountViewModel.flagObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShowHideDialogHandler(this))
        )
        startedDisposables.add(
            repositoryObservables.bahStream
                .map(WaitingRoomPolicyListener(accountViewModel))
                .subscribe()
        )
        // The signed-in user's analytics properties go to the trackers.
        startedDisposables.add(
            Observable.merge(accountViewModel.outputs.userPropertyAnalytics, accountViewModel.outputs.userPropertyAnalyticsEvents)
                .subscribe(ProductEventForwarder(this))
        )
        ContextCompat.registerReceiver(
            this, networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(networkChangeReceiver)
        startedDisposables.clear()
    }

    /** Opens the sign-in flow, which returns to [navData] once it completes. */
    @JvmName("openSignIn")
    fun setNavData(navData: NavData) {
        this.navData = navData
    }

    /** Opens OnboardingActivity at [destinationId], with [bundle] and [navData] as its arguments. */
    fun startOnboarding(destinationId: Int, bundle: Bundle? = null, navData: NavData? = null) {
        val intent = Intent(this, OnboardingActivity::class.java)
            .putExtra("start_destination_fragment_id", destinationId)
        bundle?.let { intent.putExtra("bundle_args", it) }
        navData?.let { intent.putExtra("nav_data", it) }
        startActivity(intent)
        slideInFromBottom()
    }

    private fun slideInFromBottom() {
        if (Build.VERSION.SDK_INT >= 34) ModalTransitions.slideInFromBottom(this)
        else overridePendingTransition(R.anim.slide_in_bottom, R.anim.default_anim)
    }

    /** Custom tabs need a browser that supports them. */
    fun canUseCustomTabs(): Boolean = CustomTabsClient.getPackageName(this, null) != null

    /** Shows the favourites count on the account tab, or no badge when there are none. */
    fun updateFavouritesBadge() {
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.tab_account_navigation)
        badge.isVisible = favouritesCount > 0
        if (favouritesCount > 0) badge.number = favouritesCount else badge.clearNumber()
    }

    /**
     * Opens a tab's destination with the arguments that a content screen hands on; one that the tab host's graph
     * doesn't hold (the 3-D Secure challenge, which returns its result) opens in [ModalActivity].
     */
    fun openModal(@IdRes tabId: Int, bundle: Bundle?) {
        if (navController.graph.findNode(tabId) != null) navController.navigate(tabId, bundle)
        else modalLauncher.launch(ModalActivity.ModalActivityData(tabId, bundle))
    }

    override fun onDestroy() {
        super.onDestroy()
        pcidDisposables.dispose()
        configDisposables.dispose()
        store._reducer.release()
    }

    companion object {
        const val DEFAULT_INT = 0
        const val ONBOARDING_TAG = "onboarding"
    }
}
