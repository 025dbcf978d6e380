/*
 * Tracks whether the user is present through the owner's userPresent flag. A USER_PRESENT
 * broadcast sets it to true, SCREEN_OFF sets it to false, and any other action leaves it as it is.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final ScreenOwner owner;

    public ScreenStateReceiver(ScreenOwner screenOwner) {
        super();
        owner = screenOwner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            owner.userPresent = true;
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            owner.userPresent = false;
        }
    }
}
