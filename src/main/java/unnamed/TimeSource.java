/*
 * Supplies a time value as a long to its callers.
 */
package unnamed;

public interface TimeSource
{
	long getTime();
}
