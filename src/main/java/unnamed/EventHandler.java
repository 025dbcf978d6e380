/*
 * Event callback built from a PlaybackSource; onEvent casts each incoming event to
 * PlaybackEventListener.
 */
package unnamed;

public final class EventHandler implements EventCallback {
   public EventHandler(PlaybackSource player) {
   }

   @Override
   public final void onEvent(Object event) {
      PlaybackEventListener listner = (PlaybackEventListener)event;
   }
}
