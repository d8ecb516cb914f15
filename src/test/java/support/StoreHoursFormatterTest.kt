package support

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale

class StoreHoursFormatterTest {

    private val locale = Locale.getDefault()

    @Before
    fun english() = Locale.setDefault(Locale.US)

    @After
    fun restore() = Locale.setDefault(locale)

    @Test
    fun hoursFollowTheDevicesClockAndMidnightClosesTheDay() {
        assertEquals("8:00 AM - 10:00 PM", StoreHoursFormatter.formatHours("08:00", "22:00", false, false, false))
        assertEquals("09:30 - 00:00", StoreHoursFormatter.formatHours("09:30", "24:00", true, false, false))
        assertEquals("10:00 AM - 1:00 PM", StoreHoursFormatter.formatHoursFromInts(false, 10, 13))
        assertEquals("22:00 - 00:00", StoreHoursFormatter.formatHoursFromInts(true, 22, 24))
    }
}
