/*
 * Hosts a modal navigation flow. Callers launch it through StartContract with a start destination
 * id and optional arguments, and handleIntent builds the nav graph from those extras. The toolbar
 * shows a close or up icon depending on the back stack, and payment page callbacks are relayed
 * into HppPaymentViewModel subjects. Between onResume and onPause the activity binds the deep-link
 * navigator to its NavController and mirrors LoadingViewModel spinner outputs on screen.
 */
package com.allelin.shoppersdrugmart.app.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import org.koin.core.annotation.KoinInternalApi
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ActivityModalBinding
import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult
import com.realexpayments.hpp.HPPError
import com.realexpayments.hpp.HPPManagerListener
import app.deeplink.DeepLinkNavigator
import app.functions.LoadingViewModel
import androidx.activity.result.contract.ActivityResultContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.onboarding.FalseBooleanSupplier
import app.onboarding.NavigateUpListenerAdapter
import app.onboarding.SpinnerBackgroundVisibilityHandler
import app.onboarding.SpinnerVisibilityHandler
import app.mapping.toOptional
import app.pharmacy.refill.HppPaymentViewModel
import transitions.ActivityTransitions
import android.view.View
import org.koin.android.ext.android.getKoinScope

@OptIn(KoinInternalApi::class)
class ModalActivity : AppCompatActivity(), HPPManagerListener<HppResult> {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Resolved once from the activity's Koin scope on first use; onResume needs it, and onPause
     * clears its disposables.
     */
    private val navViewModel: DeepLinkNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getKoinScope().get(DeepLinkNavigator::class, null, null)
    }
    private lateinit var navController: NavController
    private lateinit var binding: ActivityModalBinding
    private val compositeDisposable = CompositeDisposable()
    /**
     * Both view models are resolved lazily and without locking by the provider functions, from
     * this activity's ViewModelStore.
     */
    internal val hppViewModel: HppPaymentViewModel by lazy(LazyThreadSafetyMode.NONE, SecondaryViewModelProvider(this))
    val flowViewModel: LoadingViewModel by lazy(LazyThreadSafetyMode.NONE, MainViewModelProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        binding = ActivityModalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarModal)
        handleIntent(intent)
    }

    /**
     * A null intent does nothing; otherwise the graph is rebuilt from the extras, so onNewIntent
     * replaces the current graph with one starting at the new destination.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.run {
            // A missing extra falls back to emptyFragment; a missing bundle_args gives null start
            // arguments.
            val defaultId = intent.getIntExtra("start_destination_fragment_id", R.id.emptyFragment)
            val defaultArgs = intent.getBundleExtra("bundle_args")
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment)
            navController = (navHostFragment as NavHostFragment).navController
            val navGraph =
                navController.navInflater.inflate(R.navigation.modal_navigation_new)
            // Only the graph's start destination is top level; the fallback listener never handles up navigation
            val appBarConfig = AppBarConfiguration.Builder(HashSet<Int>().also {
                it.add(
                    navGraph.findStartDestination().id
                )
            }).setFallbackOnNavigateUpListener(NavigateUpListenerAdapter(FalseBooleanSupplier)).build()
            this@ModalActivity.setupActionBarWithNavController(navController, appBarConfig)
            navGraph.setStartDestination(defaultId)
            navController.setGraph(navGraph, defaultArgs)
            // On every destination change the home button is shown: a close icon when there is no
            // previous back stack entry, and an up arrow otherwise.
            navController.addOnDestinationChangedListener { _, destination, arguments ->
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(
                    if (navController.previousBackStackEntry == null)
                        R.drawable.ic_close_navigation else R.drawable.ic_up_navigation
                )
            }
        }
    }

    override fun finish() {
        // The exit animation is set right after super.finish(); API 34 and up use the
        // ActivityTransitions helper, while older versions use the deprecated pending transition
        // that slides out to the bottom.
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitions.overrideCloseTransition(this)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.default_anim, R.anim.slide_out_bottom)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar button through the back dispatcher, so close and up behave like a
        // back press, including any registered callbacks.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * The three HPP callbacks only relay into hppViewModel's subjects; a null error is wrapped as
     * an optional value rather than dropped.
     */
    override fun hppManagerCompletedWithResult(t: HppResult) {
        hppViewModel.hppSubjects.hppResult.accept(t)
    }

    override fun hppManagerFailedWithError(hppError: HPPError?) {
        hppViewModel.hppSubjects.hppError.accept(hppError.toOptional())
    }

    override fun hppManagerCancelled() {
        hppViewModel.hppSubjects.hppManagerCancelled.accept(Unit)
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the current subscriptions but keeps compositeDisposable usable, so
        // onResume can add to it again.
        navViewModel.disposables.clear()
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // Depends on navController, which handleIntent sets from onCreate; the navigator is
        // re-bound on every resume.
        navViewModel.init(navController, null)
        compositeDisposable.add(
            flowViewModel.outputs().showSpinner
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SpinnerVisibilityHandler(this@ModalActivity))
        )
        compositeDisposable.add(
            flowViewModel.outputs().showLoadingBackground
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SpinnerBackgroundVisibilityHandler(this@ModalActivity))
        )
    }

    class StartContract : ActivityResultContract<ModalActivityData, ActivityResult>() {
        /**
         * Writes the same extra keys that handleIntent reads; a null bundle leaves bundle_args
         * absent.
         */
        override fun createIntent(context: Context, input: ModalActivityData): Intent =
            Intent(context, ModalActivity::class.java)
                .putExtra("start_destination_fragment_id", input.startDestination)
                .apply { input.bundle?.let { putExtra("bundle_args", it) } }

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
            ActivityResult(resultCode, intent)
    }

    data class ModalActivityData(
        val startDestination: Int,
        val bundle: Bundle?
    )
}
