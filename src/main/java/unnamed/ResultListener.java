/*
 * Callback receiving a request context together with its response data.
 */
package unnamed;

public interface ResultListener {
    void onResult(RequestContext request, ResponseData response);
}
