package unnamed;

/**
 * Service created by the component factories.
 */
public class UserService {
}
