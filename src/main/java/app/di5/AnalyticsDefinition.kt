package app.di5

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object AnalyticsDefinition : Function2<Scope, ParametersHolder, FirebaseAnalytics> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FirebaseAnalytics {
        // getInstance takes a Context; the one used here is scope.androidContext().
        return FirebaseAnalytics.getInstance(scope.androidContext())
    }
}
