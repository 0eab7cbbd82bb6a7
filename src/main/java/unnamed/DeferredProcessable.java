/*
 * Single-method contract letting an object prepare for deferred processing.
 */
package unnamed;

public interface DeferredProcessable {

  void prepareForDeferredProcessing();
}
