/*
 * Refreshable whose refresh registers a Refresher::refresh method reference as a callback on the
 * held MapHost.
 */
package unnamed;

public final class MapRefreshListener implements Refreshable {
   public final MapHost host;

   public MapRefreshListener(MapHost host) {
      this.host = host;
   }

   @Override
   public final void refresh() {
      this.host.registerRefreshCallback(Refresher::refresh);
   }
}
