package support

import app.account.validation.EmptyLength
import app.account.validation.InvalidLength
import app.account.validation.InvalidMessage
import app.account.validation.Valid
import app.account.validation.ValidLength
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidationUtilsTest {

    @Test
    fun nameLengthErrorComesBeforeCharacterError() {
        assertSame(Valid, validateName("Mary Ann", "length", "characters"))
        assertEquals(InvalidMessage("length", false), validateName("1", "length", "characters"))
        assertEquals(InvalidMessage("characters", false), validateName("Mary  Ann", "length", "characters"))
        assertEquals(InvalidMessage("characters", false), validateName("R2D2", "length", "characters"))
    }

    @Test
    fun maxLengthCountsCharactersBeyondTheGivenLength() {
        assertEquals(ValidLength(10), validateMaxLength(10, 2, "x".repeat(12), "too long"))
        assertEquals(InvalidLength("too long", 11), validateMaxLength(10, 2, "x".repeat(13), "too long"))
        assertSame(EmptyLength.INSTANCE, validateMaxLength(10, 2, "", "too long"))
        assertEquals(InvalidLength("too long", -2), validateMaxLength(10, 2, null, "too long"))
    }

    @Test
    fun phoneNeedsTenDigitsAndOnlyPhoneCharacters() {
        assertSame(Valid, validatePhone("(555) 123-4567", "phone"))
        assertEquals(InvalidMessage("phone", false), validatePhone("555-123-456", "phone"))
        assertEquals(InvalidMessage("phone", false), validatePhone("555.123.4567", "phone"))
        assertEquals(InvalidMessage("blank", false), validateNotBlank("  ", "blank"))
    }

    @Test
    fun canadianPostalCodesAndEmails() {
        assertTrue(postalCodePattern.matches("A1B 2C3"))
        assertTrue(postalCodePattern.matches("a1b-2c3"))
        assertFalse(postalCodePattern.matches("D1B 2C3"))
        assertFalse(postalCodePattern.matches("W1B2C3"))
        assertSame(Valid, validateEmail("jane.doe+shop@mail.example.ca", "email"))
        assertEquals(InvalidMessage("email", false), validateEmail("jane@localhost", "email"))
    }
}
