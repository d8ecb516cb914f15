package app.functions

import account.menu.DropdownItem
import app.account.validation.InvalidMessage
import app.account.validation.Valid
import app.account.validation.ValidationResult
import app.di5.Option
import com.allelin.shoppersdrugmart.R
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.d0_2
import io.reactivex.subjects.b_2

class ProvinceSelector(stringProvider: (Int) -> String) {
    val provincesSubject = b_2<List<DropdownItem>>()
    val validationSubject = b_2<ValidationResult>()
    val selectedProvinceSubject = b_2<Option<DropdownItem>>()
    val submitSubject = b_2<Unit>()
    val closePageSubject = b_2<Unit>()
    val dialogTitleSubject = b_2<String>()

    /**
     * Pairs the province list with the dialog title. The title string is resolved once, when the
     * selector is built.
     */
    val provinceDialogData =
        submitSubject.Z(
            provincesSubject,
            dialogTitleSubject.M(stringProvider.invoke(R.string.account_shipping_address_select_province_dialog_title)),
            ProvinceDataCombiner()
        )
    val dialogTitleState: ObservableMap<Option<DropdownItem>, String> =
        ObservableMap(selectedProvinceSubject, ProvinceNameExtractor())
    /**
     * Maps the selection to padding, not to a code: 32 while a non-blank name is shown, otherwise
     * 0.
     */
    val provinceCodeState: ObservableMap<Option<DropdownItem>, Int> =
        ObservableMap(selectedProvinceSubject.M(Option.None), ProvinceTextPadding())
    val validationErrorState: ObservableMap<ValidationResult, String> =
        ObservableMap(validationSubject, ErrorMessageExtractor())
    /**
     * Yields the selected item's id, or an empty string when nothing is selected.
     */
    val validationTextState: ObservableMap<Option<DropdownItem>, String> =
        ObservableMap(selectedProvinceSubject.q(), ProvinceCodeExtractor())
    val validationLayoutState: ObservableMap<ValidationResult, Int> =
        ObservableMap(validationSubject, TextInputLayoutBackground())
    val paddingState: ObservableMap<ValidationResult, Int> =
        ObservableMap(validationSubject, TextInputLayoutPadding())
    val inputValidState: ObservableMap<ValidationResult, Boolean> =
        ObservableMap(validationSubject, IsInvalidInputState())
    val provinceListState: ObservableMap<ValidationResult, Int> =
        ObservableMap(validationSubject, TextInputEditTextBackground())
    val closePageState = d0_2(closePageSubject)
    
    /**
     * True for any result other than Valid, including invalid results that carry no message.
     */
    class IsInvalidInputState :Function1<ValidationResult, Boolean> {
        override fun invoke(value: ValidationResult): Boolean =value != Valid
    }

    class TextInputLayoutPadding :Function1<ValidationResult, Int> {
        /**
         * Any non-Valid result gets 32 of padding; a Valid result gets none.
         */
        override fun invoke(value: ValidationResult): Int =if (value == Valid) {0} else {32}
    }

    class TextInputLayoutBackground :Function1<ValidationResult, Int> {
        override fun invoke(value: ValidationResult): Int = if (value == Valid) {
            R.drawable.shape_text_input_layout_default
        } else {
            R.drawable.shape_text_input_layout_error
        }
    }

    class ProvinceCodeExtractor : Function1<Option<DropdownItem>, String> {
        /**
         * None gives an empty string rather than null.
         */
        override fun invoke(value: Option<DropdownItem>): String =value.orNull() ?.id ?:""
    }

    class TextInputEditTextBackground : Function1<ValidationResult, Int> {
        override fun invoke(value: ValidationResult): Int = if (value == Valid) {
            R.drawable.shape_text_input_edit_text_default
        } else {
            R.drawable.shape_text_input_edit_text_error
        }
    }

    class ErrorMessageExtractor : Function1<ValidationResult, String> {
        /**
         * Only InvalidMessage results carry text; Valid and other invalid kinds give an empty
         * string.
         */
        override fun invoke(value: ValidationResult): String =(value as? InvalidMessage)?.errorMessage ?:""
    }

    // Extra padding only while a non-blank province name is shown.
    class ProvinceTextPadding : Function1<Option<DropdownItem>, Int> {
        /**
         * None, a null name or a whitespace-only name such as "  " all count as blank and give 0.
         */
        override fun invoke(value: Option<DropdownItem>): Int =if (value.orNull()?.displayData?.let { displayData -> displayData.isBlank().not() } ?: false ) {32} else {0}
    }

    class ProvinceDataCombiner : Function3<Unit, List<DropdownItem>, String, Pair<List<DropdownItem>, String>> {
        /**
         * The submit value is only a trigger; the output holds just the list and the title.
         */
        override fun invoke(unit: Unit, provinces: List<DropdownItem>, title: String): Pair<List<DropdownItem>, String> =Pair(provinces, title)
    }

    class ProvinceNameExtractor : Function1<Option<DropdownItem>, String> {
        /**
         * None gives an empty string, so the title is always text.
         */
        override fun invoke(value: Option<DropdownItem>): String =value.orNull()?.displayData ?:""
    }
}
