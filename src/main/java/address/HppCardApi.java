/*
 * Keeps a UserRepository from its constructor and adds no behaviour of its own.
 */
package address;

import app.pharmacy.UserRepository;

public final class HppCardApi {
    public final UserRepository repository;

    public HppCardApi(UserRepository userRepository) {
        this.repository = userRepository;
    }
}
