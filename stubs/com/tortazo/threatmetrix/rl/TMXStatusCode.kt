// Stand-in for the device-profiling SDK's outcome codes (see TMXProfiling).
package com.tortazo.threatmetrix.rl

enum class TMXStatusCode {
    TMX_OK,
    TMX_NOT_YET
}
