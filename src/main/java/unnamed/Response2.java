package unnamed;

/**
 * Response delivered to ResponseCallback2 on success.
 */
public class Response2 {
}
