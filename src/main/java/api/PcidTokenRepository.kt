package api

/** The session's access to the sign-in service's token calls. */
class PcidTokenRepository(pcidTokenDao: PcidTokenApi) {
    val api: PcidTokenApi = pcidTokenDao
}
