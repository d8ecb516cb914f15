package app.pharmacy

import account.menu.DrxUser
import account.menu.LoginState
import account.menu.MenuState
import app.di5.Option
import app.model.Result
import app.drx.DrxRepository
import app.payment.PaymentRepository
import app.mapping.toOptional
import app.mapping.presentValues
import app.network.ApiResponse
import app.session.SessionManager
import app.state2.ViewState
import app.useragent.UserAgentProvider
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxUserStatusResponse
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PatchPrescriptionResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ReviewRefillSptRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ReviewRefillSptResponse
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.ResponseBody
import pharmacy.model.DRxPatient
import pharmacy.model.DRxStore
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyDRxUserRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.toAppModel
import pharmacy.model.DRxUserStatus
import prompts.ExtendedSession

/**
 * The pharmacy account's repository: the signed-in pharmacy user and status that it keeps, the
 * pharmacy API, the session that gives its bearer and security tokens, the JSON reader of its
 * error bodies, the feature flags and the user agent that its drug images send.
 */
class UserRepository(
    val session: ViewState,
    val apiClient: Moshi,
    val schedulerProvider: SchedulerProvider,
    val networkService: PharmacyApi,
    val observables: RepositoryObservables,
    val networkStatus: SessionManager,
    val analytics: UserAgentProvider,
) : DrxRepository, PaymentRepository, app.payment.DrxBillingRepository {
    /** The pharmacy sign-in's state; nothing until it is first reported. */
    val loginStateSubject: BehaviorRelay<LoginState> = BehaviorRelay.create()

    /** Where the user's fetch stands; set by [getUser] before it reports its result. */
    val statusSubject: BehaviorRelay<MenuState> = BehaviorRelay.createDefault(MenuState.EMPTY)

    private val userResults: PublishRelay<Result<*>> = PublishRelay.create()

    /** Each user fetch's outcome: the user fetched, or the error that ended it. */
    fun observeUserResult(): Observable<Result<*>> = userResults.hide()

    /** The scheduler that the pharmacy calls run on. */
    val repoScheduler: Scheduler = schedulerProvider.io

    /**
     * True when the server refused with this status code and its first error reason is [reason],
     * in any case.
     */
    fun hasErrorCode(response: ApiResponse<*, *>, reason: String, code: Int): Boolean {
        val error = response as? ApiResponse.ServerError<*, *> ?: return false
        val firstReason = (error.errorResponse as? ErrorResponse)?.context?.firstOrNull()?.reason
        return error.code == code && firstReason.equals(reason, ignoreCase = true)
    }

    /** The signed-in pharmacy user as last fetched; None until the first fetch. */
    fun getStoredUserObservable(): Observable<Option<DrxUser>> = session.items.hide()

    /** The signed-in pharmacy user as it is stored, or none; the automatic payments' set-up reads its stores. */
    @get:JvmName("getStoredUser2")
    val user2: Observable<Option<DrxUser>> get() = getStoredUserObservable()

    /** The pharmacy store with this number, when there is one (the pharmacy search by store number). */
    fun getStoreById(storeId: Int): Single<Option<DRxStore>> = getPatientPrescriptions(storeId)

    /** The pharmacy stores near a place, nearest first; a refused search finds none. */
    fun getStoresByLocation(latitude: String, longitude: String): Single<List<DRxStore>> = withTokens { bearer, security ->
        networkService.searchStores(latitude, longitude, bearer, security).map { app.pharmacy.StoreListMapper(it) as List<DRxStore> }
    }

    /** The request that links the signed-in customer's profile at the chosen store. */
    fun verifyStore(store: Option<String>): Observable<VerifyDRxUserRequest> =
        getStoredUserObservable().presentValues().take(1)
            .map { VerifyDRxUserRequest(storeId = store.getOrNull()!!.toInt(), customerId = it.id) }

    /** Asks the pharmacy to verify the customer at the store: their verification questions, or why not. */
    fun verifyCustomer(request: VerifyDRxUserRequest): Single<StoreVerification> = withTokens { bearer, security ->
        networkService.verifyCustomerBase(request, bearer, security, "2.0").map { response ->
            when (response) {
                is ApiResponse.Success -> StoreVerification(response.data.toAppModel(), null, 200)
                is ApiResponse.ServerError -> StoreVerification(VerifyCustomer("", null, emptyList()),
                    response.errorResponse?.context?.firstOrNull()?.reason ?: response.errorResponse?.code, response.code ?: 0)
                else -> StoreVerification(VerifyCustomer("", null, emptyList()), null, 0)
            }
        }
    }

    /** The signed-in customer as stored; the in-store verification reads it. */
    fun userInfo(): Observable<Option<DrxUser>> = getStoredUserObservable()

    /** The pharmacy account's state, as the account menu shows it. */
    fun accountInfo(): Observable<Option<MenuState>> = statusSubject.map { it.toOptional() }

    /** The customer again from the pharmacy once the store has verified them in person; isVerified tells. */
    fun verifyInStore(tuple: app.rx.Tuple<VerifyCustomer, DrxUser, MenuState, String>): Single<DrxUser> =
        getCustomer(tuple.second.id).map { it.getOrNull() ?: tuple.second }

    /** The signed-in pharmacy user's status as last fetched; None until the first fetch. */
    fun getUser2(): Observable<Option<DRxUserStatus>> = session.details.hide()

    /** The session's stored sign-in, which the pharmacy calls carry. */
    override val drxAccessTokenStream: Observable<Option<ExtendedSession?>>
        get() = networkStatus.accessTokenStream.map<Option<ExtendedSession?>> { it }

    /** Cards are paid for the signed-in pharmacy user. */
    override fun observePayment(): Observable<Option<DrxUser>> = getStoredUserObservable()

    /** Adds the payment page's card to the signed-in customer (AddCardFunction), then fetches them again, so that the card shows. */
    @Suppress("UNCHECKED_CAST")
    override fun addCardObservable(request: com.allelin.shoppersdrugmart.pharmacy.repository.network.model.CustomerAddCardRequest): Observable<Result<Unit>> =
        getUserStatus().take(1).flatMapSingle { status ->
            val user = status.getOrNull() ?: return@flatMapSingle Single.just<Result<Unit>>(Result.Failure(IllegalStateException("No pharmacy user")))
            withTokens { bearer, security ->
                (AddCardFunction(this, request)(Triple(user, bearer, security)) as Single<ApiResponse<EmptyResponse, ErrorResponse>>).map(NetworkErrorMapper())
            }
        }.flatMap { result -> getUser().take(1).map { result } }

    /** Runs [call] with the session's bearer header and security token, on the repository scheduler. */
    private fun <T : Any> withTokens(call: (String, String) -> Single<T>): Single<T> =
        SessionManager.singleBearerToken(networkStatus)
            .flatMap { (bearer, security) -> call(bearer, security) }
            .subscribeOn(repoScheduler)

    /** The pharmacy store of this id, looked up with the session's tokens; None when the server refuses. */
    @Suppress("UNCHECKED_CAST")
    fun getPatientPrescriptions(storeId: Int): Single<Option<DRxStore>> =
        SessionManager.singleBearerToken(networkStatus)
            .flatMap { PatchIdFunction(this, storeId)(it) as Single<Any?> }
            .map { DRxStoreMapper(it) as Option<DRxStore> }

    /** The customer with their patients and stores, read into the stored user. */
    fun getCustomer(userId: String): Single<Option<DrxUser>> = withTokens { bearer, security ->
        networkService.getCustomer(userId, bearer, security, CUSTOMER_EXPAND).map { response ->
            @Suppress("UNCHECKED_CAST")
            DRxUserResultMapper(this)(response) as Option<DrxUser>
        }
    }

    /**
     * Fetches the signed-in user again: the session's customer status gives the user id, and the
     * status and the customer are stored. A status that the server refuses gives None.
     */
    fun getUser(): Observable<Option<DrxUser>> = withTokens { bearer, _ ->
        networkService.getCustomerStatus(bearer).flatMap { status ->
            val userStatus = (status as? ApiResponse.Success<DRxUserStatusResponse>)?.data?.toAppModel()
            session.details.accept(userStatus.toOptional())
            if (userStatus == null) Single.just(Option.None as Option<DrxUser>) else getCustomer(userStatus.userId)
        }
    }.toObservable()
        .doOnSubscribe { statusSubject.accept(MenuState.Busy) }
        .doOnNext { user -> statusSubject.accept(MenuState.Idle); userResults.accept(Result.Success(user)) }
        .doOnError { error -> statusSubject.accept(MenuState.EMPTY); userResults.accept(Result.Failure(error)) }

    /** The signed-in customer's pharmacy payments; a refused read is a failure. */
    override fun getPaymentTransactions(): Observable<Result<pharmacy.model.PaymentTransactions>> = withTokens { bearer, security ->
        networkService.getCustomerStatus(bearer).flatMap { status ->
            val userId = (status as? ApiResponse.Success<DRxUserStatusResponse>)?.data?.userId
                ?: return@flatMap Single.just<Result<pharmacy.model.PaymentTransactions>>(Result.Failure(IllegalStateException("No pharmacy user")))
            networkService.getPaymentTransactions(userId, bearer, security).map { response ->
                if (response is ApiResponse.Success) Result.Success(response.data.toAppModel(bearer, security, analytics.getUserAgent()))
                else Result.Failure(IllegalStateException("Payment transactions refused"))
            }
        }
    }.toObservable()

    /** Fetches the user again and gives the status stored with it; a failed fetch gives None. */
    fun getUserStatus(): Observable<Option<DRxUserStatus>> =
        getUser().onErrorReturnItem(Option.None).flatMap { getUser2().take(1) }

    /**
     * Sends the signed-in customer the email that unlocks a locked account ([accountLocked]), or
     * the one that checks their identity after a forgotten answer; gives whether the pharmacy took it.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendLockedEmail(accountLocked: Boolean): Single<Boolean> =
        getUserStatus().firstOrError().flatMap { status ->
            val user = status.getOrNull() ?: return@flatMap Single.just(false)
            withTokens { bearer, security ->
                (SendEmailFunction(this, accountLocked)(Triple(user, bearer, security)) as Single<ApiResponse<*, *>>).map { it is ApiResponse.Success }
            }
        }.onErrorReturnItem(false)

    /** The user as stored after a change: fetched again, so the change shows. */
    fun buildStoredUser(): Observable<Option<DrxUser>> = getUser()

    /** The user fetched again after a change to one of their accounts (family members come with the customer). */
    fun refreshAccount(accountType: com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType): Observable<Option<DrxUser>> = getUser()

    fun patchPrescription(prescriptionId: String, operation: PatchOperation<*>): Single<ApiResponse<PatchPrescriptionResponse, ErrorResponse>> =
        withTokens { bearer, security -> networkService.updatePrescription(prescriptionId, listOf(operation), bearer, security) }

    /**
     * Changes the patient (a care member's by their care member id), then fetches the user again so that the
     * change shows; a refusal is a failure (ErrorToResultMapper).
     */
    @Suppress("UNCHECKED_CAST")
    fun patchPatientById(patientId: String, operation: PatchOperation<*>): Observable<Result<Unit>> =
        withTokens { bearer, security -> networkService.updatePatient(patientId, listOf(operation), bearer, security) }
            .flatMapObservable { response -> getUser().onErrorReturnItem(Option.None).map { ErrorToResultMapper()(response) as Result<Unit> } }
            .onErrorReturn { Result.Failure(it) }

    /**
     * Sets how the account's refill reminders reach it: by email, and by text once the number is
     * confirmed ([phoneNumber] patches the number). The main account is the customer, a family
     * member their care record. Gives whether the pharmacy took the change.
     */
    fun setRefillReminderMode(accountType: DRxAccountType, emailEnabled: Boolean, textEnabled: Boolean, phoneNumber: PatchOperation<*>): Observable<Boolean> {
        val operations = listOf(
            PatchOperation.Replace(emailEnabled, "/receiveEmailFillNotification"),
            PatchOperation.Replace(if (textEnabled) "CONFIRMED" else "NONE", "/receiveSmsFillNotification"),
            phoneNumber
        )
        return patchAccount(accountType, operations) { bearer, security ->
            networkService.getCustomerStatus(bearer).flatMap { status ->
                val userId = (status as? ApiResponse.Success<DRxUserStatusResponse>)?.data?.userId
                if (userId == null) Single.just(status) else networkService.updateCustomer(userId, operations, bearer, security)
            }
        }
    }

    /** Saves a change of the notification settings on the account, then fetches the user again so that it shows. */
    fun updatePreferences(update: PreferenceUpdate, accountType: DRxAccountType): Observable<kotlin.Result<Unit>> =
        patchAccount(accountType, update.operations) { bearer, security ->
            networkService.getCustomerStatus(bearer).flatMap { status ->
                val userId = (status as? ApiResponse.Success<DRxUserStatusResponse>)?.data?.userId
                if (userId == null) Single.just(status) else networkService.updateCustomer(userId, update.operations, bearer, security)
            }
        }.flatMap(::refreshPrescriptions)

    /** Turns the account's refill reminders on (by email) or off (by email and by text). */
    fun updateRefillReminders(user: DrxUser, enabled: Boolean, accountType: DRxAccountType): Observable<kotlin.Result<Unit>> =
        updatePreferences(
            if (enabled) PreferenceUpdate.emailNotifications(true)
            else PreferenceUpdate(PreferenceUpdate.emailNotifications(false).operations + PreferenceUpdate.textNotifications(false).operations),
            accountType
        )

    /**
     * Patches the account with [operations]: a family member's care record, or the customer through [patchCustomer].
     * Gives whether the pharmacy took the change.
     */
    private fun patchAccount(accountType: DRxAccountType, operations: List<PatchOperation<*>>,
                             patchCustomer: (String, String) -> Single<out ApiResponse<*, *>>): Observable<Boolean> {
        val saved: Single<out ApiResponse<*, *>> = when (accountType) {
            is DRxAccountType.FamilyMemberAccount -> withTokens { bearer, security ->
                networkService.updateCareMember(accountType.familyMemberId, operations, bearer, security)
            }
            DRxAccountType.MainAccount -> withTokens { bearer, security -> patchCustomer(bearer, security).map { it as ApiResponse<*, *> } }
        }
        return saved.map { it is ApiResponse.Success<*> }.onErrorReturnItem(false).toObservable()
    }

    /** Changes the prescription (its reminder or automatic refill) once the reminder settings are saved. */
    fun patchPrescription(data: PatchPrescriptionData, saved: Boolean): Single<ApiResponse<PatchPrescriptionResponse, ErrorResponse>> =
        if (saved) patchPrescription(data.prescriptionId, data.patchOperation)
        else Single.just(ApiResponse.ServerError(null, null))

    /**
     * The account's prescriptions by patient and store from the pharmacy's dashboard: the
     * customer's own, or a family member's care record's. A refused read gives no data.
     */
    fun getPrescriptions(user: DrxUser, accountType: DRxAccountType): Single<ApiResponse<List<DRxPatient>, Any>> =
        withTokens { bearer, security ->
            when (accountType) {
                is DRxAccountType.FamilyMemberAccount -> networkService.getCareMemberPrescriptionDashboard(accountType.familyMemberId, bearer, security, false, null)
                DRxAccountType.MainAccount -> networkService.getPrescriptionDashboard(user.id, bearer, security, false, null)
            }.map { response ->
                if (response is ApiResponse.Success) ApiResponse.Success(response.data.toAppModel(bearer, security, analytics.getUserAgent()))
                else ApiResponse.ServerError<List<DRxPatient>, Any>(null, null)
            }
        }

    /**
     * The pharmacies of the signed-in account that a refill starts from: its dashboard's patients,
     * each at its store.
     */
    fun getStoresNearby(): Observable<ApiResponse<List<DRxPatient>, Any>> =
        getStoredUserObservable().presentValues().take(1)
            .flatMapSingle { getPrescriptions(it, DRxAccountType.MainAccount) }

    /**
     * The account's dispensed prescriptions, newest first: the customer's own, or a family member's
     * care record's. A refused read gives no data.
     */
    fun getPrescriptionHistory(user: DrxUser, accountType: DRxAccountType): Single<ApiResponse<List<pharmacy.model.Dispenses>, Any>> =
        withTokens { bearer, security ->
            when (accountType) {
                is DRxAccountType.FamilyMemberAccount -> networkService.getCareMemberPrescriptionHistory(accountType.familyMemberId, bearer, security)
                DRxAccountType.MainAccount -> networkService.getPrescriptionHistory(user.id, bearer, security)
            }.map { response ->
                if (response is ApiResponse.Success) ApiResponse.Success(response.data.toAppModel(bearer, security, analytics.getUserAgent()))
                else ApiResponse.ServerError<List<pharmacy.model.Dispenses>, Any>(null, null)
            }
        }

    /** Turns automatic refills on for the account (the customer, or a family member's care record); gives whether the pharmacy took it. */
    fun enableAutoRefill(user: DrxUser, accountType: DRxAccountType): Observable<Boolean> = setGlobalAutoFill(user, accountType, true)

    /** Turns automatic refills off for the account, and gives the outcome. */
    fun disableAutoRefill(user: DrxUser, accountType: DRxAccountType): Observable<kotlin.Result<Unit>> =
        setGlobalAutoFill(user, accountType, false).map(::toResult)

    /** After a saved change, the user is fetched again so that the prescriptions show it. */
    fun refreshPrescriptions(saved: Boolean): Observable<kotlin.Result<Unit>> =
        if (saved) getUser().map { toResult(true) }.onErrorReturn { kotlin.Result.failure(it) } else Observable.just(toResult(false))

    /** Changes the prescription (its automatic refill), and gives the outcome. */
    fun patchPrescription(data: PatchPrescriptionData): Single<kotlin.Result<Unit>> =
        patchPrescription(data.prescriptionId, data.patchOperation).map { toResult(it is ApiResponse.Success<*>) }

    private fun toResult(saved: Boolean): kotlin.Result<Unit> =
        if (saved) kotlin.Result.success(Unit) else kotlin.Result.failure(IllegalStateException("The pharmacy refused the change"))

    private fun setGlobalAutoFill(user: DrxUser, accountType: DRxAccountType, enabled: Boolean): Observable<Boolean> {
        val operations = listOf(PatchOperation.Replace(enabled, "/globalAutoFill"))
        return patchAccount(accountType, operations) { bearer, security -> networkService.updateCustomer(user.id, operations, bearer, security) }
    }

    /** Asks the pharmacy to review a refill request: whether it can be filled, and its pick-up slots. */
    fun reviewRefill(request: ReviewRefillSptRequest): Single<ApiResponse<ReviewRefillSptResponse, ErrorResponse>> =
        withTokens { bearer, security -> networkService.reviewRefillSpt(request, bearer, security) }

    /** Sends a refill request to the pharmacy; its answer as a refill outcome (confirmed, or why not). */
    @Suppress("UNCHECKED_CAST")
    fun confirmRefill(request: com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ConfirmRefillRequest): Single<pharmacy.model.RefillOutcome> =
        SessionManager.singleBearerToken(networkStatus)
            .flatMap { ConfirmRefillMapper(this, request)(it) as Single<ApiResponse<*, *>> }
            .map(ConfirmRefillErrorMapper(this))

    /** Changes the signed-in customer, then fetches them again. */
    fun patchUser(operation: PatchOperation<*>): Single<ApiResponse<ResponseBody, ErrorResponse>> =
        withTokens { bearer, security ->
            networkService.getCustomerStatus(bearer).flatMap { status ->
                val userId = (status as? ApiResponse.Success<DRxUserStatusResponse>)?.data?.userId
                if (userId == null) Single.just(status as ApiResponse<ResponseBody, ErrorResponse>)
                else networkService.updateCustomer(userId, listOf(operation), bearer, security)
            }
        }.flatMap { response -> getUser().first(Option.None as Option<DrxUser>).map { response } }

    /**
     * Creates the signed-in customer's pharmacy profile from the first step's [request], then
     * fetches the customer, so that the next steps find them; a refusal fails with the server's reason,
     * an unreachable server with its error.
     */
    fun updateAccount(request: app.pharmacy.refill.UpdateAccountRequest): Single<kotlin.Result<Unit>> = withTokens { bearer, security ->
        val (required, preferences) = request
        val body = com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxCreateUserRequest(
            birthdate = required.birthdate, email = required.email, firstName = required.firstName,
            globalAutoFill = preferences.autoRefill, idToken = preferences.idToken, lastName = required.lastName,
            phoneNumber = preferences.phoneNumber.getOrNull(), receiveEmailNotification = preferences.emailNotifications,
            receiveMarketingEmail = preferences.marketingEmail, receiveSmsNotification = preferences.smsNotifications,
            securityQuestion = required.securityQuestion, securityQuestionAnswer = required.securityAnswer,
            languagePreference = preferences.language)
        networkService.createCustomer(body, bearer, security).flatMap { response ->
            if (response.isSuccessful) getUser().first(Option.None as Option<DrxUser>).map { kotlin.Result.success(Unit) }
            else {
                val error = response.errorBody()?.string()?.let { apiClient.adapter(ErrorResponse::class.java).fromJson(it) }
                Single.just(kotlin.Result.failure(IllegalStateException(error?.context?.firstOrNull()?.message ?: error?.code)))
            }
        }
    }.onErrorReturn { kotlin.Result.failure(it) }

    /** Removes a patient record (a store of the account) from the customer; gives whether the pharmacy took it. */
    fun deletePatient(patientId: String): Single<Boolean> =
        withTokens { bearer, security -> networkService.deletePatient(patientId, bearer, security).map { it is ApiResponse.Success } }
            .onErrorReturnItem(false)

    companion object {
        /** What a customer read brings with it. */
        const val CUSTOMER_EXPAND = "customer.patient.store"
    }
}
