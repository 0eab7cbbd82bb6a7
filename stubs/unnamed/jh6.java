// Stand-in for the ML Kit set-up hook that MlKitInitializer calls as jh6 (ML Kit is not served):
// there is nothing to set up.
package unnamed;

public class jh6 {
    public static void a() {
    }
}
