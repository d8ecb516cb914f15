package app.alerts

/** The alert data under the name that the notification settings and dialog callers use. */
typealias AlertData2 = AlertData
