/*
 * Wraps class lookup, method lookup and reflective calls so that failures return null instead of
 * throwing. Each method first asks CrashGuard whether this class is already reported, and if so it
 * returns null at once. Expected failures return null quietly. Any other throwable is passed to
 * CrashGuard.reportCrash and also yields null.
 */
package app.reflect

import fensatix.CrashGuard
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionUtils {
    const val NONE: Int = 0

    @JvmStatic
    fun forName(name: String?): Class<*>? {
        if (CrashGuard.isReported(ReflectionUtils::class.java)) {
            return null
        }
        try {
            // A null name makes Class.forName throw NullPointerException, which is reported rather
            // than treated as not found.
            return Class.forName(name)
        } catch (e: ClassNotFoundException) {
            return null
        } catch (throwable: Throwable) {
            CrashGuard.reportCrash(ReflectionUtils::class.java, throwable)
            return null
        }
    }

    @JvmStatic
    fun findDeclaredMethod(
        clazz: Class<*>,
        name: String?,
        vararg args: Class<*>?
    ): Method? {
        if (CrashGuard.isReported(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            try {
                // getDeclaredMethod finds methods declared on clazz itself, of any visibility, but
                // not inherited ones.
                clazz.getDeclaredMethod(name, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (throwable: Throwable) {
            CrashGuard.reportCrash(ReflectionUtils::class.java, throwable)
            null
        }
    }

    @JvmStatic
    fun findPublicMethod(
        clazz: Class<*>,
        name: String?,
        vararg parameterTypes: Class<*>?
    ): Method? {
        if (CrashGuard.isReported(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            try {
                // getMethod finds public methods, including inherited ones.
                clazz.getMethod(name, *parameterTypes)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (throwable: Throwable) {
            CrashGuard.reportCrash(ReflectionUtils::class.java, throwable)
            null
        }
    }

    @JvmStatic
    fun invokeMethod(
        clazz: Class<*>,
        receiver: Any?,
        method: Method,
        vararg args: Any?
    ): Any? {
        if (CrashGuard.isReported(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            try {
                if (receiver != null) {
                    // A receiver that is not an instance of clazz makes cast throw
                    // ClassCastException, which is reported; a null receiver suits static methods.
                    clazz.cast(receiver)
                }
                method.invoke(receiver, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            }
        } catch (throwable: Throwable) {
            CrashGuard.reportCrash(ReflectionUtils::class.java, throwable)
            null
        }
    }
}
