// Stands in for the SDK's result payload type (not served) that ResultHolder2 carries.
package unnamed;

public class ResultData {
}
