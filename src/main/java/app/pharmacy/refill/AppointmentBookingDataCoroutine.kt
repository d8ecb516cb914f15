package app.pharmacy.refill

import app.di5.Option
import app.model.Result
import account.menu.DropdownItem
import app.mapping.toOptional
import kotlinx.coroutines.rx2.awaitFirst

internal suspend fun BookApptViewModel.appointmentBookingDataCoroutine(
    option: Option<String>,
) {
    val provinces = appRepository.provinces.awaitFirst()
    appointmentStatus.value = provinces

    val result = repository.getBookApptProvinces()

    // On failure only the appointment status is set; options, data and the selected province keep
    // their previous values.
    if (result is Result.Success) {
        val provinceOptions =
            result.data.map {
                // Names are English when isEnglish is set, otherwise French.
                DropdownItem(it.provinceCode, if (languageSettings.isEnglish) it.provinceNameEn else it.provinceNameFr)
            }
        provinceCodes.value = provinceOptions

        provinceData.value = result.data

        this.provinceOptions.value = option.getOrNull().toOptional()
    }

}
