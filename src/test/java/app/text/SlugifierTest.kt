package app.text

import org.junit.Assert.assertEquals
import org.junit.Test

class SlugifierTest {
    @Test
    fun spacesBecomeHyphensAndAccentsAreDropped() {
        assertEquals("creme-brulee", Slugifier.slugify("Crème Brûlée"))
        assertEquals("lip-gloss", Slugifier.slugify("LIP GLOSS"))
    }
}
