package app.di5

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.f0_2
import org.koin.core.scope.Scope

object AnalyticsDefinition : Function2<Scope, ParametersHolder, FirebaseAnalytics> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FirebaseAnalytics {
        // getInstance takes a Context; the one used here is f0_2.c(scope).
        return FirebaseAnalytics.getInstance(f0_2.c(scope))
    }
}
