/*
 * Static entry points that pass a source's URLs, cache path, extension and trial flag to the
 * inherited create method, choosing the worker object and the buffer sizes.
 */
package unnamed;

public class StreamHelper extends Logger3 {

  /**
   * 3 * 1024 * 1024 * 8 = 25,165,824, and the pre-buffer is a third of that, 8,388,608.
   */
  private final static int BUFFER_SIZE = 3 * 1024 * 1024 * 8;
  private final static int PRE_BUFFER_SIZE = BUFFER_SIZE / 3;

  public static void createSource(String targetUrl, String proxyUrl,
                                   String cackePath, int fileExtension,
                                   boolean isTrial) {
    create(new ProgressiveExtractor(), targetUrl, proxyUrl,
        cackePath, fileExtension, BUFFER_SIZE, PRE_BUFFER_SIZE,
        isTrial);
  }

  /**
   * This overload also swaps the worker, using MappedFileTask instead of ProgressiveExtractor.
   */
  public static void createSource(String targetUrl, String proxyUrl,
                                  String cackePath, int fileExtension,
                                  int bufferSize, int preBufferSize,
                                  boolean isTrial) {
    create(new MappedFileTask(), targetUrl, proxyUrl,
            cackePath, fileExtension, bufferSize, preBufferSize,
            isTrial);
  }
}
