/*
 * Keeps the explore list's selection in step with the session: each metadata change clears the
 * selected ids, adds the media id when it is all digits, and redraws the list.
 */
package unnamed;

import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.ralvitia.android.fragment.ExploreFragment;

/**
 * Marks the radio being played (the media id of the session metadata) in the explore list.
 */
public final class MetadataObserver implements Observer<MediaMetadataCompat> {
    public final ExploreFragment fragment;

    public MetadataObserver(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(MediaMetadataCompat metadata) {
        // Null metadata, a missing id or a non-numeric id leaves nothing selected; for example
        // "42" selects radio 42, while "abc" selects none.
        String mediaId = metadata == null ? null : metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        fragment.adapter.selectedIds.clear();
        if (!TextUtils.isEmpty(mediaId) && TextUtils.isDigitsOnly(mediaId)) {
            fragment.adapter.selectedIds.add(Integer.parseInt(mediaId));
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
