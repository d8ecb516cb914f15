package app.pharmacy.refill

import account.menu.DropdownItem
import address.PrescriptionRepositoryModule
import androidx.collection.c_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as v_2
import app.account.session.PointsRepository
import app.di5.Option
import app.model.ConfigApptBookingData
import com.allelin.shoppersdrugmart.R.drawable
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.pharmacy.repository.model.BookApptServiceItem
import com.allelin.shoppersdrugmart.pharmacy.repository.model.ProvinceData
import com.allelin.shoppersdrugmart.pharmacy.repository.model.ServiceItemCode
import app.environment.AppEnvironment
import pharmacy.autopay.ServiceItem

/**
 * Holds the province choices and the service list for the appointment booking screen, derived from
 * province data and appointment status.
 */
class BookApptViewModel(
    private val repository: PrescriptionRepositoryModule,
    private val appRepository: RepositoryObservables,
    private val languageSettings: AppEnvironment,
    private val stringResolver: PointsRepository
) : ViewModel() {

    val provinceOptions: v_2<List<DropdownItem>?> by lazy { v_2() }
    val provinceCodes: v_2<List<String>?> by lazy { v_2() }
    val selectedProvince: v_2<DropdownItem?> by lazy { v_2() }
    val serviceItems: v_2<List<ServiceItem>?> by lazy { v_2() }

    private val provinceData: v_2<List<ProvinceData>?> by lazy { v_2() }
    private val appointmentStatus: v_2<List<ConfigApptBookingData>?> by lazy { v_2() }

    // Selects the province and publishes the bookable services offered there.
    val onProvinceSelected: (Option<String>) -> Unit = { option ->
        option.getOrNull()?.run {
            // The raw option value is what each BookApptServiceItem carries, while the province
            // lookup below uses the id of the resolved dropdown item.
            val provinceCode = this
            // Nothing is selected or published until the province codes and province data have
            // both been set.
            provinceCodes.d()?.also { codes ->
                val selectedProvinceName =
                    c_2.a0(this, codes).getOrNull()?.run { this } ?: DropdownItem("", "")
                selectedProvince.i(selectedProvinceName)
                provinceData.d()?.also { list ->
                    list.first { it.provinceCode == selectedProvinceName.id }.run {
                        val servicedItems =
                            this.servicedItems.filter { it.urlEn.isNotEmpty() || it.urlFr.isNotEmpty() }
                        val serviceItemList = mutableListOf<ServiceItem>()
                        // An empty-state item is published instead of services when the province
                        // has none or none has a URL, so observers never receive an empty list.
                        if (this.servicedItems.isEmpty() || servicedItems.isEmpty()) {
                            serviceItemList.add(ServiceItem.EmptyState())
                        } else {
                            // Flu booking stays disabled when appointment status is not yet set or
                            // has no entry for this province.
                            val isFluServiceEnabled = appointmentStatus.d()?.firstOrNull { appointment ->
                                appointment.provinceCode == selectedProvinceName.id
                            }?.isFluServiceEnabled ?: false

                            // The name follows the app language, but both URLs are kept on every
                            // item.
                            servicedItems.map {
                                ServiceItem.ServicedItem(
                                    BookApptServiceItem(
                                        it.servicedItemCode,
                                        if (languageSettings.isEnglish) it.nameEn else it.nameFr,
                                        it.urlEn,
                                        it.urlFr,
                                        when (it.servicedItemCode) {
                                            // This when has no else branch, so every
                                            // ServiceItemCode needs an icon here.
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
                                    ), isFluServiceEnabled
                                )
                            }
                                .forEach { serviceItemList.add(it) }
                        }
                        // A copy is published so the builder list never reaches observers.
                        serviceItems.i(serviceItemList.toList())
                    }
                }
            }
        }
    }
}
