/*
 * Connects the player screen to a media session client: it sends playlist commands, drives the
 * transport controls for a single radio and relays session streams into its own LiveData. The
 * observer fields and the subscription callback are not attached here; they post into
 * playbackIndex, mediaItems, playbackState, metadata and the playlist stream, and onCleared
 * removes them from the session. Starting or resuming a radio records it as last played and
 * reports it through tasks on the shared database executor. Titles come from the success results
 * of the playlist commands.
 */
package com.ralvitia.android.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ralvitia.android.R;
import com.ralvitia.android.dao.AppDatabase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.AddLastPlayedTask;
import unnamed.Catalog;
import unnamed.CatalogRepository;
import unnamed.FavoritesRepository;
import unnamed.LastPlayedRepository;
import unnamed.ListUtil;
import unnamed.LogUtil;
import unnamed.MediaSessionClient;
import unnamed.PostRadioPlayingTask;
import unnamed.RadioItem;
import unnamed.RadioMetadata;
import unnamed.RadiosRepository;
import unnamed.ReportRepository;
import unnamed.ResourceUtil;
import unnamed.StreamMetadataObserver;
import androidx.lifecycle.ViewModel;

public class PlayerFragmentViewModel extends ViewModel {

    public final static String TAG = LogUtil.tagFor(PlayerFragmentViewModel.class);

    public final ReportRepository reportRepository;
    public final CatalogRepository catalogRepository;
    public final FavoritesRepository favoritesRepository;
    public final LastPlayedRepository lastPlayedRepository;
    public final RadiosRepository radioRepository;
    /**
     * Held weakly so this ViewModel does not keep a context alive; every reader must handle get()
     * returning null.
     */
    public final WeakReference<Context> contextRef;
    public MediaSessionClient mediaSession;

    public final MutableLiveData<Integer> playbackIndex = new MutableLiveData<>();
    public final MutableLiveData<List<RadioItem>> mediaItems = new MutableLiveData<>();
    public final MutableLiveData<PlaybackStateCompat> playbackState = new MutableLiveData<>();
    public final MutableLiveData<MediaMetadataCompat> metadata = new MutableLiveData<>();
    public final MutableLiveData<RadioMetadata> playlist = new MutableLiveData<>();
    /**
     * The radio last asked to play, and the catalog last set as the queue (null until one is set).
     */
    public final MutableLiveData<RadioItem> currentRadio = new MutableLiveData<>();
    /**
     * Last catalog passed to setCatalog, compared by id to decide whether a new playlist command
     * is sent.
     */
    public Catalog catalog;

    public final LiveData<List<RadioItem>> lastPlayed;
    public final LiveData<List<RadioItem>> favorites;

