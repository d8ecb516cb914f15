// Stand-in for the device-profiling SDK's completion callback (see TMXProfiling).
package com.tortazo.threatmetrix.rl

fun interface TMXEndNotifier {
    fun complete(result: TMXProfilingHandle.Result)
}
