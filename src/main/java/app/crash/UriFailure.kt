package app.crash

import android.net.Uri

/** A link that no app on the device opens; reported through [CrashData]. */
class UriFailure(val uri: Uri) : Exception("No app found to handle: $uri")
