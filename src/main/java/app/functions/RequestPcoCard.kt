/*
 * Ignores its Unit input and resolves ActionType.PCO_CARD through the view model's ActionResolver
 * into WebViewData.
 */
package app.functions

import app.webview.ActionType
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

class RequestPcoCard(private val viewModel: PcoRegistrationViewModel) : (Unit) -> WebViewData by { viewModel.repository.resolve(ActionType.PCO_CARD) }
