package javatypes

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/**
 * Computes the erased upper bound of a type parameter, using the classifier's
 * default type and the raw flag of the Java type.
 */
class DefaultTypeComputation(
    val resolver: JavaTypeResolver,
    val typeParameter: TypeParameterDescriptor,
    val attributes: JavaTypeAttributes,
    val typeConstructor: TypeConstructor,
    val javaType: JavaClassifierType
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Evaluated only when invoked. defaultType becomes the constructor's declaration default type,
     * or null without a declaration, and isRaw comes from the Java type.
     */
    override fun invoke(): Any? =
        resolver.upperBoundEraser.getErasedUpperBound(
            typeParameter,
            attributes
                .copy(defaultType = typeConstructor.declarationDescriptor?.defaultType)
                .copy(isRaw = javaType.isRaw)
        )
}
