package app.actions

import app.tracking.TrackingState

/** The family-member account selection, as the credential check names the page. */
object FamilyAccountSelectionPage : TrackingState()

/** The family-member account selection shown. */
object FamilyAccountSelectionAnalyticsEvent : TrackingState()
