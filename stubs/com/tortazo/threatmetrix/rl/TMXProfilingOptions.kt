// Stand-in for the device-profiling SDK's per-call options (see TMXProfiling).
package com.tortazo.threatmetrix.rl

class TMXProfilingOptions {
    var sessionID: String? = null
        private set
    var customAttributes: List<String>? = null
        private set

    fun setCustomAttributes(attributes: List<String>?): TMXProfilingOptions = apply { customAttributes = attributes }

    fun setSessionID(sessionID: String): TMXProfilingOptions = apply { this.sessionID = sessionID }
}
