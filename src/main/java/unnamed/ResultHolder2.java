/*
 * Wraps a single ResultData in a public field that getResult returns as stored.
 */
package unnamed;

public class ResultHolder2 extends BaseResult {
    public ResultData result;

    public ResultHolder2(ResultData result) {
        this.result = result;
    }

    public final ResultData getResult() {
        return this.result;
    }
}
