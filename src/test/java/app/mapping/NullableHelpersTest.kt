package app.mapping

import app.di5.Option
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class NullableHelpersTest {

    @Test
    fun nullBecomesNoneAndEveryOtherValueSome() {
        assertSame(Option.None, NullableHelpers.toOptional<String>(null))
        assertEquals(Option.Some(false), false.toOptional())
        assertEquals(Option.Some(0), 0.toOptional())
        assertEquals(Option.Some(""), "".toOptional())
    }

    @Test
    fun presentValuesDropsNoneAndUnwrapsTheRest() {
        val options: Observable<Option<String>> =
            Observable.just("a".toOptional(), null.toOptional(), "b".toOptional())
        options.presentValues().test().assertValues("a", "b").assertComplete()
    }
}
