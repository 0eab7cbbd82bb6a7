// Stand-in for ExoPlayer's OkHttp extension (extension-okhttp, not served): an HttpDataSource that
// fetches over an okhttp3 Call.Factory, honouring the requested range, with the user agent, cache
// control and request properties given.
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDataSource extends BaseDataSource implements HttpDataSource {
    private final Call.Factory callFactory;
    private final String userAgent;
    private final CacheControl cacheControl;
    private final RequestProperties defaultRequestProperties;
    private final RequestProperties requestProperties = new RequestProperties();
    private DataSpec dataSpec;
    private Response response;
    private InputStream stream;
    private long bytesLeft;

    public OkHttpDataSource(Call.Factory callFactory, String userAgent, CacheControl cacheControl,
                            RequestProperties defaultRequestProperties) {
        super(true);
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.cacheControl = cacheControl;
        this.defaultRequestProperties = defaultRequestProperties;
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        this.dataSpec = dataSpec;
        transferInitializing(dataSpec);
        Map<String, String> headers = new HashMap<>();
        if (defaultRequestProperties != null) headers.putAll(defaultRequestProperties.getSnapshot());
        headers.putAll(requestProperties.getSnapshot());
        headers.putAll(dataSpec.httpRequestHeaders);
        // This is always a plain GET with no body; ExoPlayer's source sends the DataSpec's HTTP
        // method and body, and it adds Accept-Encoding: identity unless the spec allows gzip.
        Request.Builder builder = new Request.Builder().url(dataSpec.uri.toString());
        for (Map.Entry<String, String> header : headers.entrySet()) builder.header(header.getKey(), header.getValue());
        if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
            builder.header("Range", "bytes=" + dataSpec.position + "-"
                    + (dataSpec.length == C.LENGTH_UNSET ? "" : String.valueOf(dataSpec.position + dataSpec.length - 1)));
        }
        if (userAgent != null) builder.header("User-Agent", userAgent);
        if (cacheControl != null) builder.cacheControl(cacheControl);
        try {
            response = callFactory.newCall(builder.build()).execute();
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, HttpDataSourceException.TYPE_OPEN);
        }
        // Every non-2xx code throws here, 416 included; ExoPlayer's source treats a 416 whose
        // range starts exactly at the end of the document as an empty result.
        if (!response.isSuccessful()) {
            int code = response.code();
            closeQuietly();
            throw new HttpDataSourceException("HTTP " + code, dataSpec, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, HttpDataSourceException.TYPE_OPEN);
        }
        stream = response.body().byteStream();
        // A server that ignored the range sends the whole body: skip to the requested position.
        long skip = response.code() == 200 ? dataSpec.position : 0;
        try {
            while (skip > 0) {
                long skipped = stream.skip(skip);
                // A short skip stops quietly here, so reading starts before the requested
                // position; ExoPlayer's source throws a read-position-out-of-range error when the
                // body ends before that position.
                if (skipped <= 0) break;
                skip -= skipped;
            }
        } catch (IOException e) {
            closeQuietly();
            throw new HttpDataSourceException(e, dataSpec, PlaybackException.ERROR_CODE_IO_UNSPECIFIED, HttpDataSourceException.TYPE_OPEN);
        }
        long contentLength = response.body().contentLength();
        bytesLeft = dataSpec.length != C.LENGTH_UNSET ? dataSpec.length
                : contentLength == -1 ? C.LENGTH_UNSET : contentLength - (response.code() == 200 ? dataSpec.position : 0);
        transferStarted(dataSpec);
        return bytesLeft;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        if (length == 0) return 0;
        if (bytesLeft == 0) return C.RESULT_END_OF_INPUT;
        int toRead = bytesLeft == C.LENGTH_UNSET ? length : (int) Math.min(length, bytesLeft);
        int read;
        try {
            read = stream.read(buffer, offset, toRead);
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, PlaybackException.ERROR_CODE_IO_UNSPECIFIED, HttpDataSourceException.TYPE_READ);
        }
        if (read == -1) return C.RESULT_END_OF_INPUT;
        if (bytesLeft != C.LENGTH_UNSET) bytesLeft -= read;
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() {
        return response == null ? null : Uri.parse(response.request().url().toString());
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return response == null ? new HashMap<>() : response.headers().toMultimap();
    }

    @Override
    public int getResponseCode() {
        return response == null ? -1 : response.code();
    }

    @Override
    public void close() {
        if (response != null) {
            closeQuietly();
            transferEnded();
        }
    }

    private void closeQuietly() {
        response.close();
        response = null;
        stream = null;
    }

    @Override
    public void setRequestProperty(String name, String value) {
        requestProperties.set(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        requestProperties.remove(name);
    }

    @Override
    public void clearAllRequestProperties() {
        requestProperties.clear();
    }
}
