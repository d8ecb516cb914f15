// Stand-in for the device-profiling SDK's handle of one profile call (see TMXProfiling).
package com.tortazo.threatmetrix.rl

class TMXProfilingHandle(val result: Result) {
    class Result(val sessionID: String?, val status: TMXStatusCode)
}
