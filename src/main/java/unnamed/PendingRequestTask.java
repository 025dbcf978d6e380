/*
 * Timer task that sends a session's queued ids as one request. It only sends when the queue is
 * non-empty, no request is outstanding in k and b is nonzero. It then stores the request in k,
 * passes a vf1 for the session to the request's b, and clears the queue.
 */
package unnamed;

import java.util.Objects;
import java.util.TimerTask;

public final class PendingRequestTask extends TimerTask {
    public final td1 session;

    public PendingRequestTask(td1 session) {
        super();
        this.session = session;
    }

    @Override
    public final void run() {
        ll1 request;
        if (!this.session.h.isEmpty() && this.session.k == null && this.session.b != 0L) {
            xd1 client = this.session.c;
            int[] ids = lh1.f(this.session.h);
            Objects.requireNonNull(client);
            ld1.e("Must be called from the main thread.");
            // When u() is false, the request comes from xd1.t with 17 and no ue1 is queued.
            if (!client.u()) {
                request = xd1.t(17, null);
            } else {
                ue1 task = new ue1(client, ids);
                xd1.v(task);
                request = task;
            }
            // A non-null k makes later runs skip until k is null again.
            this.session.k = request;
            request.b(new vf1(this.session));
            this.session.h.clear();
        }
    }
}
