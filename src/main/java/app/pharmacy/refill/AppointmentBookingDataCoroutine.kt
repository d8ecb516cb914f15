package app.pharmacy.refill

import app.di5.Option
import core.Result
import account.menu.DropdownItem
import app.mapping.toOptional

internal suspend fun BookAppointmentViewModel.appointmentBookingDataCoroutine(
    option: Option<String>,
) {
    val provinces = tg.b_2.z(appRepository.provinces)
    provinceCodesLazy.value.i(provinces)

    val result = repository.getBookApptProvinces()

    // On failure only the province codes are set; options, data and the selected province keep
    // their previous values.
    if (result is Result.Success) {
        val provinceOptions =
            result.data.map {
                // Names are English when isEnglish is set, otherwise French.
                DropdownItem(it.provinceCode, if (languageSettings.isEnglish) it.provinceNameEn else it.provinceNameFr)
            }
        provinceOptionsLazy.value.i(provinceOptions)

        provinceDataLazy.value.i(result.data)

        // Without a province passed in, the current patient's profile state is used.
        selectedProvinceLazy.value.i(
            option.getOrNull()?.toOptional()
                ?: tg.b_2.z(stringResolver.getCurrentPatient())?.getOrNull()?.profileState.toOptional()
        )
    }

}
