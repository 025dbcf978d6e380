/*
 * Carries one radio id to the report screen through the global report action.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralvitia.android.R;

/**
 * Opens the report screen for one radio.
 */
public class ReportRadioDirections implements NavDirections {
    public final int radioId;

    public ReportRadioDirections(int radioId) {
        this.radioId = radioId;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_reportFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the argument name the report destination reads.
        bundle.putInt("radioId", radioId);
        return bundle;
    }
}
