/*
 * Holds the state of an appointment-booking screen in LiveData: the province dropdown items, the
 * selected province and the list of services offered there. loadInitialData starts coroutine work
 * in viewModelScope. onProvinceSelected reads provinceCodes, provinceData and appointmentStatus,
 * so these must already hold values before a selection can produce services. A selection matches
 * the given string against the dropdown items and updates selectedProvince. It then rebuilds
 * serviceItems from that province's services, showing an empty-state entry when none of them has a
 * link.
 */
package app.pharmacy.refill

import account.menu.DropdownItem
import address.PrescriptionRepositoryModule
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.account.session.PointsRepository
import app.di5.Option
import app.mapping.toOptional
import kotlinx.coroutines.launch
import app.model.ConfigApptBookingData
import com.allelin.shoppersdrugmart.R.drawable
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.pharmacy.repository.model.BookApptServiceItem
import com.allelin.shoppersdrugmart.pharmacy.repository.model.ProvinceData
import com.allelin.shoppersdrugmart.pharmacy.repository.model.ServiceItemCode
import app.environment.AppEnvironment
import pharmacy.autopay.ServiceItem

class BookApptViewModel(
    internal val repository: PrescriptionRepositoryModule,
    internal val appRepository: RepositoryObservables,
    internal val languageSettings: AppEnvironment,
    private val stringResolver: PointsRepository
) : ViewModel() {

    /**
     * Each LiveData here is created lazily on first access and starts with no value.
     */
    val provinceOptions: MutableLiveData<Option<String>> by lazy { MutableLiveData() }
    /**
     * Dropdown items searched by onProvinceSelected; while this is unset, a selection changes
     * nothing.
     */
    val provinceCodes: MutableLiveData<List<DropdownItem>> by lazy { MutableLiveData() }
    val selectedProvince: MutableLiveData<DropdownItem> by lazy { MutableLiveData() }
    /**
     * Holds either a single EmptyState entry or one ServicedItem for each linked service of the
     * selected province.
     */
    val serviceItems: MutableLiveData<List<ServiceItem>> by lazy { MutableLiveData() }

    /**
     * Per-province service lists; while this is null or unset, a selection updates only
     * selectedProvince.
     */
    internal val provinceData: MutableLiveData<List<ProvinceData>?> by lazy { MutableLiveData() }
    /**
     * Per-province booking flags; only isFluServiceEnabled is read here.
     */
    internal val appointmentStatus: MutableLiveData<List<ConfigApptBookingData>?> by lazy { MutableLiveData() }

    // Loads the bookable provinces, then selects the given province.
    fun loadInitialData(option: Option<String>) {
        // Runs in viewModelScope, so the work is cancelled when this ViewModel is cleared.
        viewModelScope.launch { appointmentBookingDataCoroutine(option) }
    }

    // Selects the province and publishes the bookable services offered there.
    val onProvinceSelected: (Option<String>) -> Unit = { option ->
        option.getOrNull()?.run {
            // Reached only when the option holds a value; an empty option leaves every LiveData
            // untouched.
            val provinceCode = this
            // The string may match an item's id or its display text; with no match, a blank
            // DropdownItem is selected, which finds province data only if some province code is
            // blank, and otherwise yields the empty state.
            provinceCodes.value?.also { codes ->
                val selectedProvinceName =
                    codes.firstOrNull { it.id == provinceCode || it.displayData == provinceCode } ?: DropdownItem("", "")
                // The dropdown's text comes back as a selection: the same item isn't set again.
                if (selectedProvince.value != selectedProvinceName) selectedProvince.value = selectedProvinceName
                // If no province data has the selected id, serviceItems becomes a single
                // EmptyState entry.
                provinceData.value?.also { list ->
                    list.firstOrNull { it.provinceCode == selectedProvinceName.id }?.run {
                        // Services with neither an English nor a French link are dropped; for
                        // example, items with (urlEn "", urlFr "") and (urlEn set, urlFr "") leave
                        // only the second.
                        val servicedItems =
                            this.servicedItems.filter { it.urlEn.isNotEmpty() || it.urlFr.isNotEmpty() }
                        val serviceItemList = mutableListOf<ServiceItem>()
                        // Either condition leads to a single EmptyState entry in place of any
                        // service.
                        if (this.servicedItems.isEmpty() || servicedItems.isEmpty()) {
                            serviceItemList.add(ServiceItem.EmptyState())
                        } else {
                            // False when appointmentStatus is unset or has no entry for the
                            // selected province id.
                            val isFluServiceEnabled = appointmentStatus.value?.firstOrNull { appointment ->
                                appointment.provinceCode == selectedProvinceName.id
                            }?.isFluServiceEnabled ?: false

                            // The displayed name follows the app language, but both links are
                            // passed on; the last argument is the option's string as received, not
                            // the matched item's id.
                            servicedItems.map {
                                ServiceItem.ServicedItem(servicedItemsData =
                                    BookApptServiceItem(
                                        it.servicedItemCode,
                                        if (languageSettings.isEnglish) it.nameEn else it.nameFr,
                                        it.urlEn,
                                        it.urlFr,
                                        when (it.servicedItemCode) {
                                            // Each of the seven service codes maps to its own icon
                                            // drawable.
                                            ServiceItemCode.MIA -> {
                                                drawable.ic_minor_illness_assessment
                                            }
                                            ServiceItemCode.FS -> {
                                                drawable.ic_flu_shot
                                            }
                                            ServiceItemCode.PHC -> {
                                                drawable.ic_pharmacist_walkin
                                            }
                                            ServiceItemCode.POCT -> {
                                                drawable.ic_point_of_care_test
                                            }
                                            ServiceItemCode.VI -> {
                                                drawable.ic_vaccinations_injections
                                            }
                                            ServiceItemCode.THA -> {
                                                drawable.ic_travel_health_assessment
                                            }
                                            ServiceItemCode.COVID -> {
                                                drawable.ic_covid_vaccine
                                            }
                                        },
                                        provinceCode
                                    ), isFluServiceEnabled = isFluServiceEnabled
                                )
                            }
                                .forEach { serviceItemList.add(it) }
                        }
                        // toList publishes a copy, so observers never see the mutable builder
                        // list.
                        serviceItems.value = serviceItemList.toList()
                    } ?: run { serviceItems.value = listOf(ServiceItem.EmptyState()) }
                }
            }
        }
    }
}
