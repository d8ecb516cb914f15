package com.allelin.shoppersdrugmart.app.ui

import app.share.a0_2
import app.share.b0_2
import app.share.y_2
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.PaymentMethodBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.view.LoadingSpinner
import com.allelin.shoppersdrugmart.app.ui.view.TouchConsumingView
import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult
import com.realexpayments.hpp.HPPError
import com.realexpayments.hpp.HPPManagerListener
import d5.b_2
import app.deeplink.DeepLinkNavigator
import app.functions.LoadingViewModel
import androidx.activity.result.contract.ActivityResultContract
import app.ui2.UiHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.onboarding.ModalFunctionListenerWrapper
import app.onboarding.SpinnerBackgroundVisibilityHandler
import app.onboarding.SpinnerVisibilityHandler
import app.mapping.toOptional
import app.pharmacy.refill.HppPaymentViewModel
import transitions.ActivityTransitions
import android.view.View
import androidx.viewbinding.ViewBindings
import org.koin.android.ext.android.getKoinScope

class ModalActivity : AppCompatActivity(), HPPManagerListener<HppResult> {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val navViewModel: DeepLinkNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getKoinScope().get(DeepLinkNavigator::class, null, null)
    }
    private lateinit var navController: a0_2
    private lateinit var binding: PaymentMethodBinding
    private val compositeDisposable = CompositeDisposable()
    val hppViewModel: HppPaymentViewModel by lazy(LazyThreadSafetyMode.NONE, SecondaryViewModelProvider(this))
    val flowViewModel: LoadingViewModel by lazy(LazyThreadSafetyMode.NONE, MainViewModelProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or Android throws.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        val inflater = layoutInflater
        // Inflated without a parent; the root is attached to the window by setContentView below.
        val view = inflater.inflate(R.layout.activity_modal, null, false)
        // Holds the id of the view currently looked up, for the error message
        var i = R.id.appbar_layout
        val layout: AppBarLayout? = ViewBindings.findChildViewById<View>(view, i)
        run {
            if (layout != null) {
                i = R.id.loading_spinner
                val spinner: LoadingSpinner? = ViewBindings.findChildViewById<View>(view, i)
                run {
                    if (spinner != null) {
                        i = R.id.loading_spinner_background
                        val view2: TouchConsumingView? = ViewBindings.findChildViewById<View>(view, i)
                        run {
                            if (view2 != null) {
                                i = R.id.toolbar_modal
                                val toolbar: MaterialToolbar? = ViewBindings.findChildViewById<View>(view, i)
                                run {
                                    if (toolbar != null) {
                                        // Assumes activity_modal's root is a ConstraintLayout; any
                                        // other root throws ClassCastException.
                                        val layout2 = view as ConstraintLayout
                                        binding = PaymentMethodBinding(layout2, layout, spinner, view2, toolbar)
                                        setContentView(layout2)
                                        setSupportActionBar(binding.toolbarModal)
                                        // Must follow setContentView, since handleIntent looks up
                                        // the nav host fragment in the inflated layout.
                                        handleIntent(intent)

                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the four required views is absent.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
    }

    /**
     * A null intent changes nothing. Otherwise the graph is reset to the destination in the
     * extras, falling back to emptyFragment.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.run {
            val defaultId = intent.getIntExtra("start_destination_fragment_id", R.id.emptyFragment)
            val defaultArgs = intent.getBundleExtra("bundle_args")
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment)
            // Throws if the layout has no fragment with this id.
            navController = (navHostFragment as NavHostFragment).m()
            val navGraph: y_2 =
                (navController.B.value as b0_2).b(R.navigation.modal_navigation_new)
            // Only the graph's start destination is top level; the fallback listener never handles up navigation
            val appBarConfig = b_2(HashSet<Int>().also {
                it.add(
                    y_2.a_2.a(navGraph).k
                )
            }, null, ModalFunctionListenerWrapper {
                return@ModalFunctionListenerWrapper false
            })
            UiHelper.registerActivityResult(this@ModalActivity, navController, appBarConfig)
            // Set before the graph is installed so the requested destination opens first with
            // defaultArgs.
            navGraph.s(defaultId)
            navController.u(navGraph, defaultArgs)
            navController.b { _, destination, arguments ->
                supportActionBar?.n(true)
                supportActionBar?.r(
                    if (navController.j()?.e == null)
                        R.drawable.ic_close_navigation else R.drawable.ic_up_navigation
                )
            }
        }
    }

    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Both branches run after super.finish() so the close animation replaces the default
            // one.
            ActivityTransitions.overrideCloseTransition(this)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.default_anim, R.anim.slide_out_bottom)
        }
    }

    /**
     * Android pauses the activity before delivering a new intent, so the next onResume passes the
     * replaced navController to navViewModel.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar up button through back handling so both behave the same.
        onBackPressedDispatcher.b()
        return true
    }

    override fun hppManagerCompletedWithResult(t: HppResult) {
        hppViewModel.hppSubjects.hppSuccess.accept(t)
    }

    /**
     * RxJava streams cannot carry null, so a missing error is sent as an empty optional.
     */
    override fun hppManagerFailedWithError(hppError: HPPError?) {
        hppViewModel.hppSubjects.hppFailure.accept(hppError.toOptional())
    }

    override fun hppManagerCancelled() {
        hppViewModel.hppSubjects.hppCancellation.accept(Unit)
    }

    /**
     * Paired with onResume, which initializes navViewModel again.
     */
    override fun onPause() {
        super.onPause()
        navViewModel.disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        navViewModel.init(navController, null)
        // Observed on the main thread because the handlers change view visibility.
        compositeDisposable.add(
            flowViewModel.loadingOutputs.spinner
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SpinnerVisibilityHandler(this@ModalActivity))
        )
        compositeDisposable.add(
            flowViewModel.loadingOutputs.background
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SpinnerBackgroundVisibilityHandler(this@ModalActivity))
        )
    }

    /**
     * The extra keys must match those read in handleIntent; a null bundle is left out, so
     * getBundleExtra returns null there.
     */
    class StartContract : ActivityResultContract<ModalActivityData, ActivityResult>() {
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
