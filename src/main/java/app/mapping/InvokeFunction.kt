/*
 * Adapts a Kotlin function to an RxJava Function, passing each value straight through.
 */
package app.mapping

class InvokeFunction(private val function: (Any?) -> Any?) : io.reactivex.functions.Function<Any?, Any?> {
    @Throws(Exception::class)
    override fun apply(value: Any): Any? = function(value)
}
