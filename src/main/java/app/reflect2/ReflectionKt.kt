/*
 * Extension functions that turn g_2, k_2 and n_2 values into Java reflection objects, returning
 * null when the lookup finds nothing. asConstructor and asMethod share one lookup and differ only
 * in the safe cast, so a result of the other kind comes back as null.
 */
package app.reflect2

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.jvm.internal.m_2
import pu.g_2
import pu.k_2
import pu.n_2
import pu.u_2
import su.n0_2
import su.y0_2

fun <T> g_2<T>.asConstructor(): Constructor<T>? {
    return (y0_2.a(this)?.r()?.b() as? Constructor<T>)
}

fun k_2<*>.asField(): Field? {
    return (y0_2.c(this)?.m?.value as Field?)
}

fun g_2<*>.asMethod(): Method? {
    return (y0_2.a(this)?.r()?.b() as? Method)
}

/**
 * The receiver is cast unchecked to n0_2, so an n_2 of any other class throws ClassCastException.
 */
fun n_2.asJavaType(): Type? {
    // computed from the type itself when no Java type is known
    return (this as n0_2).f()
           ?: if (this is m_2) (this as m_2).f() ?: u_2.b(this, false) else u_2.b(this, false)
}
