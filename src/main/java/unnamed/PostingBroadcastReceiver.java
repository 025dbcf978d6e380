/*
 * On every broadcast, posts owner.process() to the owner's handler, so processing runs on that
 * handler's thread instead of inside onReceive; the intent's contents are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PostingBroadcastReceiver extends BroadcastReceiver {
    public final ReceiverTarget owner;
    public PostingBroadcastReceiver(ReceiverTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.handler.post(() -> owner.process());
    }
}
