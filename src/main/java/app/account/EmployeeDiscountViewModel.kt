package app.account

import app.rx.applySchedulers
import androidx.lifecycle.ViewModel
import app.account.session.AddressService
import app.account.session.EmptyRequestFetchFunction
import app.account.session.LoadCartWithEmptyRequest
import app.account.session.ResponseSuccessMapper
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import io.reactivex.Observable

class EmployeeDiscountViewModel(service: AddressService) : ViewModel() {
    val changeCdpStatus = EventRelay<Boolean>()

    /**
     * Missing response data counts as disabled, so this emits false rather than failing.
     */
    val cdpStatus: Observable<Boolean> = run {
        val singleCdpStatus = service.fetchCdpStatus()
        singleCdpStatus.map(CdpStatusSelector).toObservable()
    }

    /**
     * Emits true only when the request ends in AppResponse.Success.
     */
    val cdpEnabledStatus: Observable<Boolean> = run {
        val singleIsSuccess = service.sessionManager.fetchTokenOrFallback("").flatMap(EmptyRequestFetchFunction(service)).applySchedulers(service.schedulerProvider)
        singleIsSuccess.map(ResponseSuccessMapper).map(IsAppSuccessFilter).toObservable()
    }

    /**
     * Emits true only when the request ends in AppResponse.Success.
     */
    val cdpDisabledStatus: Observable<Boolean> = run {
        val singleIsSuccess = service.sessionManager.fetchTokenOrFallback("").flatMap(LoadCartWithEmptyRequest(service)).applySchedulers(service.schedulerProvider)
        singleIsSuccess.map(ResponseSuccessMapper).map(IsAppSuccessPredicate).toObservable()
    }

    val enableDisableCdpStatus: Observable<Boolean> =
        changeCdpStatus.events.withLatestFrom(cdpStatus, CombineBooleansToPair()).flatMap {
            // A true second value runs the disable request, and false runs the enable request.
            if (it.second) {
                cdpDisabledStatus
            } else {
                cdpEnabledStatus
            }
        }

    val changeCdpStatusState = createUnsafeLazy {
        ChangeCdpStatusHolder(changeCdpStatus)
    }

    val cdpStatusUiState = createUnsafeLazy {
        CdpStatusUiState(cdpStatus, changeCdpStatus.events, enableDisableCdpStatus)
    }

    /**
     * Holders see the relay only through its EventSource type.
     */
    class ChangeCdpStatusHolder(
        changeCdpStatus: EventRelay<Boolean>
    ) {
        val changeCdpStatus: EventSource<Boolean> = changeCdpStatus
    }

    /**
     * Here changeCdpStatus is the relay's event stream, not the relay itself.
     */
    class CdpStatusUiState(
        val cdpStatus: Observable<Boolean>,
        val changeCdpStatus: Observable<Boolean>,
        val enableDisableCdpStatus: Observable<Boolean>
    )
}
