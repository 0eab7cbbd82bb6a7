package unnamed;

import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.Downloader;

/**
 * A factory for creating instances of {@link Downloader} from
 * {@link DownloadRequest DownloadRequests}.
 */
public interface DownloaderFactory {

  /** Creates an instance of {@link Downloader} for downloading {@code request}. */
  Downloader createDownloader(DownloadRequest request);
}
