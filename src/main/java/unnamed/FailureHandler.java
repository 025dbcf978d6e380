/*
 * Reports a failed request to every registered ResultListener, passing the request id and a code.
 * The code is the status code from a StatusException, and 13 for any other exception.
 */
package unnamed;

public final class FailureHandler implements FailureListener {
    public final IdGenerator request;
    public final long requestId;

    public FailureHandler(IdGenerator request, long requestId2) {
        this.request = request;
        this.requestId = requestId2;
    }

    @Override
    public final void onFailure(Exception exc) {
        IdGenerator request = this.request;
        long requestId = this.requestId;
        int i = 13;
        if (exc instanceof StatusException) {
            i = ((StatusException) exc).status.code;
        }
        // Listeners are called in iteration order with null as the third argument; one that throws
        // stops the remaining ones from being told.
        for (ResultListener clock2 : request.clock.registry.listeners) {
            clock2.onResult(requestId, i, null);
        }
    }
}
