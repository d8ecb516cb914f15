package app.di5

import com.google.firebase.analytics.FirebaseAnalytics
import iz.a_2
import kotlin.jvm.internal.f0_2
import lz.e_2

object AnalyticsDefinition : Function2<e_2, a_2, FirebaseAnalytics> {
    override fun invoke(scope: e_2, parametersHolder: a_2): FirebaseAnalytics {
        // getInstance takes a Context; the one used here is f0_2.c(scope).
        return FirebaseAnalytics.getInstance(f0_2.c(scope))
    }
}
