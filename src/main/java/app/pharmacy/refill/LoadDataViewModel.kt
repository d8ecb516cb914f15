/*
 * ViewModel holding a Unit input field, dataState; its init hands createUnsafeLazy one block
 * wrapping the field in Inputs and another mapping its observable through LoadDataMapper.
 */
package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.di5.MutableInputField
import app.interop.createUnsafeLazy

class LoadDataViewModel(
    private val stringProvider: (Int) -> String
) : ViewModel() {

    init {
        createUnsafeLazy { Inputs(dataState) }
        createUnsafeLazy {
            dataState.observable.map(LoadDataMapper(stringProvider))
            EmptyState()
        }
    }

    val dataState = MutableInputField<Unit>(null)

    class Inputs(
        loadData: MutableInputField<Unit>
    )

    class EmptyState
}
