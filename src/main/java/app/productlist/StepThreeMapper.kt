/*
 * Maps any Boolean, true or false alike, to Step.StepThree.
 */
package app.productlist

internal object StepThreeMapper : kotlin.jvm.functions.Function1<Boolean, Step> {
    operator override fun invoke(it: Boolean): Step = Step.StepThree
}
