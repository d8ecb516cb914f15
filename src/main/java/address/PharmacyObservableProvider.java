package address;

import app.contentful.landing.LambdaAdapter;
import app.pharmacy.UserRepository;

import io.reactivex.Observable;

public final class PharmacyObservableProvider {
    public final UserRepository repository;

    public PharmacyObservableProvider(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * Each call builds a new i0_2 over getUser2(), with a LambdaAdapter around
     * PharmacyAccountSource.
     */
    public final Observable observeData() {
        Observable user2 = this.repository.getUser2();
        LambdaAdapter lambdaAdapter = new LambdaAdapter(PharmacyAccountSource.INSTANCE, 10);
        return user2.map(lambdaAdapter);
    }
}
