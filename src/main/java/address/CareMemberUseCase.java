/*
 * Holds the UserRepository given at construction as its only state.
 */
package address;

import app.pharmacy.UserRepository;

public final class CareMemberUseCase {
    public final UserRepository repository;

    public CareMemberUseCase(UserRepository userRepository) {
        this.repository = userRepository;
    }
}
