/*
 * Hosts a Compose in-store inventory screen whose inputs arrive as a navigation-args bundle built
 * by newInstance. On creation the fragment copies those arguments into fields, rejects a blank
 * product id or an empty config with an SduiException, and hands the values to the view model. The
 * view then renders InStoreInventory from the view model's state flow, sending user intents back
 * through onIntent.
 */
package com.allelin.sdui.sdk.insiders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.allelin.sdui.sdk.core.SduiException
import com.allelin.sdui.sdk.insiders.ui.InStoreInventory
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.models.InStoreInventoryConfig
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.annotation.KoinInternalApi

/**
 * Internal fragment hosting the In-Store Inventory screen.
 * Instances are created through [newInstance].
 */
internal class InStoreInventoryFragment : Fragment() {
    /**
     * Reads the arguments bundle lazily, so it only works after newInstance (or navigation) has
     * set arguments.
     */
    private val args: InStoreInventoryFragmentArgs by navArgs()

    // View model resolved through the SDK's own Koin instance
    @OptIn(KoinInternalApi::class)
    internal val viewModel: InStoreInventoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val scope = HeliosConfiguration.koin.scopeRegistry.rootScope
        ViewModelProvider(
            viewModelStore,
            KoinViewModelFactory(InStoreInventoryViewModel::class, scope, null, null),
            defaultViewModelCreationExtras
        ).get(InStoreInventoryViewModel::class.java)
    }

    private var appTheme: String? = null
    /**
     * Set in initializeArgs; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productId: String
    private var selectedStoreName: String? = null
    private var selectedStoreStock: String? = null
    private lateinit var inStoreInventoryConfig: InStoreInventoryConfig

    companion object {
        @JvmStatic
        fun newInstance(
            appTheme: String? = null,
            productId: String,
            selectedStoreName: String? = null,
            selectedStoreStock: String? = null,
            inStoreInventoryConfig: InStoreInventoryConfig
        ): InStoreInventoryFragment =
            InStoreInventoryFragment().apply {
                // Arguments are positional, so this order must match the args class constructor:
                // config first, then theme, product id, store name and stock.
                arguments = InStoreInventoryFragmentArgs(
                    inStoreInventoryConfig,
                    appTheme,
                    productId,
                    selectedStoreName,
                    selectedStoreStock
                ).toBundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeArgs()

        // The stock arrives as a string; "5" becomes 5, null stays null, and a non-numeric value
        // throws NumberFormatException.
        val intSelectedStoreStock = selectedStoreStock?.toInt()
        // Runs on every onCreate, including recreation, so the view model receives the same inputs
        // again.
        viewModel.onCreateState(
            productId = productId,
            selectedStoreName = selectedStoreName,
            selectedStoreStock = intSelectedStoreStock,
            inStoreInventoryConfig = inStoreInventoryConfig
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?

    ): View {
        val mContext = requireContext()
        return ComposeView(
            mContext

        ).apply {
            setContent {
                // The theme name may be null; it is passed unchanged to getThemeType.
                ThemeV2(
                    type = LdThemeV2.ThemeType.getThemeType(appTheme)
                ) {
                    InStoreInventory(
                        uiState = viewModel.uiStateFlow.collectAsState().value,
                        onIntent = viewModel::onIntent
                    )
                }
            }

        }
    }

    /**
     * Must run before any of the fields above are read, since two of them are lateinit.
     */
    private fun initializeArgs() {
        appTheme = args.appTheme
        productId = args.productId
        selectedStoreName = args.selectedStoreName
        selectedStoreStock = args.selectedStoreStock
        inStoreInventoryConfig = args.inStoreInventoryConfig

        // isBlank rejects both an empty string and one of only whitespace.
        if (productId.isBlank()) throw SduiException(
            1002,
            "Initialization Error: productId missing from InStoreInventoryFragment initialization."
        )

        if (inStoreInventoryConfig.isEmpty) throw SduiException(
            1002,
            "Initialization Error: InStoreInventoryConfig data missing from InStoreInventoryFragment initialization."
        )
    }
}
