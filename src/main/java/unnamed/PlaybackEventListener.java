package unnamed;

import java.io.IOException;

/** Listener of playback events. */
public interface PlaybackEventListener {

  void onMetadataChanged(EventSource source, SourceMetadata metadata);

  void onMediaPeriodCreated(
      EventSource source, PeriodInfo playingInfo);

  void onReadingStarted(EventSource source, int trackType, long timeUs);

  /**
   * The event is an int code supplied by the sender.
   */
  void onStateChanged(EventSource source, int event);

  void onLoadStarted(
      EventSource source,
      LoadDescriptor loadEventInfo,
      LoadResultData mediaLoadData);

  void onLoadCompleted(
      EventSource source,
      LoadDescriptor loadEventInfo,
      LoadResultData mediaLoadData);

  /**
   * Called when a load error occurs.
   *
   * @param source The source reporting the event.
   * @param error The load error.
   * @param wasCanceled Whether the load was canceled as a result of the error.
   */
  void onLoadError(
      EventSource source,
      LoadInfo loadEventInfo,
      MediaLoadInfo mediaLoadData,
      IOException error,
      boolean wasCanceled);

  void onEventPosted(EventSource source, Object type, long timeUs);
}
