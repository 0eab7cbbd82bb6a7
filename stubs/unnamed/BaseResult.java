// Stands in for the SDK base (not served) of result holders; it holds nothing itself.
package unnamed;

public class BaseResult {
}
