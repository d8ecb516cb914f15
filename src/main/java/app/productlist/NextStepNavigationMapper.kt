package app.productlist

/** A delivery mode set on the cart leads on to the third step. */
object NextStepNavigationMapper : (NextStepResult) -> Step {
    override fun invoke(result: NextStepResult): Step = Step.StepThree
}
