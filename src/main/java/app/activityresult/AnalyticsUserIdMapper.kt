/*
 * Turns each elevated session into an AnalyticsStateUserId by delegating to the companion's make,
 * in a form that can be passed to map.
 */
package app.activityresult

import analytics.AnalyticsStateUserId

import prompts.ElevatedSession

internal class AnalyticsUserIdMapper(private val receiver: AnalyticsStateUserId.Companion): Function1<ElevatedSession, AnalyticsStateUserId> {
    override fun invoke(it: ElevatedSession): AnalyticsStateUserId = receiver.make(it)
}
