/*
 * Builds the analytics user-id stream by keeping only present refresh-token values and turning
 * each one into an AnalyticsStateUserId.
 */
package app.activityresult

import analytics.AnalyticsStateUserId

import io.reactivex.Observable

import app.mapping.presentValues

internal class AnalyticsStateProvider(val viewModel: AccountViewModel): Function0<Observable<AnalyticsStateUserId>> {
    override fun invoke(): Observable<AnalyticsStateUserId> =
        viewModel.sessionManager.refreshTokenStream.presentValues().map(AnalyticsUserIdMapper(AnalyticsStateUserId))
}
