package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

/**
 * Screen sizes, messages and conversions between media items and radios.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    /**
     * The given fraction of the screen width, in pixels; 0.5 of a 1080 px wide screen is 540.
     */
    public static int scaledSize(Activity activity, float fraction) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The cast truncates toward zero: 0.33 of a 1080 px width is 356.4, giving 356.
        return (int) (metrics.widthPixels * fraction);
    }

    /**
     * The message may hold simple HTML such as bold tags.
     */
    public static void showSnackbar(View view, String message) {
        // Strings passed here are parsed as HTML, so a literal angle bracket in a name is read as
        // markup.
        Snackbar.make(view, HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY), Snackbar.LENGTH_LONG).show();
    }

    public static void showToast(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The media id of the metadata, or null when there is no metadata.
     */
    public static String getMediaId(MediaMetadataCompat metadata) {
        return metadata == null ? null : metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
    }

    /**
     * Reverses the description the playback service builds for a radio: the media id is the radio
     * id, the icon the logo, the media URI the stream, and the extras hold the country.
     */
    public static RadioItem toRadioItem(MediaDescriptionCompat description) {
        // Integer.parseInt throws NumberFormatException when the media id is null or not a whole
        // number.
        Bundle extras = description.getExtras();
        return new RadioItem(
                Integer.parseInt(description.getMediaId()),
                description.getTitle() == null ? null : description.getTitle().toString(),
                description.getIconUri() == null ? null : description.getIconUri().toString(),
                description.getMediaUri() == null ? null : description.getMediaUri().toString(),
                extras == null ? null : extras.getString("countryCode"),
                extras == null ? null : extras.getString("countryLogo"));
    }

    /**
     * The country's name in the device language, from its ISO code.
     */
    public static String countryName(Context context, String code) {
        // The configuration's locale picks the language: code "FR" under an English locale gives
        // "France". A code with no known name comes back as the code itself.
        Locale locale = context.getResources().getConfiguration().locale;
        return new Locale("", code).getDisplayCountry(locale);
    }
}
