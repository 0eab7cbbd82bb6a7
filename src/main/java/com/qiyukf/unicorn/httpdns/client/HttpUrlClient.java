/*
 * Runs blocking HTTP requests with HttpURLConnection and returns the body as a UTF-8 string. get()
 * targets the url as given. requestByIp() rewrites the url's host to an ip; when the server env is
 * 0 it also sets a Host header, SniSocketFactory and a hostname verifier, so TLS still names and
 * checks the original host. Both share openConnection2 for the method, user agent, timeouts and
 * disabled caching, and both throw IOException for any response code other than 200.
 */
package com.qiyukf.unicorn.httpdns.client;

import android.text.TextUtils;

import com.qiyukf.nimlib.runtime.RuntimeEnv;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpUrlClient {
    private static final Logger logger = LoggerFactory.getLogger(HttpUrlClient.class);

    public static String get(String url, String method, String sdkType) throws IOException {
        HttpURLConnection connection = openConnection2(url, method, sdkType);
        // addHeader skips empty values; this adds a literal "charset" request header and does not
        // set the encoding of any body.
        addHeader(connection, "charset", "UTF-8");

        // getResponseCode() is the call that connects and sends the request.
        int rescode = connection.getResponseCode();
        if (rescode != HttpURLConnection.HTTP_OK) {
            logger.info("query url={}  failed={}", url, rescode);
            throw new IOException("invalid response code");
        }
        // readStream can return null when reading fails, so callers may receive null without an
        // exception.
        return readStream(connection.getInputStream());
    }

    private static HttpURLConnection openConnection2(String url, String method, String sdkType) throws IOException {
        URL destUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) destUrl.openConnection();
        conn.setRequestMethod(method);
        conn.setRequestProperty("User-Agent", "Vendor-Android-" + sdkType + "-V8.8.0");
        // Both the read and connect timeouts are 30,000 ms.
        conn.setReadTimeout(1000 * 30);
        conn.setConnectTimeout(1000 * 30);
        conn.setUseCaches(false);
        // Reads the method back from the connection; for POST it enables output, although no body
        // is written here.
        if ("POST".equals(conn.getRequestMethod())) {
            conn.setDoOutput(true);
            conn.setDoInput(true);
        }
        return conn;
    }

    public static String requestByIp(String url, String ip, String method, String sdkType) throws IOException {
        // The original url is kept for the Host header and SNI; only the connection uses the ip
        // form.
        String ipUrl = replaceHost(url, ip);
        HttpURLConnection connection = openConnection2(ipUrl, method, sdkType);
        addHeader(connection, "charset", "UTF-8");
        // For any other env value the ip url is used plainly, with no Host header or custom TLS
        // setup.
        if (RuntimeEnv.getServerEnv() == 0) {
            configSni(url, connection);
        }
        int rescode = connection.getResponseCode();
        if (rescode != HttpsURLConnection.HTTP_OK) {
            logger.info("query url use ip={}, host={}, rescode={}", ip, url, rescode);
            throw new IOException("invalid response code");
        }
        return readStream(connection.getInputStream());
    }

    private static String replaceHost(String hostUrl, String ip) {
        if (TextUtils.isEmpty(hostUrl) || TextUtils.isEmpty(ip)) {
            return hostUrl;
        }

        String path = hostUrl;
        try {
            String host = new URL(path).getHost();
            return path.replaceFirst(host, ip);
        } catch (MalformedURLException e) {
            logger.error("replaceUrlHostToIp is exception path={}", path, e);
        }
        return path;
    }

    /**
     * Returns plain http connections unchanged. The Host header carries the real name:
     * SniSocketFactory reads it when the TLS socket is created, and the verifier checks the
     * certificate against it instead of the ip in the url. Redirects are not followed
     * automatically. Any exception is only logged, and the partly configured connection is still
     * returned.
     */
    private static HttpURLConnection configSni(final String hostUrl, final HttpURLConnection connection) {
        if (connection == null || !(connection instanceof HttpsURLConnection)) {
            return connection;
        }
        final HttpsURLConnection https = (HttpsURLConnection) connection;
        try {
            // Defer actual socket hookup to createSocket() on our custom factory.
            String hostName = new URL(hostUrl).getHost();
            addHeader(https, "Host", hostName);
            https.setSSLSocketFactory(new SniSocketFactory(https));
            https.setInstanceFollowRedirects(false);
            https.setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession sslSession) {
                    // Falls back to the url's host, which is the ip, when no Host header was set.
                    String requestHost = https.getRequestProperty("Host");
                    if (null == requestHost) {
                        requestHost = https.getURL().getHost();
                    }
                    HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                    return hv.verify(requestHost, sslSession);
                }
            });
        } catch (Exception e) {
            logger.error("configIpRequest is exception", e);
        }

        return connection;
    }

    /**
     * Skips null or empty names and values without any error.
     */
    private static void addHeader(HttpURLConnection connection, String name, String value) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
            return;
        }
        connection.addRequestProperty(name, value);
    }

    /**
     * Reads 1 KB at a time until read returns -1, then decodes all the bytes as UTF-8. Both
     * streams are closed in finally on every path; a read error is logged and gives null instead
     * of an exception.
     */
    private static String readStream(InputStream is) throws IOException {
        if (is == null) {
            return null;
        }
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        try {
            byte[] bytes = new byte[1024];
            while (true) {
                int readLength = is.read(bytes);
                if (readLength == -1) {
                    return new String(bao.toByteArray(), "UTF-8");
                }
                bao.write(bytes, 0, readLength);
            }
        } catch (Exception e) {
            logger.error("buildString is error", e);
        } finally {
            closeQuietly(is);
            closeQuietly(bao);
        }
        return null;
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
