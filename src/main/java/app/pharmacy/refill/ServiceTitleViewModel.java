package app.pharmacy.refill;

/**
 * ViewModel holding a formatter that turns an integer id into a title string.
 */
public final class ServiceTitleViewModel extends androidx.lifecycle.ViewModel {
    public final kotlin.jvm.functions.Function1<Integer, String> títuloFormatter;

    public ServiceTitleViewModel(final kotlin.jvm.functions.Function1<? super Integer, String> títuloFormatter) {
        // Unchecked cast: the stored formatter is exactly the one passed in, typed as taking
        // Integer.
        this.títuloFormatter = (kotlin.jvm.functions.Function1<Integer, String>) títuloFormatter;
    }
}
