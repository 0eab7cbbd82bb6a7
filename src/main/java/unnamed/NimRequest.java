package unnamed;

import com.qiyukf.nimlib.response.factory.c_2;

public final class NimRequest extends com.qiyukf.nimlib.d.b.a {
    /**
     * Every instance passes c_2.a(false) to the base. Only the request and filter vary.
     */
    public NimRequest(com.qiyukf.nimlib.e.b.a request, MessageFilter messageFilter) {
        super(c_2.a(false), request, messageFilter);
    }

}
