package unnamed;

import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

public interface PlaylistParserFactory {
   /**
    * Both overloads return parsers that produce HlsPlaylist objects for a ParsingLoadable.
    */
   ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser();

   ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser(HlsMultivariantPlaylist playlist);
}
