// Stand-in for ML Kit's model interpreter component that MlKitModelProvider takes from the
// component container (ML Kit is not served; no model runs here).
package unnamed;

public class ModelInterpreterComponent {
}
