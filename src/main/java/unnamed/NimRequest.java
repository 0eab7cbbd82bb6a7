package unnamed;

import com.qiyukf.nimlib.response.factory.ResponseFactory;

public final class NimRequest extends com.qiyukf.nimlib.response.factory.AbstractResponseHandler {
    /**
     * Every instance passes the secondary factory to the base. Only the request and filter vary.
     */
    public NimRequest(com.qiyukf.nimlib.net.link.LinkClient request, MessageFilter messageFilter) {
        super(ResponseFactory.getInstance(false), request, messageFilter);
    }

}
