/*
 * Builds a prescription dashboard request for one patient and hands it to
 * repository.getPatientWithState, together with the start and end dates and the analytics user
 * agent.
 */
package app.pharmacy

/**
 * Requests the patient's prescription dashboard for the given start date, end date and renewals flag.
 */
class RenewalRequestMapper(
    private val repository: UserRepository,
    private val patientId: String,
    private val includeRenewals: Boolean,
) :
    Function1<Triple<String, String, Boolean>, Observable<ResponseState<RenewalsResultWrapper>>> {
    /**
     * dates.first and dates.second are the start and end dates. dates.third only decides whether
     * "2.0" or null is the last request argument, while includeRenewals always comes from the
     * constructor.
     */
    override fun invoke(
        dates: Triple<String, String, Boolean>,
    ): Observable<ResponseState<RenewalsResultWrapper>> {
        // The network call passes through wrapError with repoScheduler before getPatientWithState
        // receives it.
        return repository.getPatientWithState(
            repository.networkService.getPrescriptionDashboard(
                patientId, dates.first, dates.second, includeRenewals,
                if (dates.third) "2.0" else null,
            ).wrapError(repository.repoScheduler),
            dates.first,
            dates.second,
            repository.analytics.getUserAgent(),
        )
    }
}
