package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.di5.MutableInputField
import app.di5.EventSource
import pharmacy.autopay.InfoItem
import io.reactivex.Observable

class FamilyMemberInfoViewModel(stringResolver: (Int) -> String) : ViewModel() {

    class LoadDataInputs(loadData: MutableInputField<Unit>) {
        val loadData: EventSource<Unit> = loadData
    }

    class LoadDataOutputs(items: Observable<List<InfoItem>>) {
        val items: Observable<List<InfoItem>> = items
    }

    val loadData = MutableInputField<Unit>(null)

    val inputs by lazy {
        LoadDataInputs(loadData = loadData)
    }

    val outputs by lazy {
        // Each loadData emission rebuilds the list. stringResolver is captured when outputs is
        // first read.
        val items = loadData.observable
            .map(FamilyMemberInfoItems(stringResolver))

        LoadDataOutputs(
            items = items
        )
    }
}
