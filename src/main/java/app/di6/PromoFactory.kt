/*
 * Builds a ChatViewModel from one dependency resolved from the Koin scope; caller parameters are
 * ignored.
 */
package app.di6

import app.account.ChatViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PromoFactory :
    Function2<Scope, ParametersHolder, ChatViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): ChatViewModel {
        return ChatViewModel(scope.get())
    }
}
