/*
 * Serves as an open base fragment that screens extend to reach shared navigation, analytics, deep
 * links and sign-in prompts. Koin supplies the services and dialog instances. In onViewCreated the
 * two overridable flags go into an activity-scoped loading view model, and activity results are
 * observed. Between onStart and onStop, AuthStateHandler and LoginDialogHandler are subscribed to
 * the biometric view model's visibility streams; onStop clears them, so each start attaches a
 * fresh pair. Navigation helpers go through the current nav controller or the MainActivity host.
 */
package account

import app.checkout.flow.ViewStore
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.common.AppHelpers
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import app.signin.BiometricSignInDialogFragment
import app.functions.BiometricNavigationViewModel
import app.functions.LoadingViewModel
import support.DeeplinkHandler
import screen.HostViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.activityresult.ActivityResultViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import app.ui.callbacks.FavouritesSignInDialogFragment
import transitions.ModalTransitions

open class MainContentFragment(layoutId: Int) : Fragment(layoutId), KoinComponent {

    val analytics: ViewStore by inject()
    val deepLinkHandler: DeeplinkHandler by inject()

    private val uiFlagsViewModel: LoadingViewModel by activityViewModel()

    val repository: RepositoryObservables by inject()

    /**
     * Public as the Lazy itself, so navigationViewModel below delegates to this same Lazy and both
     * resolve one instance.
     */
    val biometricViewModel = viewModel<BiometricNavigationViewModel>()

    private val navigationViewModel: BiometricNavigationViewModel by biometricViewModel

    /**
     * clear() in onStop disposes the subscriptions but, unlike dispose(), leaves the container
     * usable, so the next onStart can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()

    internal val signInDialog: BiometricSignInDialogFragment by inject()
    internal val promptDialog: FavouritesSignInDialogFragment by inject()

    private val homeViewModel: ActivityResultViewModel by activityViewModel()

    /**
     * Resolved on first read and then reused, which needs an attached activity. A theme without
     * actionBarSize yields 0. For example, 56dp at density 3 gives 168 px.
     */
    private val cachedActionBarSize: Int by lazy {
        val tv = TypedValue()
        if (requireActivity().theme.resolveAttribute(com.realexpayments.hpp.R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        } else {
            0
        }
    }

    /**
     * Subclasses override these; onViewCreated pushes both into the shared loading state each time
     * a view is made.
     */
    open fun isToolbarEnabled(): Boolean = true
    open fun isBottomNavEnabled(): Boolean = true

    fun postAction(action: NavDirections) {
        // Navigation is deferred to the view's message queue, through the nav controller found now: a screen
        // that pops itself first (ChatBotNavigator) has left its fragment manager when the action runs. It is
        // skipped when there is no view, i.e. before onCreateView or after onDestroyView.
        this.getView()?.let { view ->
            val navController = this.findNavController()
            view.post { navController.navigate(action) }
        }
    }

    /** Where the screens post their screen views (`mainActivity.postAction(state)`): this fragment. */
    val mainActivity: MainContentFragment get() = this

    /** Sends a screen view to the app's analytics. */
    fun postAction(state: app.tracking.TrackingState) = analytics.dispatchState(state)

    /**
     * Navigates at once, unlike postAction(NavDirections); findNavController throws if the
     * fragment is not inside a nav host.
     */
    fun navigate(directions: NavDirections) {
        this.findNavController().navigate(directions)
    }

    /**
     * Emits Unit through onNavigateToSignIn of the biometric view model's navigation events.
     */
    fun emitBackEvent() {
        navigationViewModel.navigationEvents.value.onNavigateToSignIn.accept(Unit)
    }

    /**
     * Does nothing unless hosted by MainActivity; both sign-in handlers call this with PcidSignIn.
     */
    open fun navigateTo(navData: NavData) {
        (this.activity as? MainActivity)?.setNavData(navData)
    }

    /**
     * Opens a separate ModalActivity instead of a nav destination, passing the start fragment id
     * and the web view data as extras.
     */
    fun openWebView(webViewData: WebViewData) {
        val intent = Intent(requireActivity(), ModalActivity::class.java).apply {
            this.putExtra("start_destination_fragment_id", R.id.webViewFragment2)
            this.putExtra("bundle_args", bundleOf("navData" to webViewData))
        }
        this.startActivity(intent)
        // The enter animation is set right after startActivity: on API 34 and up through
        // ModalTransitions, below it through overridePendingTransition.
        this.requireActivity().run { if (android.os.Build.VERSION.SDK_INT >= 34) ModalTransitions.slideInFromBottom(this) else this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.default_anim) }
    }

