/*
 * Constant names of HTTP headers for cache validation and content encoding.
 */
package unnamed;

public interface HttpHeaders {
    String ETAG = "ETag";
    String IF_MODIFIED_SINCE = "If-Modified-Since";
    String IF_NONE_MATCH = "If-None-Match";
    String CONTENT_ENCODING = "Content-Encoding";
}
