// Stand-in for the device-profiling SDK's settings (see TMXProfiling): kept as given.
package com.tortazo.threatmetrix.rl

import android.content.Context

class TMXConfig {
    var orgId: String? = null
        private set
    var fpServer: String? = null
        private set
    var context: Context? = null
        private set

    fun setOrgId(orgId: String): TMXConfig = apply { this.orgId = orgId }

    fun setFPServer(server: String): TMXConfig = apply { this.fpServer = server }

    fun setContext(context: Context): TMXConfig = apply { this.context = context }
}
