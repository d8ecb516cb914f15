/*
 * Sealed set of navigation targets: six singleton objects plus one class holding WebViewData.
 */
package app.listitems

import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

sealed class NavigationDestination {

    object EmptyDestination : NavigationDestination()

    object CancelDestination : NavigationDestination()

    object BackDestination : NavigationDestination()

    object CloseDestination : NavigationDestination()

    object RetryDestination : NavigationDestination()

    object RefreshDestination : NavigationDestination()

    /**
     * Not a data class, so equality is by reference and not by webViewData.
     */
    class WebViewDestination(val webViewData: WebViewData) : NavigationDestination()
}
