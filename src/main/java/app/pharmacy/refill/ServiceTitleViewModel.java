package app.pharmacy.refill;

/**
 * ViewModel holding a formatter that turns an integer id into a title string.
 */
public final class ServiceTitleViewModel extends androidx.lifecycle.l0_2 {
    public final iu.l_2<Integer, String> títuloFormatter;

    public ServiceTitleViewModel(final iu.l_2<? super Integer, String> títuloFormatter) {
        // Unchecked cast: the stored formatter is exactly the one passed in, typed as taking
        // Integer.
        this.títuloFormatter = (iu.l_2<Integer, String>) títuloFormatter;
    }
}
