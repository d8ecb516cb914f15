/*
 * Holds an alert's texts; only message and positiveMessage must be given, the rest have defaults.
 */
package app.alerts

data class AlertData(val id: String = "", val reason: String = "", val title: String? = null, val message: String?, val positiveMessage: String, val negativeMessage: String? = null)