    fun dispatchBackPressed() {
        // Going through the dispatcher lets registered back callbacks run before the default back
        // behaviour.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    open fun onActivityResult2(result: ActivityResult) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a returning screen re-asserts its own flags over those
        // of the previous screen.
        uiFlagsViewModel.loadingState.value.spinnerEnabled.accept(isToolbarEnabled())
        uiFlagsViewModel.loadingState.value.loadingBackgroundEnabled.accept(isBottomNavEnabled())
        // Bound to viewLifecycleOwner, so results stop after onDestroyView and a recreated view
        // does not stack a second observer.
        homeViewModel.activityResult.observe(viewLifecycleOwner) { result -> this.onActivityResult2(result) }
    }

    override fun onStart() {
        super.onStart()

        // Handled on the main thread because the handlers touch the fragment manager and
        // navigation.
        this.compositeDisposable.add(
            this.navigationViewModel.uiState.value.signInVisible
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AuthStateHandler(this))
        )
        this.compositeDisposable.add(
            this.navigationViewModel.uiState.value.favouriteVisible
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginDialogHandler(this))
        )
    }

    override fun onStop() {
        super.onStop()
        this.compositeDisposable.clear()
    }

    /**
     * Silently does nothing outside MainActivity; the bundle goes to openModal unchanged.
     */
    fun navigateMainTab(@IdRes tabId: Int, bundle: Bundle? = null) {
        val mainActivity = activity as? MainActivity
        mainActivity?.openModal(tabId, bundle)
    }

    fun popToStartDestination(): Boolean = with(findNavController()) {
        // An empty back stack reports false. Otherwise the current destination is popped
        // inclusively.
        if (this.currentBackStackEntry == null) {
            false
        } else {
            this.popBackStack(this.currentDestination!!.id, true)
        }
    }

    /**
     * Returns false and leaves the stack as is when destinationId is not on the back stack.
     */
    fun popBackStackTo(@IdRes destinationId: Int, inclusive: Boolean): Boolean {
        return findNavController().popBackStack(destinationId, inclusive)
    }

    /**
     * Reads without removing, so repeated calls return the same value; null when there is no
     * current entry or no such key.
     */
    fun <T> getNavValue(key: String): T? =
        findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)

    /**
     * Removes the value as it reads it, so a result is consumed once and a second call returns
     * null.
     */
    fun <T> getSavedValue(key: String): T? =
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<T>(key)

    /**
     * Behaves exactly like getSavedValue.
     */
    fun <T> getSavedValueAlt(key: String): T? =
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<T>(key)

    // Stores a value in the previous back stack entry so it can be read after popping back.
    fun setSavedValue(value: Any?, key: String): Unit? =
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)

    fun selectBottomTab(@IdRes itemId: Int) {
        // Does nothing unless hosted by MainActivity.
        if(requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).binding.bottomNavigation.selectedItemId = itemId
        }
    }

    /** The host activity's view model, which the screens tell that they show. */
    fun hostViewModel(): HostViewModel = ViewModelProvider(requireActivity())[HostViewModel::class.java]

    /**
     * No-op when the activity is not an AppCompatActivity or has no support action bar.
     */
    fun setActionBarTitle(title: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    /**
     * The first call must come while the fragment is attached.
     */
    fun getActionBarSize(): Int = cachedActionBarSize

    fun dialCallForHelp(
        callForHelp: Int
    ): Unit? = context
        ?.run {
            // Builds a tel: URI from the number AppHelpers returns for callForHelp; without a
            // context nothing is dialled and the result is null.
            this@MainContentFragment.deepLinkHandler
                .handleUri(this, Uri.parse("tel:".plus(AppHelpers.phoneNumber(callForHelp))), null)
        }
}
