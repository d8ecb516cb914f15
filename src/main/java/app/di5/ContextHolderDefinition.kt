/*
 * Builds TextReplacements from the Android context registered with Koin; resolution fails unless
 * Koin was started with an Android context.
 */
package app.di5

import org.koin.android.ext.koin.androidContext
import app.common.TextReplacements
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextHolderDefinition : Function2<Scope, ParametersHolder, TextReplacements> {
    override fun invoke(scope: Scope, params: ParametersHolder): TextReplacements {
        return TextReplacements(scope.androidContext())
    }
}
