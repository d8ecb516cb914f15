/*
 * Relays a Google Pay response from the code that receives it to observers of this view model. A
 * caller sets an Option through responseSink. responseSource re-emits only the present values, so
 * an empty Option reaches no observer. Both holders wrap the same private field.
 */
package app.activityresult

import androidx.lifecycle.ViewModel

import com.allelin.shoppersdrugmart.shop.model.network.GooglePayResponse

import io.reactivex.Observable

import app.mapping.presentValues

import app.di5.EventSource as InputField
import app.di5.MutableInputField
import app.di5.Option

class GooglePayViewModel : ViewModel() {

    // region ^^^^ Inputs ^^^^^^^^^^^^^^^^^^^
    class ResponseSinkHolder(val setGooglePayResponse: InputField<Option<GooglePayResponse>>)
    /**
     * This has to be lazy because googlePayResponseSubject is declared below and would still be
     * uninitialized if read eagerly here.
     */
    val responseSink by lazy { ResponseSinkHolder(googlePayResponseSubject) }
    // endregion

    // region vvvv Outputs vvvvvvvvvvvvvvvvvvv
    class ResponseObservableHolder(val responseObservable: Observable<GooglePayResponse>)
    val responseSource by lazy {
        ResponseObservableHolder(googlePayResponseSubject.observable.presentValues())
    }
    // endregion

    // region Private Wiring ===================
    private val googlePayResponseSubject: MutableInputField<Option<GooglePayResponse>> =
        MutableInputField(null)
    // endregion
}
