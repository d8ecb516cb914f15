package app.permissions

/** The outcome of a permission request: granted, and whether the system would still explain it before asking again. */
data class Permission(val name: String, val granted: Boolean, val shouldShowRationale: Boolean)
