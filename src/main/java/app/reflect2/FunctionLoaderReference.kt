/*
 * A singleton function reference of arity two that reports the name loadFunction, with x_2 as its
 * owner and a JVM signature mapping a protobuf function to a simple function descriptor. Invoking
 * it forwards the second argument to e on the first.
 */
package app.reflect2

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kw.x_2
import pu.f_2
import sv.h_2

object FunctionLoaderReference : FunctionReference(2), Function2<x_2, h_2, Any?> {
    override val name: String
        get() {
             return "loadFunction"
        }

    override fun getOwner(): f_2 {
        return Reflection.a.b(x_2::class.java)
    }

    override fun getSignature(): String {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    }

    override fun invoke(p0: x_2, p1: h_2): Any? {
        return p0.e(p1)
    }
}
