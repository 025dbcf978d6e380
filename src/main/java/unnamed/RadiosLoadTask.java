package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Loads the radios of a country (the first parameter) from the radio directory for the radio
 * selector; the callback gets them, or null when they cannot be read.
 */
public final class RadiosLoadTask extends ConnectivityAwareTask<Integer, Void, List<RadioItem>> {

    public RadiosLoadTask(Context context, ActionCallback<List<RadioItem>> callback) {
        super(context, callback, null, null);
    }

    @Override
    public List<RadioItem> runInBackground(Integer... params) {
        try {
            // Only the first parameter is read. A call with none throws inside the try and is
            // rethrown.
            return new DirectoryClient(contextRef.get()).getRadios(params[0]);
        } catch (Exception e) {
            // Checked and unchecked failures alike leave as RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
