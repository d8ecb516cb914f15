package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import io.reactivex.Observable

class FamilyMemberAddAccountConfirmationViewModel : ViewModel() {

  /**
   * Starts as null until a name is entered.
   */
  private val addedFamilyMemberName = MutableInputField<String?>(null)
  private val manageMyFamilyMemberClicked = EventRelay<Unit>()

  class ViewState internal constructor(
    val addedFamilyMemberName: EventSource<String?>,
    val manageMyFamilyMemberClicked: EventSource<Unit>
  )

  class ViewStreams internal constructor(
    val name: Observable<String>,
    val navigateToManageMyFamilyMember: Observable<Unit>,
    val secondaryName: Observable<String>
  )

  /**
   * Built once per view model, so every caller shares the same relays.
   */
  val state: ViewState by lazy {
    ViewState(
        addedFamilyMemberName,
        manageMyFamilyMemberClicked
    )
  }

  /**
   * Built once on first access, and `which` is created only once.
   */
  val streams: ViewStreams by lazy {
    // Both name streams are derived from the same upstream
    val which = addedFamilyMemberName.relay.publish().autoConnect(2)
    // navigateToManageMyFamilyMember exposes the relay's events directly, with no mapping.
    ViewStreams(
        name = which.filter(RxLambdaAdapter(NameSelector, 12)).cast(String::class.java),
        navigateToManageMyFamilyMember = manageMyFamilyMemberClicked.events,
        secondaryName = which.filter(RxLambdaAdapter(SecondaryNameSelector, 14)).cast(String::class.java)
    )
  }
}
