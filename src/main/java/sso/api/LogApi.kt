package sso.api

import ca.allelin.pcid.sso.model.PcidLog
import e00.a_2
import e00.j_2
import e00.o_2
import lx.s_2

interface LogApi {

    /**
     * PcidLoggingInterceptor skips any URL containing this path, so sending a log is never logged
     * again.
     */
    @o_2("/v1/client/logs")
    suspend fun sendLog(
        @j_2 headers: s_2,
        @a_2 log: PcidLog
    )
}
