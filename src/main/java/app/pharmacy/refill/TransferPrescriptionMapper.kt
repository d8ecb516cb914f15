package app.pharmacy.refill

internal class TransferPrescriptionMapper(
    private val storeRepository: VerificationStepTwoViewModel
) : (Pair<pharmacy.model.DRxUserStatus, String>) -> io.reactivex.ObservableSource<*> {
    override fun invoke(input: Pair<pharmacy.model.DRxUserStatus, String>): io.reactivex.ObservableSource<*> {
        val drxUserStatus = input.first
        val storeId = input.second
        val patientRepo = storeRepository.storeRepository
        val userId = drxUserStatus.userId
        // Integer.parseInt throws NumberFormatException for a non-numeric or out-of-range store
        // id, before the repository is called.
        return patientRepo.transferPrescription(
            Integer.parseInt(storeId),
            userId,
            null,
        )
    }
}
