package unnamed;

/**
 * Appointment a ContextAction runs on.
 */
public class Appointment {
}
