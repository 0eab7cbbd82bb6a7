/*
 * Holds a request's integer code with optional data and Throwable; the code-only constructor
 * leaves both null, and toString prints all three fields.
 */
package unnamed;

public class RequestResult<T> {
    public int code;
    public Throwable exception;
    public T data;

    public RequestResult(int code, T data, Throwable exception) {
        this.code = code;
        this.data = data;
        this.exception = exception;
    }

    public RequestResult(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "RequestResult{" +
                "code=" + code +
                ", exception=" + exception +
                ", data=" + data +
                '}';
    }
}
