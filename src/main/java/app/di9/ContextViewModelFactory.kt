/*
 * Builds the SignInScreenViewModel for Koin from nine dependencies, all taken from the scope, and
 * does not use caller parameters.
 */
package app.di9

import android.content.Context
import app.account.session.PointsRepository
import app.functions.SignInScreenViewModel
import app.pharmacy.UserRepository
import app.session.SessionManager
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import support.BiometricCipher

object ContextViewModelFactory : Function2<Scope, ParametersHolder, SignInScreenViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SignInScreenViewModel {
        // Arguments are positional, so their order must match the constructor. The Int-to-String
        // function is found by the "StringGetter" qualifier, while Context and the rest resolve by
        // type alone.
        return SignInScreenViewModel(p1.get<SessionManager>(), p1.get<UserRepository>(), p1.get<PointsRepository>(), p1.get<FirebaseConfigManager>(), p1.get<AppRepository>(), p1.get<BiometricCipher>(), p1.get<RepositoryObservables>(), p1.get<Context>(), p1.get<Function1<Int, String>>(StringQualifier("StringGetter")))
    }
}
