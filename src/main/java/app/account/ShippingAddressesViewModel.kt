package app.account

import androidx.lifecycle.ViewModel
import app.account.session.BeautyRegionsRepository
import app.accountlist.AccountListItem
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.Option
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import app.environment.AppEnvironment
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

class ShippingAddressesViewModel(
    regions: BeautyRegionsRepository,
    stringResolver: (Int) -> String,
    val repository: RepositoryObservables,
    val tracker: AppEnvironment
) : ViewModel() {

    /**
     * The same relay instances back both the selection stream in state and clickEvents.
     */
    val addressClicks = EventRelay<AccountListShippingInformationItem>()
    val addAddressClicks = EventRelay<Unit>()

    class AccountStreams(
        val rows: Observable<List<AccountListItem>>,
        val selectedAddress: Observable<Option<AccountListShippingInformationItem?>>
    )

    val state = createUnsafeLazy {
        // Joins the auth state with the two repository streams
        val addressesSource = regions.buildAuthSingle().toObservable().withLatestFrom(repository.bjaStream, repository.balStream)

        val rows = addressesSource.map(
            ShippingAddressListMapper(stringResolver, this@ShippingAddressesViewModel)
        )

        // Both click relays merge into one selection stream, and their emissions interleave in the
        // order they arrive.
        AccountStreams(
            rows,
            Observable.merge(
                addAddressClicks.subject.map<Option<AccountListShippingInformationItem?>> { Option.None },
                addressClicks.subject.map(WrapShippingInformation)
            )
        )
    }

    val clickEvents = createUnsafeLazy {
        AccountClicks(addressClicks, addAddressClicks)
    }

    /**
     * Hands the relays out typed only as EventSource, so consumers of clickEvents get the narrower
     * type.
     */
    class AccountClicks(
        addressClicked: EventRelay<AccountListShippingInformationItem>,
        addAddressClicked: EventRelay<Unit>
    ) {
        val addressClicked: EventSource<AccountListShippingInformationItem> = addressClicked
        val addAddressClicked: EventSource<Unit> = addAddressClicked
    }
}
