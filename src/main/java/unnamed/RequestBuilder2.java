package unnamed;

import com.google.android.gms.internal.mlkit_common.zzld;

/**
 * Builder contract whose setters return the builder for chaining, plus reads of the model name and
 * a byte array.
 */
public interface RequestBuilder2 {

    RequestBuilder2 setLogOptions(zzld logOptions);

    RequestBuilder2 setModelSource(ModelDownloadEvent modelDownloadEvent);

    RequestBuilder2 setClientInfo(ClientInfo clientInfo);

    String getModelName();


    byte[] getBytes(int outputStride, boolean enableSegmentation) ;
}
