/*
 * When run, translates one audio focus change code into calls on the owner's controller, pairing a
 * player command with a focus state update, or logs codes it does not know.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusHandler implements Runnable {
    public final FocusListener owner;
    public final int focusChange;

    @Override
    public final void run() {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS: {
                owner.controller.applyPlayerCommand(AudioManager.AUDIOFOCUS_LOSS);
                // Permanent loss forwards the loss code itself as the command, then gives focus
                // up.
                owner.controller.abandonFocus();
                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    // Only a plain transient loss sends command 0. Ducking sends no command and
                    // only records state 3, against state 2 for transient loss.
                    owner.controller.applyPlayerCommand(0);
                }
                owner.controller.updateFocusState(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ? 2 : 3);
                break;
            }
            case AudioManager.AUDIOFOCUS_GAIN: {
                // Gain records state 1 before sending the gain code as the command, the reverse of
                // the order the transient loss branch uses.
                owner.controller.updateFocusState(1);
                owner.controller.applyPlayerCommand(AudioManager.AUDIOFOCUS_GAIN);
                break;
            }
            default: {
                StringHelper.logWithValue(38, "Unknown focus change type: ", focusChange, "AudioFocusManager");
            }
        }
    }

    public AudioFocusHandler(FocusListener receiver, int focusChange) {
        this.owner = receiver;
        this.focusChange = focusChange;
    }
}
