package unnamed;

/**
 * Until assigned, code and lastModified are 0 and headerFields and result are null.
 */
@KeepApi
public class HttpResult {
    public String headerFields;
    public String result;
    public int code = 0;
    public long lastModified = 0;

    @ApiMethod
    @KeepApi
    public int getCode() {
        return this.code;
    }

    @ApiMethod
    @KeepApi
    public String getHeaderFields() {
        return this.headerFields;
    }

    @ApiMethod
    @KeepApi
    public long getLastModified() {
        return this.lastModified;
    }

    @ApiMethod
    @KeepApi
    public String getResult() {
        return this.result;
    }

    /**
     * headerFields and lastModified are left out of the text.
     */
    @Override
    public String toString() {
        return "code:" + this.code + ", res:" + this.result;
    }
}
