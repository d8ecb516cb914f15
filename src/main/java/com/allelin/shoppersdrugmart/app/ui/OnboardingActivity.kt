/*
 * Starts the app's server-driven UI SDK and then hosts the onboarding navigation graph, built from
 * the launching intent. onCreate configures the SDK, inflates the layout, takes the NavController
 * from the nav host fragment and passes the intent to handleIntent. handleIntent reads the start
 * destination and optional arguments from the extras, adds them to a freshly inflated graph and
 * installs it. onNewIntent handles redirect URIs: it hands a code/state pair to the login view
 * model, acts on a parsed logout response, and otherwise rebuilds the graph from the new intent.
 * The nested contract and data class build the launching intent and return the raw result.
 */
package com.allelin.shoppersdrugmart.app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavArgument
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import auth.SsoAuthResult
import app.listhandler.CartProductHandler
import app.listhandler.DeeplinkNavigationHandler
import app.listhandler.SduiConfigurationInitializer
import app.listhandler.SnowplowAnalyticsTracker
import app.listhandler.sduiCustomerContext
import app.onboarding.OnboardingNavigationListener
import app.onboarding.OnboardingTransitions
import app.ssologout.SSOLogoutViewModel
import app.ssologout.SsoLoginViewModel
import app.ui.helpers.AlertDialogs
import com.allelin.sdui.sdk.insiders.HeliosFeaturesConfiguration
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.HeliosRenderer
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.databinding.ActivityOnboardingBinding
import com.allelin.shoppersdrugmart.pcidlogin.model.LogoutResponse
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import support.DeeplinkHandler
import support.LogoutResponseParser

class OnboardingActivity : AppCompatActivity() {

    private val linkManager: DeeplinkHandler by inject()
    private val handler: CartProductHandler by inject()
    private val analytics: SnowplowAnalyticsTracker by inject()
    private val cartStore: AuthenticatedRepo by inject()

    lateinit var binding: ActivityOnboardingBinding

