// Stand-in for the device-profiling SDK's entry point (com.tortazo.threatmetrix.rl.TMXProfiling),
// which no registry here serves and the tree does not hold: a fraud-profiling service, not rebuilt.
// init keeps the configuration; profile gathers nothing and sends nothing, and tells its notifier
// on a background thread that the session was profiled.
package com.tortazo.threatmetrix.rl

import java.util.concurrent.Executors

class TMXProfiling private constructor() {

    private val worker = Executors.newSingleThreadExecutor()

    @Volatile
    var config: TMXConfig? = null
        private set

    fun init(config: TMXConfig) {
        this.config = config
    }

    /** Profiles the options' session; before init the notifier hears TMX_NOT_YET. */
    fun profile(options: TMXProfilingOptions, notifier: TMXEndNotifier): TMXProfilingHandle {
        val status = if (config == null) TMXStatusCode.TMX_NOT_YET else TMXStatusCode.TMX_OK
        val result = TMXProfilingHandle.Result(options.sessionID, status)
        worker.execute { notifier.complete(result) }
        return TMXProfilingHandle(result)
    }

    companion object {
        private val instance = TMXProfiling()

        @JvmStatic
        fun getInstance(): TMXProfiling = instance
    }
}
