// Stand-in for ML Kit's ModelType value that the model-event copies pass along (ML Kit is not served):
// it carries nothing.
package unnamed;

public class ModelType {
}
