package address;

import app.mapping.NullableHelpers;
import app.pharmacy.UserRepository;

import io.reactivex.Observable;

public final class ObservableDataProvider {
    public final UserRepository repository;

    public ObservableDataProvider(UserRepository userRepository) {
        this.repository = userRepository;
    }

    /**
     * Each call wraps a fresh getUser2() stream in NullableHelpers.presentValues.
     */
    public final Observable observeData() {
        return NullableHelpers.presentValues(this.repository.getUser2());
    }
}
