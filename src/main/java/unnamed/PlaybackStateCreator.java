/*
 * Rebuilds a PlaybackState.Builder from a Bundle whose entries sit under
 * PlaybackState.Builder.key(1) through key(13). The nested current item and track info bundles are
 * decoded through their own CREATORs.
 */
package unnamed;

import android.os.Bundle;

/**
 * Restores a {@link PlaybackState.Builder} from a {@link Bundle}.
 */
public final class PlaybackStateCreator implements BundleConvertible.Creator {

  public static final PlaybackStateCreator instance = new PlaybackStateCreator();

  @Override
  public final BundleConvertible fromBundle(Bundle bundle) {
    Bundle currentItemBundle = bundle.getBundle(PlaybackState.Builder.key(1));
    // A missing nested bundle gives null rather than an exception; the same holds for the track
    // info at key(7).
    MediaItemInfo currentItem = currentItemBundle == null ? null : MediaItemInfo.CREATOR.fromBundle(currentItemBundle);
    // Missing position and duration keys give -9223372036854775807L. Missing content position (key
    // 9) and timestamp (key 13) give 0, and missing flags and modes give false or 0.
    long currentPositionMs = bundle.getLong(PlaybackState.Builder.key(2), -9223372036854775807L);
    long durationMs = bundle.getLong(PlaybackState.Builder.key(3), -9223372036854775807L);
    long bufferedPositionMs = bundle.getLong(PlaybackState.Builder.key(4), -9223372036854775807L);
    boolean playWhenReady = bundle.getBoolean(PlaybackState.Builder.key(5), false);
    boolean isLoading = bundle.getBoolean(PlaybackState.Builder.key(6), false);
    Bundle trackInfoBundle = bundle.getBundle(PlaybackState.Builder.key(7));
    MediaItemInfo.TrackInfo trackInfo =
        trackInfoBundle == null ? null : MediaItemInfo.TrackInfo.CREATOR.fromBundle(trackInfoBundle);
    boolean deferred = bundle.getBoolean(PlaybackState.Builder.key(8), false);
    long contentPositionMs = bundle.getLong(PlaybackState.Builder.key(9), 0);
    long contentBufferedPositionMs =
        bundle.getLong(PlaybackState.Builder.key(10), -9223372036854775807L);
    int repeatMode = bundle.getInt(PlaybackState.Builder.key(11), 0);
    int shuffleMode = bundle.getInt(PlaybackState.Builder.key(12), 0);
    long timestampMs = bundle.getLong(PlaybackState.Builder.key(13), 0);

    PlaybackState.Builder builder = new PlaybackState.Builder();
    // setAll receives DEFAULT_ID and a null third argument instead of any bundle value.
    builder.setAll(
        PlaybackState.Builder.DEFAULT_ID,
        currentItem,
        null,
        currentPositionMs,
        durationMs,
        bufferedPositionMs,
        playWhenReady,
        isLoading,
        trackInfo,
        contentPositionMs,
        contentBufferedPositionMs,
        repeatMode,
        shuffleMode,
        timestampMs);
    // The deferred flag read from key(8) is not an argument of setAll, so it is assigned on the
    // builder separately.
    builder.deferred = deferred;
    return builder;
  }
}
