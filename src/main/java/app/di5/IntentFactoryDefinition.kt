/*
 * Koin definition that returns the shared IntentFactory object, so every resolution yields the
 * same String-to-Intent function.
 */
package app.di5

import android.content.Intent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IntentFactoryDefinition : Function2<Scope, ParametersHolder, Function1<String, Intent>> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Function1<String, Intent> {
        return IntentFactory
    }
}
