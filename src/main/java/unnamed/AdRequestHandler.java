/*
 * Declares what an ad backend offers: setup and shutdown, creating and releasing handles, and
 * dispatching requests with a callback.
 */
package unnamed;

public interface AdRequestHandler {
   void dispatch(AdRequest request, boolean startImmediately, AdCallback callback);

   void release(AdHandle handle);

   AdHandle create(int index, AdSpec spec);

   void close();

   void initialize();
}
