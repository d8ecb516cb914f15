package app.ui.callbacks

import app.actions.AnalyticsData2
import kotlin.jvm.internal.Lambda

/**
 * Pairs the screen analytics bundle with the scroll depth flag.
 */
internal object ScrollDepthPairLambda :
    Lambda<Pair<AnalyticsData2, Boolean>>(2), (AnalyticsData2, Boolean) -> Pair<AnalyticsData2, Boolean> {
    /**
     * Arity 2 matches the two arguments. The result is a plain Kotlin Pair.
     */
    override fun invoke(screenAnalyticsBundle: AnalyticsData2, enableScrollDepth: Boolean): Pair<AnalyticsData2, Boolean> =
        screenAnalyticsBundle to enableScrollDepth
}