    private val loginViewModel: SsoLoginViewModel by viewModel()
    private val logoutViewModel: SSOLogoutViewModel by viewModel()
    lateinit var navController: NavController
    private val disposables = CompositeDisposable()
    private var destinationListener: OnboardingNavigationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK configuration is built from the analytics tracker and the cart handler, and the
        // returned configuration is what the features start below with.
        val heliosConfiguration = HeliosConfiguration.initialize(applicationContext, config = SduiConfigurationInitializer(analytics, handler))
        // The SDK's pages (insiders, home, category and flyer listings, in-store inventory) load in its Koin.
        HeliosFeaturesConfiguration.start(heliosConfiguration) {
            // A lambda, so the customer context is read from cartStore each time the SDK asks for
            // it, not once at start-up.
            customerContextProvider = { sduiCustomerContext(cartStore) }
        }
        HeliosRenderer.initialize(DeeplinkNavigationHandler(linkManager))
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The cast requires this container to hold a NavHostFragment; navController must be set
        // before handleIntent runs, because handleIntent reads it.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.onboarding_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        handleIntent(intent)
    }

    @SuppressLint("InlinedApi")
    private fun handleIntent(intent: Intent?) {
        intent?.let { it_ ->
            val initFragmentId =
                it_.getIntExtra("start_destination_fragment_id", R.id.splashFragment)
            // API 33 and up use the typed lookup; older versions fall back to the untyped
            // overload.
            val navData: NavData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it_.getParcelableExtra("nav_data", NavData::class.java)
            else
                it_.getParcelableExtra("nav_data")
            // OnboardingActivityContract never puts this extra, so it is present only when another
            // caller adds it.
            val bundle = it_.getBundleExtra("bundle_args")

            val graph = navController.navInflater.inflate(R.navigation.onboarding_navigation).apply {
                // findStartDestination runs here, before setStartDestination below, so the
                // top-level destination is the graph's inflated start, not initFragmentId; the
                // fallback returning false reports Up as not handled.
                val appBarConfiguration = AppBarConfiguration(setOf(findStartDestination().id)) { false }
                this@OnboardingActivity.setupActionBarWithNavController(navController, appBarConfiguration)


                // init NavArg from intent and add to graph
                navData?.let {
                    // Added as a graph-level argument default, so any destination that declares
                    // "navData" receives the parcel.
                    addArgument(
                        "navData",
                        NavArgument.Builder().setDefaultValue(it).build()
                    )
                }

                // init NavArg from bundle and add to graph
                bundle?.let {
                    // Holds the bundle's "inputData" string, which is null when that key is
                    // missing.
                    addArgument(
                        "refreshToken",
                        NavArgument.Builder().setDefaultValue(it.getString("inputData")).build()
                    )
                }

                // set start destination
                setStartDestination(initFragmentId)

                // handleIntent can run again from onNewIntent, so the previous listener is removed
                // first; otherwise each new intent would add another one.
                destinationListener?.let { navController.removeOnDestinationChangedListener(it) }
                destinationListener = OnboardingNavigationListener(
                    this@OnboardingActivity,
                    initFragmentId
                ).also { navController.addOnDestinationChangedListener(it) }
            }
            // Installing the graph replaces the current one and resets the back stack to the
            // chosen start destination.
            navController.setGraph(graph, null)

        }
    }


    class OnboardingActivityContract : ActivityResultContract<OnboardingActivityData, ActivityResult>() {

        /**
         * Only the start destination and a non-null navData are written; "bundle_args" is never
         * set here.
         */
        override fun createIntent(context: Context, input: OnboardingActivityData) =
            Intent(context, OnboardingActivity::class.java)
                .putExtra("start_destination_fragment_id", input.startDestination)
                .apply { input.navData?.let { putExtra("nav_data", it) } }

        /**
         * The result code and intent are passed back unchanged.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
            return ActivityResult(resultCode, intent)
        }
    }

    data class OnboardingActivityData @JvmOverloads constructor(
        val startDestination: Int = R.id.PCIDLoginFragment,
        val navData: NavData?
    )

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        /**
         * For a redirect such as "...?code=abc&state=xyz", code and state are set and response
         * stays null.
         */
        val uri: Uri? = intent.data
        val code: String? = uri?.getQueryParameter("code")
        val state: String? = uri?.getQueryParameter("state")
        val response: String? = uri?.getQueryParameter("response")
        if (code != null && state != null) {
            // Process the login details
            binding.mainRootLayout.visibility = View.INVISIBLE
            loginViewModel.inputs.sendAuthenticationResult.onNext(SsoAuthResult(code, state))
        }
        /**
         * This branch always returns, so an intent carrying a response never rebuilds the graph.
         */
        if (response != null) {
            val logoutResponse: LogoutResponse? =
                LogoutResponseParser.parseLogoutResponse(response)
            if (logoutResponse != null) {
                // Compared ignoring case; any other parsed message shows the error dialog, and an
                // unparsable response does nothing.
                if (logoutResponse.message.equals("User logged out successfully",
                        true)) {
                    logoutViewModel.inputs.callRemoveSSOSession.onNext(Unit)
                    return
                }
                AlertDialogs.showAlertDialogWithDefaults(this,
                    R.string.beauty_category_error_title,
                    R.string.beauty_category_error_message,
                    R.string.beauty_category_error_ok_button_cta)
            }
            return
        }
        /**
         * Reached whenever there is no response parameter, including after a login code/state was
         * sent, so the graph is rebuilt from the new intent's extras.
         */
        intent?.let(::handleIntent)
    }


    /**
     * The exit animation is chosen after super.finish(): API 34 and up use OnboardingTransitions,
     * older versions slide the screen out to the bottom.
     */
    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            OnboardingTransitions.applyTransition(this)
        } else {
            overridePendingTransition(R.anim.default_anim, R.anim.slide_out_bottom)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /**
     * Up in the toolbar is sent to the back dispatcher and always reported as handled.
     */
    override fun onSupportNavigateUp() = true.also { onBackPressedDispatcher.onBackPressed() }
}
