package unnamed;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

public interface PlaylistParserFactory {
   /**
    * Both overloads return parsers that produce th1 objects for a ParsingLoadable.
    */
   ParsingLoadable.Parser<th1> createPlaylistParser();

   ParsingLoadable.Parser<th1> createPlaylistParser(com.google.android.exoplayer2.source.hls.playlist.b playlist);
}
