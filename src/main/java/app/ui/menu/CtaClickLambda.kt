/*
 * Turns a CTA row click into a Unit event on the adapter's ctaSubject.
 */
package app.ui.menu

class CtaClickLambda(private val adapter: MenuAdapter) : () -> Unit {
    override fun invoke() = adapter.ctaSubject.onNext(Unit)
}