    public MediaBrowserCompat.SubscriptionCallback subscriptionCallback =
            new MediaBrowserCompat.SubscriptionCallback() {
                @Override
                public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
                    List<RadioItem> value = Collections.emptyList();
                    if (ListUtil.isNotEmpty(children)) {
                        value = new ArrayList<>(children.size());
                        for (MediaBrowserCompat.MediaItem item : children) {
                            value.add(ResourceUtil.toRadioItem(item.getDescription()));
                        }
                    }
                    // postValue works from any thread and delivers on the main thread; several
                    // posts before delivery keep only the last.
                    mediaItems.postValue(value);
                }
            };

    public final Observer<Integer> positionObserver =
            new Observer<Integer>() {
                @Override
                public void onChanged(Integer position) {
                    // Each Integer received becomes playbackIndex; onCleared removes this observer
                    // from the session's audioSessionId stream.
                    playbackIndex.postValue(position);
                }
            };

    /**
     * A null state becomes the empty playback state.
     */
    public final Observer<PlaybackStateCompat> stateObserver =
            new Observer<PlaybackStateCompat>() {
                @Override public void onChanged(PlaybackStateCompat value) {
                    PlaybackStateCompat state = (value != null) ? value : MediaSessionClient.EMPTY_PLAYBACK_STATE;
                    // observe and posting to listeners
                    playbackState.postValue(state);
                }
            };

    /**
     * A null metadata becomes the empty metadata.
     */
    public final Observer<MediaMetadataCompat> metadataObserver =
            new Observer<MediaMetadataCompat>() {
                @Override
                public void onChanged(MediaMetadataCompat value) {
                    MediaMetadataCompat metadata = (value != null) ? value : MediaSessionClient.EMPTY_METADATA;
                    // observe and posting to listeners
                    PlayerFragmentViewModel.this.metadata.postValue(metadata);
                }
            };

    /**
     * StreamMetadataObserver is given this ViewModel; onCleared removes it from the session's
     * metadataKey stream.
     */
    public final Observer<RadioMetadata> playlistObserver =
            new StreamMetadataObserver(this);

    /**
     * The title stream shows mutableTitle, which carries the titles posted after playlist
     * commands.
     */
    public LiveData<String> title;
    /**
     * The browser id that onCleared unsubscribes from; this class never assigns it.
     */
    public String parentId;
    public MutableLiveData<String> mutableTitle;

    public PlayerFragmentViewModel(ReportRepository reportRepository,
                                   CatalogRepository catalogRepository,
                                   FavoritesRepository favoritesRepository,
                                   RadiosRepository radioRepository,
                                   LastPlayedRepository lastPlayedRepository,
                                   MediaSessionClient mediaSession,
                                   Context context) {
        this.contextRef = new WeakReference<>(context);
        this.reportRepository = reportRepository;
        this.mediaSession = mediaSession;
        this.lastPlayedRepository = lastPlayedRepository;
        this.favoritesRepository = favoritesRepository;
        this.radioRepository = radioRepository;
        this.catalogRepository = catalogRepository;
        // Both lists are fetched once at construction and stay the same LiveData objects for this
        // ViewModel's lifetime.
        this.lastPlayed = this.lastPlayedRepository.getLastPlayed();
        this.favorites = this.favoritesRepository.getFavorites();

        // main title
        mutableTitle = new MutableLiveData<>();
        title = mutableTitle;
    }

    /**
     * Sends the catalog id in a bundle so the session uses that catalog as the playlist; on
     * success the items list is cleared and the title becomes the catalog name, both via postValue
     * so the handler works on whatever thread it runs.
     */
    public void playCatalog(Catalog catalog) {
        final Bundle params = new Bundle();
        params.putInt("playlist_catalog_id_key", catalog.id);
        this.mediaSession.sendCommand("com.ralvitia.androidmediaSession.event.PLAYLIST_CATALOG_ID", params, new ActionCallback() {
            @Override
            public void onResult(Object o) {
                mediaItems.postValue(Collections.emptyList());
                mutableTitle.postValue(catalog.name);
            }

            @Override
            public void onError() {
                // Errors fall through to the interface's default onError, leaving items and title
                // unchanged.
                ActionCallback.super.onError();
            }
        });
    }

    /**
     * Sends the favorites playlist command with no parameters; success clears the items and posts
     * the favorites title string.
     */
    public void playFavorites() {
        this.mediaSession.sendCommand("com.ralvitia.androidmediaSession.event.PLAYLIST_FAVOURITE_ID", null, new ActionCallback() {
            @Override
            public void onResult(Object o) {
                mediaItems.postValue(Collections.emptyList());
                // contextRef can be cleared, and then no title is posted.
                Context context = PlayerFragmentViewModel.this.contextRef.get();
                if (context != null) {
                    mutableTitle.postValue(context.getString(R.string.home_favorites_title));
                }
            }

            @Override
            public void onError() {
                ActionCallback.super.onError();
            }
        });
    }

    /**
     * Same flow as playFavorites, with the last played command and title.
     */
    public void playLastPlayed() {
        this.mediaSession.sendCommand("com.ralvitia.androidmediaSession.event.PLAYLIST_LAST_PLAYED_ID", null, new ActionCallback() {
            @Override
            public void onResult(Object o) {
                mediaItems.postValue(Collections.emptyList());
                Context context = PlayerFragmentViewModel.this.contextRef.get();
                if (context != null) {
                    mutableTitle.postValue(context.getString(R.string.home_last_played_title));
                }
            }

            @Override
            public void onError() {
                ActionCallback.super.onError();
            }
        });
    }

    /**
     * Plays the catalog as the queue when it is not the one set before; the radio played next is
     * then taken from it.
     */
    public void setCatalog(Catalog catalog) {
        // A null catalog sends nothing but still clears the stored one, so the next non-null
        // catalog always sends a command; setting a catalog with id 5 twice in a row sends one
        // command.
        if (catalog != null && (this.catalog == null || this.catalog.id != catalog.id)) {
            playCatalog(catalog);
        }
        this.catalog = catalog;
    }

    /**
     * Plays or pauses the radio and remembers it as the current one.
     */
    public void play(RadioItem radio) {
        // playRadio sets currentRadio again for a valid radio; for a null radio or id 0 only this
        // line stores it.
        currentRadio.setValue(radio);
        playRadio(radio);
    }

    /**
     * Chooses between toggling the current stream and starting a new one: if the session is
     * playing, buffering or paused and its metadata media id equals this radio's id, playing or
     * buffering pauses and paused resumes; otherwise it plays from the media id.
     */
    public void playRadio(RadioItem radio) {
        // The controls, metadata and state are read before the radio check, so mediaSession must
        // be non-null even when the radio is rejected.
        final MediaControllerCompat.TransportControls transportControls = mediaSession.transportControls;
        MediaMetadataCompat transportMetadata = mediaSession.metadata.getValue();
        PlaybackStateCompat transportState = mediaSession.playbackState.getValue();
        // check
        if (radio == null || radio.radioId == 0) return;
        // The mini player's button and the report act on the radio asked for last, whichever screen asked.
        currentRadio.setValue(radio);
        // is Playing current?
        final boolean isPlaying = transportState != null
                && Arrays.asList(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING,
                PlaybackStateCompat.STATE_PAUSED).contains(transportState.getState());
        // Example: radioId 17 becomes "17"; if the session metadata also yields "17" and the state
        // is PAUSED, play() resumes it, while in any state outside the three listed
        // playFromMediaId starts it afresh.
        String mediaId = String.valueOf(radio.radioId);
        if (isPlaying && mediaId.equals(ResourceUtil.getMediaId(transportMetadata))) {
            // transportState is already non-null here because isPlaying was true.
            if (( transportState != null && Arrays.asList(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING)
                    .contains(transportState.getState()))) {
                // Pausing records nothing; only a resume or a fresh start queues the last played
                // and playing tasks.
                transportControls.pause();
            } else {
                transportControls.play();
                LogUtil.debug(TAG, "----- Add Last Played Radio");
                AppDatabase.executorService.execute(new AddLastPlayedTask(lastPlayedRepository, radio));
                LogUtil.debug(TAG, "----- Post Radio playing");
                AppDatabase.executorService.execute(new PostRadioPlayingTask(radioRepository, Collections.singletonList(radio)));
            }
        } else {
            // The extras are null, so the media id alone selects the stream.
            transportControls.playFromMediaId(mediaId, null);
            LogUtil.debug(TAG, "----- Add Last Played Radio");
            AppDatabase.executorService.execute(new AddLastPlayedTask(lastPlayedRepository, radio));
            LogUtil.debug(TAG, "----- Post Radio playing");
            AppDatabase.executorService.execute(new PostRadioPlayingTask(radioRepository, Collections.singletonList(radio)));
        }
    }

    @Override
    public void onCleared() {
        // Each observer is removed from the stream it pairs with; removing one that was never
        // added has no effect.
        this.mediaSession.playbackState.removeObserver(stateObserver);
        this.mediaSession.metadata.removeObserver(metadataObserver);
        this.mediaSession.metadataKey.removeObserver(playlistObserver);
        this.mediaSession.audioSessionId.removeObserver(positionObserver);
        // unsubscribe; an empty parentId throws, so onCleared fails unless parentId has been set by then.
        this.mediaSession.browser.unsubscribe(parentId, subscriptionCallback);
    }
}
