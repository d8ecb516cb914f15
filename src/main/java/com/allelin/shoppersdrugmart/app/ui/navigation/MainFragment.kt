/*
 * Hosts the bottom-navigation tabs. When its view is created it links the bottom bar to the tab
 * host's nav controller and, on the first view of this fragment instance, navigates to the tab
 * named in its arguments. While resumed it listens to events from its own view model and from the
 * activity-scoped home view model; pausing drops those subscriptions and the next resume makes
 * them again.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarConfig
import com.allelin.shoppersdrugmart.databinding.NavigationViewControllerMainBinding
import home.HomeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import main.MainViewModel
import navargs.MainFragmentArgs
import androidx.navigation.ui.NavigationUI
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.viewBinding
import views.SnackbarHolder
import java.lang.ref.WeakReference

/**
 * Wrapper [Fragment] that houses the tab [androidx.navigation.NavGraph]s via the
 * [BottomNavigationView].
 */
class MainFragment : BaseFragment(R.layout.navigation_view_controller_main) {

    private val binding by viewBinding(NavigationViewControllerMainBinding::bind)
    /**
     * Holds only the onResume subscriptions; onPause calls clear rather than dispose, so the same
     * container can be reused on every resume.
     */
    private val compositeDisposable = CompositeDisposable()
    private val viewModel by viewModel<MainViewModel>()
    /**
     * Activity-scoped, so this instance is shared with the activity, unlike viewModel, which
     * belongs to this fragment.
     */
    private val homeViewModel by activityViewModel<HomeViewModel>()

    private lateinit var mainNavController: NavController
    /**
     * A field rather than view state, so it outlives onDestroyView and the initial tab navigation
     * runs once per fragment instance, not on every view recreation.
     */
    private var isFirstLoad = true
    private var snackbar: SnackbarHolder? = null

    private val toolbarStatusHolder = ToolbarConfig.ToolbarConfigImpl(0)

    private val viewDisposables = CompositeDisposable()

    private val navArgs by navArgs<MainFragmentArgs>()

    override fun onResume() {
        super.onResume()
        viewModel
            .outputs()
            .events
            .subscribe(this::observeViewModel)
            .addTo(compositeDisposable)

        // Switched to the main thread before its handler runs; the subscription above has no such
        // switch.
        homeViewModel.loaded.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::observeHomeViewModel)
            .addTo(compositeDisposable)
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Register child toolbar.
        toolbarReference = WeakReference(binding.sdmToolbarLayout)

        // create and associate bottom nav with its nav graph
        val navHostFragment = view.findViewById<View>((R.id.tab_nav_host_fragment))
        // This is the tab nav host's controller, not the one hosting this fragment, and it is what
        // the bottom bar drives.
        mainNavController = Navigation.findNavController(navHostFragment)
        val bottomNavigation = binding.navBottom
        // selects a tab's destination on tap and marks the tab of each destination reached.
        NavigationUI.setupWithNavController(bottomNavigation, mainNavController)

        if (isFirstLoad) {
            isFirstLoad = false
            // Popping up to emptyFragment inclusively removes it and anything above it, so the
            // chosen tab becomes the lowest entry in the tab back stack.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.emptyFragment, true)
                .setLaunchSingleTop(false)
                .build()
            // Deep-link analytics data reaches the tab's first screen under the key
            // deeplinkAnalyticsData.
            val bundle = Bundle().apply { putParcelable("deeplinkAnalyticsData", navArgs.deeplinkAnalyticsData) }
            mainNavController.navigate(navArgs.tab.tabFragmentId, bundle, navOptions)
        }

        // A new holder is made for each view, tied to that view's snackbar layout.
        snackbar = SnackbarHolder.make(binding.snackbarLayout, getString(R.string.no_internet_connection))
    }

    override fun getToolbarStatus(): ToolbarConfig {
        return toolbarStatusHolder
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        snackbar = null
        super.onDestroyView()
    }
}
