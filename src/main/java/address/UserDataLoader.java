/*
 * Holds an ObservableDataProvider and a UserRepository side by side; both come from the
 * constructor and are not linked to each other here.
 */
package address;

import app.pharmacy.UserRepository;

public final class UserDataLoader {
    public final ObservableDataProvider observableProvider;
    public final UserRepository repository;

    public UserDataLoader(ObservableDataProvider observableDataProvider, UserRepository userRepository) {
        this.observableProvider = observableDataProvider;
        this.repository = userRepository;
    }
}
