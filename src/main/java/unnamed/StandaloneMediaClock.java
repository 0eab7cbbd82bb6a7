/*
 * Tracks a media position in microseconds against a Clock. While started, the position is the
 * stored base plus the real time elapsed since startRealtimeMs, scaled by playback speed.
 * Stopping, resetting or changing parameters first folds that elapsed time into the base, so
 * earlier time keeps the speed it ran at.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.util.Clock;

public final class StandaloneMediaClock implements PlaybackControl {
   private final Clock clock;
   private PlaybackParameters playbackParameters;
   private boolean started;
   private long positionUs;
   private long startRealtimeMs;

   public StandaloneMediaClock(Clock clockIn) {
      this.clock = clockIn;
      this.playbackParameters = PlaybackParameters.DEFAULT;
   }

   @Override
   public PlaybackParameters getPlaybackParameters() {
      return this.playbackParameters;
   }

   @Override
   public long getPositionUs() {
      long resultUs = this.positionUs;
      if (this.started) {
         long elapsedMs = this.clock.elapsedRealtime() - this.startRealtimeMs;
         // Example: with a base of 1,000,000 us and 500 ms elapsed, the result is 1,500,000 us at
         // speed 1; at speed 2 the media time adds 1,000,000 us, giving 2,000,000.
         if (this.playbackParameters.speed == 1.0F) {
            resultUs += Util.msToUs(elapsedMs);
         } else {
            resultUs += this.playbackParameters.getMediaTimeUsForPlayoutTimeMs(elapsedMs);
         }
      }

      return resultUs;
   }

   public void resetPosition(long positionUs) {
      this.positionUs = positionUs;
      if (this.started) {
         this.startRealtimeMs = this.clock.elapsedRealtime();
      }

   }

   @Override
   public void setPlaybackParameters(PlaybackParameters playbackParameters) {
      if (this.started) {
         this.resetPosition(this.getPositionUs());
      }

      this.playbackParameters = playbackParameters;
   }

   public void start() {
      if (!this.started) {
         this.startRealtimeMs = this.clock.elapsedRealtime();
         this.started = true;
      }

   }

   public void stop() {
      if (this.started) {
         this.resetPosition(this.getPositionUs());
         this.started = false;
      }

   }
}
