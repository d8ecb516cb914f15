/*
 * Hosts the modal navigation graph with its own toolbar. On the first view creation it inflates
 * the graph and starts it at the destination and arguments taken from its arguments. It then shows
 * a default toolbar and navigates to any extra destinations passed in. Child screens send toolbar
 * updates through setToolbarStatus, which switches between the plain and deeplink parameter types
 * by back-stack depth before applying them. Destroying the view hides the toolbar.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarConfig
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarTitle
import com.allelin.shoppersdrugmart.databinding.NavigationViewControllerToolbarBinding
import navargs.ModalFragmentArgs
import util.viewBinding
import java.lang.ref.WeakReference

/**
 * Used as a wrapper for the modal [NavGraph] embedding the toolbar and adapting toolbar status updates
 * to the depth of its [NavController] back stack.
 */
class ModalFragment : BaseFragment(R.layout.navigation_view_controller_toolbar) {

    private val binding by viewBinding(NavigationViewControllerToolbarBinding::bind)
    private val navArgs by navArgs<ModalFragmentArgs>()
    /**
     * Assigned only on the first view creation, and setToolbarStatus reads it, so that method must
     * not run before onViewCreated has.
     */
    private lateinit var navController: NavController
    private var isFirstLoad = true

    /**
     * Empty title with a back button, applied once the graph is set and before any child screen
     * sends its own status.
     */
    private val defaultToolbarStatus =
        ToolbarConfig.ViewConfigParams(
            title = ToolbarTitle.Text(""), isBackButtonVisible = true
        )

    override fun setToolbarStatus(toolbarStatus: ToolbarConfig) {
        // Hidden is applied unchanged at any stack depth.
        if (toolbarStatus is ToolbarConfig.Hidden) {
            binding.sdmToolbarLayout.updateToolbarStatus(ToolbarConfig.Hidden)
        } else {
            // Any type other than the three handled here leaves the toolbar untouched, because the
            // else branch returns before the update.
            val params = when (toolbarStatus) {
                is ToolbarConfig.Unchanged -> toolbarStatus
                is ToolbarConfig.ViewConfigParams -> {
                    // With more than two entries, for example three, a ViewConfigParams becomes
                    // DeeplinkViewConfigParams carrying its title, close button, deeplink model
                    // and close interception; its back-button flag is not carried over.
                    if (navController.backStack.size > 2) {
                        ToolbarConfig.DeeplinkViewConfigParams(
                            title = toolbarStatus.title, isCloseButtonVisible = toolbarStatus.isCloseButtonVisible,
                            deeplinkModel = toolbarStatus.deeplinkModel, interceptClose = toolbarStatus.interceptClose
                        )
                    } else {
                        toolbarStatus
                    }
                }
                is ToolbarConfig.DeeplinkViewConfigParams -> {
                    // With two entries or fewer, the deeplink form becomes plain ViewConfigParams
                    // with the back button turned off and the other fields kept.
                    if (navController.backStack.size <= 2) {
                        ToolbarConfig.ViewConfigParams(
                            title = toolbarStatus.title,
                            isBackButtonVisible = false,
                            isCloseButtonVisible = toolbarStatus.isCloseButtonVisible,
                            interceptClose = toolbarStatus.interceptClose,
                            deeplinkModel = toolbarStatus.deeplinkModel
                        )
                    } else {
                        toolbarStatus
                    }
                }
                else -> return
            }

            binding.sdmToolbarLayout.updateToolbarStatus(params)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarReference = WeakReference(binding.sdmToolbarLayout)
        if (isFirstLoad) {
            isFirstLoad = false
            val navHostFragment = view.findViewById<View>(R.id.modal_nav_host_fragment)
            navController = Navigation.findNavController(navHostFragment)
            val navGraph = navController.navInflater.inflate(R.navigation.modal_navigation)

            // The start destination and its arguments come from this fragment's arguments.
            navGraph.setStartDestination(navArgs.startDestination)
            // setStartDestination must come first, because setGraph navigates to the graph's start
            // destination with startArgs right away.
            navController.setGraph(navGraph, navArgs.startArgs)

            binding.sdmToolbarLayout.updateToolbarStatus(defaultToolbarStatus)

            // Each entry is navigated in turn and stacks on top of the start destination; the
            // added depth is what setToolbarStatus checks.
            if (navArgs.navigationBundles != null) {
                navArgs.navigationBundles!!.forEach { (destinationId, bundle) ->
                    navController.navigate(destinationId, bundle)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the binding still refers to this view.
        binding.sdmToolbarLayout.updateToolbarStatus(ToolbarConfig.Hidden)
        super.onDestroyView()
    }
}
