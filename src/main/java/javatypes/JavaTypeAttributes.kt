/*
 * Carries Java-specific type flags (flexibility, raw, annotation parameter) on top of the base
 * usage, visited parameters and default type. Equality and hashing skip visitedTypeParameters, so
 * attributes that differ only there compare and hash alike.
 */
package javatypes

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

data class JavaTypeAttributes(
    override val howThisTypeIsUsed: TypeUsage,
    val flexibility: Flexibility = Flexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    override val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
    override val defaultType: SimpleType? = null
) : TypeAttributes(howThisTypeIsUsed, visitedTypeParameters, defaultType) {
    /**
     * A null set becomes a one-element set, otherwise a new set with the parameter added; the
     * other fields carry over through copy.
     */
    override fun withNewVisitedTypeParameter(typeParameter: TypeParameterDescriptor): TypeAttributes =
        copy(visitedTypeParameters = visitedTypeParameters?.plus(typeParameter) ?: setOf(typeParameter))

    // visitedTypeParameters takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed == howThisTypeIsUsed &&
            other.flexibility == flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        // Each step sets result to 32 times result plus the next hash: a null defaultType gives 0,
        // then the usage hash u, then 32u plus the flexibility hash.
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }
}
