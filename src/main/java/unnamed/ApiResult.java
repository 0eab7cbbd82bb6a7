/*
 * Carries a response code, message and typed result; isOk treats code 0 as success, which is also
 * the default until setCode runs.
 */
package unnamed;

public class ApiResult<T> {

    private int code;
    private String message;
    private T result;

    public boolean isOk() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
