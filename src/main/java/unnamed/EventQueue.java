package unnamed;

import java.util.List;

/**
 * Infrastructure for submitting events for processing.
 */
public final class EventQueue {

  public final DispatchExecutor executor;
  public final EventDispatcher dispatcher;
  public final EventSettings settings;
  public final TrackerSource trackerProvider;

  /**
   * Create an instance from components.
   */
  public EventQueue(EventDispatcher dispatcher, DispatchExecutor executor, EventSettings settings,
      TrackerSource trackerProvider) {
    this.settings = settings;
    this.trackerProvider = trackerProvider;
    this.dispatcher = dispatcher;
    this.executor = executor;
  }

  /**
   * Submit an event for processing.
   */
  public void enqueue(String event, int priority) {
    // When batching is off, the event is dispatched right away on the background executor.
    // Priority and tracker id are dropped.
    if (!settings.batchingEnabled) {
      executor.backgroundExecutor.execute(new DirectDispatchTask(executor, event));
      return;
    }

    // When batching is on, a timestamped record with the tracker id is stored through the
    // dispatcher instead.
    long now = Services.instance.clock.now();
    EventRecord record = new EventRecord(now, trackerProvider.trackerId, event, priority);
    dispatcher.post(new RecordInsertTask(dispatcher, record));
  }

  /**
   * Submit a collection of events for processing with priority 2.
   */
  public void enqueueAll(List<String> events) {
    for (String event : events) {
      // Priority 2 is the default for bulk submission. Each event is enqueued one at a time.
      enqueue(event, 2);
    }
  }

  /**
   * Submit a collection of events for processing.
   */
  public void enqueueAllWithPriority(List<String> events, int priority) {
    for (String event : events) {
      enqueue(event, priority);
    }
  }
}
