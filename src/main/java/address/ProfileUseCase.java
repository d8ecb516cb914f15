/*
 * Stores a UserRepository from the constructor as its only member.
 */
package address;

import app.pharmacy.UserRepository;

public final class ProfileUseCase {
    public final UserRepository repository;

    public ProfileUseCase(UserRepository userRepository) {
        this.repository = userRepository;
    }
}
