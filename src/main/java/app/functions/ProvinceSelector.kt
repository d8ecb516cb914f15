/*
 * Holds a province picker's state as Rx streams: callers push the list, dialog title, selection,
 * validation results, submit clicks and close requests into public subjects. Each derived
 * observable maps one subject to text, padding or a drawable for the view. A submit opens the
 * dialog with the latest list and title, and the title starts from a string resource read once at
 * construction. PublishSubjects keep no value, so a subscriber sees only events pushed after it
 * subscribes.
 */
package app.functions

import account.menu.DropdownItem
import app.account.validation.InvalidMessage
import app.account.validation.Valid
import app.account.validation.ValidationResult
import app.di5.Option
import com.allelin.shoppersdrugmart.R
import io.reactivex.Observable

class ProvinceSelector(stringProvider: (Int) -> String) {
    val provincesSubject = io.reactivex.subjects.PublishSubject.create<List<DropdownItem>>()
    val validationSubject = io.reactivex.subjects.PublishSubject.create<ValidationResult>()
    val selectedProvinceSubject = io.reactivex.subjects.PublishSubject.create<Option<DropdownItem>>()
    val submitSubject = io.reactivex.subjects.PublishSubject.create<Unit>()
    val closePageSubject = io.reactivex.subjects.PublishSubject.create<Unit>()
    val dialogTitleSubject = io.reactivex.subjects.PublishSubject.create<String>()

    /**
     * withLatestFrom emits only on submit, and only after the province list has emitted at least
     * once; a submit before that is dropped. Because of startWith, a submit works even if no title
     * was ever pushed.
     */
    val provinceDialogData =
        submitSubject.withLatestFrom(
            provincesSubject,
            dialogTitleSubject.startWith(stringProvider.invoke(R.string.account_shipping_address_select_province_dialog_title)),
            ProvinceDataCombiner()
        )
    /**
     * Emits the selected item's display text, or an empty string for None.
     */
    val dialogTitleState: Observable<String> =
        selectedProvinceSubject.map(ProvinceNameExtractor())
    /**
     * Starts with None, so the padding is 0 before any selection.
     */
    val provinceCodeState: Observable<Int> =
        selectedProvinceSubject.startWith(Option.None).map(ProvinceTextPadding())
    val validationErrorState: Observable<String> =
        validationSubject.map(ErrorMessageExtractor())
    /**
     * Emits the selected item's id. When an equal selection is pushed twice in a row, the id is
     * emitted only once.
     */
    val validationTextState: Observable<String> =
        selectedProvinceSubject.distinctUntilChanged().map(ProvinceCodeExtractor())
    val validationLayoutState: Observable<Int> =
        validationSubject.map(TextInputLayoutBackground())
    val paddingState: Observable<Int> =
        validationSubject.map(TextInputLayoutPadding())
    /**
     * True for any result other than Valid, so every invalid kind counts.
     */
    val inputValidState: Observable<Boolean> =
        validationSubject.map(IsInvalidInputState())
    val provinceListState: Observable<Int> =
        validationSubject.map(TextInputEditTextBackground())
    /**
     * hide() hands out the subject as a plain Observable, so holders of this state cannot push
     * close events through it.
     */
    val closePageState = closePageSubject.hide()
    
    class IsInvalidInputState :Function1<ValidationResult, Boolean> {
        override fun invoke(value: ValidationResult): Boolean =value != Valid
    }

    class TextInputLayoutPadding :Function1<ValidationResult, Int> {
        /**
         * Gives 32 for any non-Valid result and 0 for Valid.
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
         * Both None and an item with a null id give an empty string.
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
         * Only InvalidMessage carries text; Valid and any other invalid kind give an empty string.
         */
        override fun invoke(value: ValidationResult): String =(value as? InvalidMessage)?.errorMessage ?:""
    }

    // Extra padding only while a non-blank province name is shown.
    class ProvinceTextPadding : Function1<Option<DropdownItem>, Int> {
        /**
         * None, a null text or text made only of spaces all give 0, and any other text gives 32.
         */
        override fun invoke(value: Option<DropdownItem>): Int =if (value.orNull()?.displayData?.let { displayData -> displayData.isBlank().not() } ?: false ) {32} else {0}
    }

    class ProvinceDataCombiner : Function3<Unit, List<DropdownItem>, String, Pair<List<DropdownItem>, String>> {
        /**
         * The submit Unit only triggers the emission and is dropped.
         */
        override fun invoke(unit: Unit, provinces: List<DropdownItem>, title: String): Pair<List<DropdownItem>, String> =Pair(provinces, title)
    }

    class ProvinceNameExtractor : Function1<Option<DropdownItem>, String> {
        override fun invoke(value: Option<DropdownItem>): String =value.orNull()?.displayData ?:""
    }
}
