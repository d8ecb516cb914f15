package address;

import app.contentful.landing.LambdaAdapter;
import app.pharmacy.UserRepository;

import io.reactivex.internal.operators.observable.i0_2;
import io.reactivex.p_2;

public final class PharmacyObservableProvider {
    public final UserRepository repository;

    public PharmacyObservableProvider(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * Each call builds a new i0_2 over getUser2(), with a LambdaAdapter around
     * PharmacyAccountSource.
     */
    public final i0_2 observeData() {
        p_2 user2 = this.repository.getUser2();
        LambdaAdapter lambdaAdapter = new LambdaAdapter(PharmacyAccountSource.INSTANCE, 10);
        return new i0_2<>(user2, lambdaAdapter);
    }
}
