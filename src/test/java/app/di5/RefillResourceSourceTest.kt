package app.di5

import account.menu.DialogDate
import app.account.validation.InvalidMessage
import app.account.validation.Valid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** The field checks and dates of the pharmacy account forms. */
class RefillResourceSourceTest {

    private val source = RefillResourceSource { id -> "message $id" }

    @Test
    fun pickerMonthsCountFromZero() {
        assertEquals(LocalDate.of(1990, 1, 31), source.toLocalDate(DialogDate(1990, 0, 31)))
        assertEquals("1990-01-31", source.dateOf(1990, 1, 31))
    }

    @Test
    fun phoneIsCheckedOnlyWhenAskedFor() {
        val bad = Option.Some("12345")
        assertEquals(Valid, source.validatePhone(bad, enabled = false))
        assertTrue(source.validatePhone(bad, enabled = true) is InvalidMessage)
        assertEquals(Valid, source.validatePhone(Option.Some("(416) 555-0100"), enabled = true))
        assertFalse(source.isValidPhone(bad))
    }

    @Test
    fun blankNamesFailWithTheirMessage() {
        assertTrue(source.validateFirstName("  ") is InvalidMessage)
        assertEquals(Valid, source.validateLastName("Tremblay"))
    }
}
