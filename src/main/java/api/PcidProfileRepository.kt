package api

/** The session's access to the sign-in service's profile call. */
class PcidProfileRepository(profileService: PcidProfileApi) {
    val api: PcidProfileApi = profileService
}
