/*
 * Holds one crash report: a throwable that may be null, plus optional text details that default to
 * null when not given.
 */
package app.crash

data class CrashData(
        val throwable: Throwable?,
        val errorType: String? = null,
        val fromType: String? = null,
        val errorCode: String? = null,
        val errorDomain: String? = null,
        val description: String? = null,
        val userAgent: String? = null,
        val userData: String? = null,
        val className: String? = null,
        val methodName: String? = null,
)
