/*
 * Registers the session, token, profile, cookie and session-token objects as Koin singles, and
 * three view models with the viewModel factory. Each one is built by its own definition object.
 * Singles are shared by every request, while view models are built per request.
 */
package app.di7

import android.webkit.CookieManager
import api.PcidProfileRepository
import api.PcidTokenRepository
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import app.session.SessionManager
import app.ssologout.PcidLoginViewModel
import app.ssologout.SSOLogoutViewModel
import app.ssologout.SsoLoginViewModel
import token.SessionTokenProvider

object AppModuleConfig : Lambda<Unit>(1), Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Koin runs definitions only when a type is requested, so SessionManager may be declared
        // before the repositories it depends on.
        module.single<SessionManager>(definition = RepoDefinition)
        module.viewModel<PcidLoginViewModel>(definition = CartViewModelDefinition)
        module.single<PcidTokenRepository>(definition = StoreDefinition)
        module.single<PcidProfileRepository>(definition = ApiDefinition)
        module.single<CookieManager>(definition = CookieManagerDefinition)
        module.single<SessionTokenProvider>(definition = SessionDefinition)
        module.viewModel<SsoLoginViewModel>(definition = CartStateDefinition)
        module.viewModel<SSOLogoutViewModel>(definition = ProductViewModelDefinition)
    }
}
