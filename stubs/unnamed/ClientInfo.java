// Stand-in for ML Kit's ClientInfo value that the model-event copies pass along (ML Kit is not served):
// it carries nothing.
package unnamed;

public class ClientInfo {
}
