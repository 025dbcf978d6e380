/*
 * Immutable description of one media item: an id, clipping bounds, optional local playback
 * properties, live settings and metadata. Builder collects mutable values, and build() turns them
 * into the nested immutable configurations, filling in defaults for a missing id or metadata. When
 * no URI is set, build() leaves the playback properties null. buildUpon goes the other way and
 * seeds a Builder from an existing item. Each configuration class defines equals and hashCode over
 * all of its stored fields, so items compare by value.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class MediaItem implements Bundleable {
    public static final Bundleable.Creator<MediaItem> CREATOR;
    public final ClippingProperties clippingConfiguration;
    /**
     * Null when the item was built without a URI; buildUpon, equals and hashCode each handle that
     * case.
     */
    public final PlaybackProperties localConfiguration;
    public final LiveConfiguration liveConfiguration;
    /**
     * Never null for items from Builder.build, which substitutes an empty string; hashCode
     * dereferences it directly.
     */
    public final String mediaId;
    public final MediaMetadata mediaMetadata;

    static {
        new Builder().build();
        CREATOR = MediaItemCreator.INSTANCE;
    }

    /**
     * Used by Builder.build; stores the given parts as they are, without copying or checking them.
     */
    public MediaItem(final String mediaId, final ClippingConfiguration clippingProperties, final LegacyPlaybackProperties playbackProperties, final LiveConfiguration liveConfiguration, final MediaMetadata mediaMetadata, final MediaItemAccessor accessor) {
        this.mediaId = mediaId;
        this.localConfiguration = playbackProperties;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.clippingConfiguration = clippingProperties;
    }

    public MediaItem(final String mediaId, final ClippingConfiguration clippingProperties, final LegacyPlaybackProperties playbackProperties, final LiveConfiguration liveConfiguration, final MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = null;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.clippingConfiguration = clippingProperties;
    }

    /**
     * The clipping, live and DRM builders are fresh copies, so editing them leaves this item
     * untouched. The stream key list, subtitle list and tag are handed over by reference. With no
     * playback properties the builder keeps its defaults, so building it again again yields no
     * playback properties.
     */
    public Builder buildUpon() {
        final Builder builder = new Builder();
        builder.clippingBuilder = new ClippingProperties.Builder(this.clippingConfiguration, null);
        builder.mediaId = this.mediaId;
        builder.mediaMetadata = this.mediaMetadata;
        builder.liveBuilder = this.liveConfiguration.buildUpon();
        final PlaybackProperties localConfiguration = this.localConfiguration;
        if (localConfiguration != null) {
            builder.customCacheKey = localConfiguration.customCacheKey;
            builder.mimeType = localConfiguration.mimeType;
            builder.uri = localConfiguration.uri;
            builder.streamKeys = localConfiguration.streamKeys;
            builder.subtitleConfigurations = localConfiguration.subtitleConfigurations;
            builder.tag = localConfiguration.tag;
            final DrmConfiguration drmConfiguration = localConfiguration.drmConfiguration;
            DrmConfiguration.Builder builder2;
            // An item without DRM gets an empty DRM builder whose scheme is null, which build()
            // reads as no DRM.
            if (drmConfiguration != null) {
                builder2 = new DrmConfiguration.Builder(drmConfiguration, null);
            }
            else {
                builder2 = new DrmConfiguration.Builder(null);
            }
            builder.drmBuilder = builder2;
        }
        return builder;
    }

    @Override
    public boolean equals(final Object o) {
        // The clipping configuration is compared through its own equals, so it must be non-null;
        // the remaining four fields go through ObjectUtil.areEqual.
        return this == o || (o instanceof MediaItem && ObjectUtil.areEqual(this.mediaId, ((MediaItem) o).mediaId) && this.clippingConfiguration.equals(((MediaItem) o).clippingConfiguration) && ObjectUtil.areEqual(this.localConfiguration, ((MediaItem) o).localConfiguration) && ObjectUtil.areEqual(this.liveConfiguration, ((MediaItem) o).liveConfiguration) && ObjectUtil.areEqual(this.mediaMetadata, ((MediaItem) o).mediaMetadata));
    }

    @Override
    public int hashCode() {
        // Folds the five fields with multiplier 31; a null playback configuration counts as 0. The
        // id, live, clipping and metadata fields must be non-null. For an id of "a" (hash 97), the
        // running value starts at 97 * 31 = 3007.
        int hashCode = this.mediaId.hashCode() * 31;
        final PlaybackProperties localConfiguration = this.localConfiguration;
        int hashCode2;
        if (localConfiguration != null) {
            hashCode2 = localConfiguration.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        return (((hashCode + hashCode2) * 31 + this.liveConfiguration.hashCode()) * 31 + this.clippingConfiguration.hashCode()) * 31 + this.mediaMetadata.hashCode();
    }

    /**
     * Converts an int to base 36 using digits 0-9 and letters a-z: 10 gives "a", 35 gives "z" and
     * 36 gives "10".
     */
    public static String intToBase36(final int i) {
        return Integer.toString(i, 36);
    }

    /**
     * Mutable collector of item values; fields start at the defaults set in the constructor and
     * are read once by build().
     */
    public static final class Builder
    {
        public String mediaId;
        public Uri uri;
        public String mimeType;
        public String customCacheKey;
        public Object tag;
        public MediaMetadata mediaMetadata;
        public ClippingProperties.Builder clippingBuilder;
        public DrmConfiguration.Builder drmBuilder;
        public List<StreamKey> streamKeys;
        public FrozenList<SubtitleConfiguration> subtitleConfigurations;
        public LiveConfiguration.Builder liveBuilder;

        @SuppressWarnings("unchecked")
        public Builder() {
            this.clippingBuilder = new ClippingProperties.Builder();
            this.drmBuilder = new DrmConfiguration.Builder(null);
            this.streamKeys = Collections.emptyList();
            // The raw cast lets the shared empty list stand in for a list of subtitle
            // configurations.
            this.subtitleConfigurations = (FrozenList<SubtitleConfiguration>) (FrozenList) ArrayFrozenList.EMPTY;
            this.liveBuilder = new LiveConfiguration.Builder();
        }

        /**
         * Stores an unmodifiable copy, so later changes to the caller's list do not reach the
         * item. An empty input maps to the shared empty list, and a null input throws at isEmpty.
         */
        public Builder setStreamKeys(final List<StreamKey> list) {
            List<StreamKey> keys;
            if (!list.isEmpty()) {
                keys = Collections.unmodifiableList(new ArrayList<>(list));
            }
            else {
                keys = Collections.emptyList();
            }
            this.streamKeys = keys;
            return this;
        }

        public MediaItem build() {
            final DrmConfiguration.Builder drmBuilder = this.drmBuilder;
            // Rejects a license URI that has no DRM scheme, before anything is built.
            Checks.checkArgument(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
            LegacyPlaybackProperties legacyPlaybackProperties;
            if (this.uri != null) {
                // Playback properties exist only when a URI was set, and DRM is attached only when
                // a scheme was set. Without a URI, the mime type, DRM, stream keys, cache key,
                // subtitles and tag are all dropped.
                legacyPlaybackProperties = new LegacyPlaybackProperties(this.uri, this.mimeType, this.drmBuilder.scheme != null ? new DrmConfiguration(this.drmBuilder, null) : null, null, this.streamKeys, this.customCacheKey, this.subtitleConfigurations, this.tag, null);
            }
            else {
                legacyPlaybackProperties = null;
            }
            final String mediaId = this.mediaId;
            String id;
            // A missing id becomes the empty string, which keeps hashCode from failing on a null
            // id.
            if (mediaId == null) {
                id = "";
            }
            else {
                id = mediaId;
            }
            final ClippingConfiguration build = this.clippingBuilder.build();
            final LiveConfiguration build2 = this.liveBuilder.build();
            MediaMetadata metadata;
            // Missing metadata becomes MediaMetadata.EMPTY, so the item's metadata is never null.
            if ((metadata = this.mediaMetadata) == null) {
                metadata = MediaMetadata.EMPTY;
            }
            return new MediaItem(id, build, legacyPlaybackProperties, build2, metadata, null);
        }
    }

    /**
     * Playback details for an item with a URI: the URI, mime type, optional DRM, stream keys,
     * cache key, subtitles and a tag.
     */
    public static class PlaybackProperties
    {
        public final Uri uri;
        public final String mimeType;
        public final DrmConfiguration drmConfiguration;
        public final List<StreamKey> streamKeys;
        public final String customCacheKey;
        public final FrozenList<SubtitleConfiguration> subtitleConfigurations;
        public final Object tag;

        @SuppressWarnings("unchecked")
        public PlaybackProperties(Uri uri, String mimeType, DrmConfiguration drmConfiguration, AdsConfiguration adsConfiguration, List streamKeys, String customCacheKey, FrozenList subtitleConfigurations, Object tag, MediaItemAccessor accessor) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.drmConfiguration = drmConfiguration;
            this.streamKeys = streamKeys;
            this.customCacheKey = customCacheKey;
            this.subtitleConfigurations = subtitleConfigurations;
            FrozenIterator<Object> emptyIterator = FrozenList.EMPTY_ITERATOR;
            CapacityChecks.checkNonNegative(4, "initialCapacity");
            Object[] legacySubtitles = new Object[4];
            int index = 0;
            int size = 0;
            // Copies every subtitle configuration into a legacy one.
            while (index < subtitleConfigurations.size()) {
                SubtitleConfiguration subtitle = (SubtitleConfiguration) subtitleConfigurations.get(index);
                SubtitleConfiguration.Builder subtitleBuilder = new SubtitleConfiguration.Builder(subtitle, null);
                LegacySubtitleConfiguration legacySubtitle = new LegacySubtitleConfiguration(subtitleBuilder, null);
                int newSize = size + 1;
                // The array starts with room for 4 entries. A fifth subtitle makes newSize 5
                // exceed that length, so the array is copied into one of
                // FrozenCollection.Builder.expandedCapacity(4, 5) slots.
                if (legacySubtitles.length < newSize) {
                    legacySubtitles = Arrays.copyOf(legacySubtitles, FrozenCollection.Builder.expandedCapacity(legacySubtitles.length, newSize));
                }
                legacySubtitles[size] = legacySubtitle;
                index++;
                size = newSize;
            }
            FrozenList.fromArray(legacySubtitles, size);
            this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackProperties)) {
                return false;
            }
            PlaybackProperties other = (PlaybackProperties) o;
            // uri is compared through its own equals and so must be non-null. The fourth check
            // compares two null constants, matching the fixed 0 that hashCode folds in at the same
            // position.
            return uri.equals(other.uri) && ObjectUtil.areEqual(mimeType, other.mimeType)
                    && ObjectUtil.areEqual(drmConfiguration, other.drmConfiguration) && ObjectUtil.areEqual(null, null)
                    && streamKeys.equals(other.streamKeys) && ObjectUtil.areEqual(customCacheKey, other.customCacheKey)
                    && subtitleConfigurations.equals(other.subtitleConfigurations) && ObjectUtil.areEqual(tag, other.tag);
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31 in the order equals checks them: 0 for each null
            // nullable field and a fixed 0 after the DRM term. uri, streamKeys and
            // subtitleConfigurations must be non-null.
            int i1 = uri.hashCode() * 31;
            String mimeType = this.mimeType;
            int i2 = (i1 + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
            DrmConfiguration drm = drmConfiguration;
            int i3 = ((i2 + (drm == null ? 0 : drm.hashCode())) * 31 + 0) * 31;
            int i4 = (streamKeys.hashCode() + i3) * 31;
            String cacheKey = customCacheKey;
            int i5 = (i4 + (cacheKey == null ? 0 : cacheKey.hashCode())) * 31;
            int i6 = (subtitleConfigurations.hashCode() + i5) * 31;
            Object tag = this.tag;
            return i6 + (tag != null ? tag.hashCode() : 0);
        }
    }

    /**
     * Immutable subtitle track description, copied field by field from a Builder.
     */
    public static class SubtitleConfiguration
    {
        public final Uri uri;
        public final String mimeType;
        public final String language;
        public final int selectionFlags;
        public final int roleFlags;
        public final String label;

        public SubtitleConfiguration(SubtitleConfiguration.Builder builder, MediaItemAccessor accessor) {
            uri = builder.uri;
            mimeType = builder.mimeType;
            language = builder.language;
            selectionFlags = builder.selectionFlags;
            roleFlags = builder.roleFlags;
            label = builder.label;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubtitleConfiguration)) {
                return false;
            }
            SubtitleConfiguration other = (SubtitleConfiguration) o;
            // uri is dereferenced, so it must be non-null; the int flags compare by value and the
            // strings through ObjectUtil.areEqual.
            return uri.equals(other.uri) && ObjectUtil.areEqual(mimeType, other.mimeType)
                    && ObjectUtil.areEqual(language, other.language) && selectionFlags == other.selectionFlags
                    && roleFlags == other.roleFlags && ObjectUtil.areEqual(label, other.label);
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier fold over the equals order, with the two int flags added
            // directly; selectionFlags 1, for example, adds 1 before the next multiplication.
            int i1 = uri.hashCode() * 31;
            String mimeType = this.mimeType;
            int i2 = (i1 + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
            String language = this.language;
            int i3 = (((i2 + (language == null ? 0 : language.hashCode())) * 31 + selectionFlags) * 31 + roleFlags) * 31;
            String label = this.label;
            return i3 + (label != null ? label.hashCode() : 0);
        }

        /**
         * Has only a copy constructor, used to turn an existing configuration into a legacy one.
         */
        public static final class Builder {
            public Uri uri;
            public String mimeType;
            public String language;
            public int selectionFlags;
            public int roleFlags;
            public String label;

            public Builder(SubtitleConfiguration configuration, MediaItemAccessor accessor) {
                uri = configuration.uri;
                mimeType = configuration.mimeType;
                language = configuration.language;
                selectionFlags = configuration.selectionFlags;
                roleFlags = configuration.roleFlags;
                label = configuration.label;
            }
        }
    }

    @Deprecated
    public static final class LegacySubtitleConfiguration extends SubtitleConfiguration
    {
        public LegacySubtitleConfiguration(SubtitleConfiguration.Builder builder, MediaItemAccessor accessor) {
            super(builder, null);
        }
    }

    /**
     * Clip start and end positions in milliseconds and three boolean flags, all copied from a
     * Builder.
     */
    public static class ClippingProperties implements Bundleable
    {
        public static final Bundleable.Creator<ClippingConfiguration> CREATOR;
        public final long startPositionMs;
        public final long endPositionMs;
        public final boolean relativeToLiveWindow;
        public final boolean relativeToDefaultPosition;
        public final boolean startsAtKeyFrame;

        static {
            new ClippingProperties.Builder().build();
            CREATOR = ClippingCreator.INSTANCE;
        }

        public ClippingProperties(ClippingProperties.Builder builder, MediaItemAccessor accessor) {
            startPositionMs = builder.startPositionMs;
            endPositionMs = builder.endPositionMs;
            relativeToLiveWindow = builder.relativeToLiveWindow;
            relativeToDefaultPosition = builder.relativeToDefaultPosition;
            startsAtKeyFrame = builder.startsAtKeyFrame;
        }

        /**
         * Same base-36 conversion as MediaItem.intToBase36.
         */
        public static String intToBase36(int i) {
            return Integer.toString(i, 36);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClippingProperties)) {
                return false;
            }
            ClippingProperties other = (ClippingProperties) o;
            // Uses instanceof ClippingProperties, so a ClippingConfiguration equals a
            // ClippingProperties with the same five values.
            return startPositionMs == other.startPositionMs && endPositionMs == other.endPositionMs
                    && relativeToLiveWindow == other.relativeToLiveWindow
                    && relativeToDefaultPosition == other.relativeToDefaultPosition
                    && startsAtKeyFrame == other.startsAtKeyFrame;
        }

        @Override
        public int hashCode() {
            // Each long is folded as (int) (v ^ (v >>> 32)), as Long.hashCode does; the default
            // end of Long.MIN_VALUE folds to Integer.MIN_VALUE. Each boolean adds 1 or 0.
            long start = this.startPositionMs;
            long end = this.endPositionMs;
            return ((((int) (start ^ start >>> 32) * 31 + (int) (end ^ end >>> 32)) * 31 + (relativeToLiveWindow ? 1 : 0)) * 31
                    + (relativeToDefaultPosition ? 1 : 0)) * 31 + (startsAtKeyFrame ? 1 : 0);
        }

        public static final class Builder {
            public long endPositionMs;
            public long startPositionMs;
            public boolean relativeToLiveWindow;
            public boolean relativeToDefaultPosition;
            public boolean startsAtKeyFrame;

            public Builder(ClippingProperties properties, MediaItemAccessor accessor) {
                startPositionMs = properties.startPositionMs;
                endPositionMs = properties.endPositionMs;
                relativeToLiveWindow = properties.relativeToLiveWindow;
                relativeToDefaultPosition = properties.relativeToDefaultPosition;
                startsAtKeyFrame = properties.startsAtKeyFrame;
            }

            /**
             * Only endPositionMs gets a non-zero default, Long.MIN_VALUE; the start stays 0 and
             * the flags false.
             */
            public Builder() {
                endPositionMs = Long.MIN_VALUE;
            }

            @Deprecated
            public ClippingConfiguration build() {
                return new ClippingConfiguration(this, null);
            }
        }
    }

    @Deprecated
    public static final class ClippingConfiguration extends ClippingProperties
    {
        /**
         * Built from the default builder: start 0, end Long.MIN_VALUE, every flag false.
         */
        public static final ClippingConfiguration UNSET = new ClippingProperties.Builder().build();

        public ClippingConfiguration(ClippingProperties.Builder builder, MediaItemAccessor accessor) {
            super(builder, null);
        }
    }

    /**
     * Target, minimum and maximum live offsets in milliseconds and a playback speed range, stored
     * as given without range checks.
     */
    public static final class LiveConfiguration implements Bundleable
    {
        /**
         * Each offset is Long.MIN_VALUE + 1 and both speeds are -Float.MAX_VALUE. The no-argument
         * Builder uses the same values, so building it unchanged yields a configuration equal to
         * UNSET.
         */
        public static final LiveConfiguration UNSET = new LiveConfiguration(-9223372036854775807L, -9223372036854775807L,
                -9223372036854775807L, -3.4028235E38F, -3.4028235E38F);
        public static final Bundleable.Creator<LiveConfiguration> CREATOR = LiveConfigurationCreator.INSTANCE;
        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;
        public final float minPlaybackSpeed;
        public final float maxPlaybackSpeed;

        @Deprecated
        public LiveConfiguration(final long n, final long n2, final long n3, final float n4, final float n5) {
            this.targetOffsetMs = n;
            this.minOffsetMs = n2;
            this.maxOffsetMs = n3;
            this.minPlaybackSpeed = n4;
            this.maxPlaybackSpeed = n5;
        }

        public static String intToBase36(int i) {
            return Integer.toString(i, 36);
        }

        /**
         * Returns a Builder preloaded with the five values; changing it leaves this configuration
         * unchanged.
         */
        public Builder buildUpon() {
            return new Builder(this, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LiveConfiguration)) {
                return false;
            }
            LiveConfiguration other = (LiveConfiguration) o;
            // Speeds compare with ==, so 0.0F and -0.0F count as equal.
            return targetOffsetMs == other.targetOffsetMs && minOffsetMs == other.minOffsetMs
                    && maxOffsetMs == other.maxOffsetMs && minPlaybackSpeed == other.minPlaybackSpeed
                    && maxPlaybackSpeed == other.maxPlaybackSpeed;
        }

        @Override
        public int hashCode() {
            // Longs fold as Long.hashCode does. A speed of 0.0F, or -0.0F, which also passes the
            // != 0.0F test as zero, contributes 0, so both zeros hash alike as equals requires;
            // any other speed contributes Float.floatToIntBits.
            long target = this.targetOffsetMs;
            long min = this.minOffsetMs;
            long max = this.maxOffsetMs;
            float minSpeed = this.minPlaybackSpeed;
            int i1 = ((((int) (target ^ target >>> 32) * 31 + (int) (min ^ min >>> 32)) * 31 + (int) (max ^ max >>> 32)) * 31
                    + (minSpeed != 0.0F ? Float.floatToIntBits(minSpeed) : 0)) * 31;
            float maxSpeed = this.maxPlaybackSpeed;
            return i1 + (maxSpeed != 0.0F ? Float.floatToIntBits(maxSpeed) : 0);
        }

        public static final class Builder {
            public long targetOffsetMs;
            public long minOffsetMs;
            public long maxOffsetMs;
            public float minPlaybackSpeed;
            public float maxPlaybackSpeed;

            public Builder(LiveConfiguration configuration, MediaItemAccessor accessor) {
                targetOffsetMs = configuration.targetOffsetMs;
                minOffsetMs = configuration.minOffsetMs;
                maxOffsetMs = configuration.maxOffsetMs;
                minPlaybackSpeed = configuration.minPlaybackSpeed;
                maxPlaybackSpeed = configuration.maxPlaybackSpeed;
            }

            public LiveConfiguration build() {
                return new LiveConfiguration(targetOffsetMs, minOffsetMs, maxOffsetMs, minPlaybackSpeed, maxPlaybackSpeed);
            }

            public Builder() {
                targetOffsetMs = -9223372036854775807L;
                minOffsetMs = -9223372036854775807L;
                maxOffsetMs = -9223372036854775807L;
                minPlaybackSpeed = -3.4028235E38F;
                maxPlaybackSpeed = -3.4028235E38F;
            }
        }
    }

    @Deprecated
    public static final class LegacyPlaybackProperties extends PlaybackProperties
    {
        public LegacyPlaybackProperties(Uri uri, String mimeType, DrmConfiguration drmConfiguration, AdsConfiguration adsConfiguration, List streamKeys, String customCacheKey, FrozenList subtitleConfigurations, Object tag, MediaItemAccessor accessor) {
            super(uri, mimeType, drmConfiguration, null, streamKeys, customCacheKey, subtitleConfigurations, tag, null);
        }
    }

    public static final class AdsConfiguration
    {
    }

    /**
     * DRM settings copied from a Builder; a scheme is required, and forcing the default license
     * URI needs a license URI.
     */
    public static final class DrmConfiguration
    {
        public final UUID scheme;
        public final Uri licenseUri;
        public final FrozenMap<String, String> licenseRequestHeaders;
        public final boolean multiSession;
        public final boolean forceDefaultLicenseUri;
        public final boolean playClearContentWithoutKey;
        public final FrozenList<Integer> forcedSessionTrackTypes;
        public final byte[] keySetId;

        public DrmConfiguration(DrmConfiguration.Builder builder, MediaItemAccessor accessor) {
            // Checks.checkArgument rejects forceDefaultLicenseUri without a license URI; a null
            // scheme then fails at requireNonNull.
            Checks.checkArgument(!builder.forceDefaultLicenseUri || builder.licenseUri != null);
            UUID scheme = builder.scheme;
            Objects.requireNonNull(scheme);
            this.scheme = scheme;
            licenseUri = builder.licenseUri;
            licenseRequestHeaders = builder.licenseRequestHeaders;
            multiSession = builder.multiSession;
            forceDefaultLicenseUri = builder.forceDefaultLicenseUri;
            playClearContentWithoutKey = builder.playClearContentWithoutKey;
            forcedSessionTrackTypes = builder.forcedSessionTrackTypes;
            byte[] keySetId = builder.keySetId;
            // Copies the key set ID so later writes to the builder's array do not change this
            // configuration.
            this.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DrmConfiguration)) {
                return false;
            }
            DrmConfiguration other = (DrmConfiguration) o;
            // keySetId is compared by content with Arrays.equals, which also treats two nulls as
            // equal; scheme and forcedSessionTrackTypes must be non-null.
            return scheme.equals(other.scheme) && ObjectUtil.areEqual(licenseUri, other.licenseUri)
                    && ObjectUtil.areEqual(licenseRequestHeaders, other.licenseRequestHeaders)
                    && multiSession == other.multiSession && forceDefaultLicenseUri == other.forceDefaultLicenseUri
                    && playClearContentWithoutKey == other.playClearContentWithoutKey
                    && forcedSessionTrackTypes.equals(other.forcedSessionTrackTypes)
                    && Arrays.equals(keySetId, other.keySetId);
        }

        @Override
        public int hashCode() {
            // Arrays.hashCode keeps the key set term content-based, as equals is, and gives 0 for
            // a null array.
            int i1 = scheme.hashCode() * 31;
            Uri uri = licenseUri;
            int i2 = (i1 + (uri != null ? uri.hashCode() : 0)) * 31;
            int i3 = ((((licenseRequestHeaders.hashCode() + i2) * 31 + (multiSession ? 1 : 0)) * 31
                    + (forceDefaultLicenseUri ? 1 : 0)) * 31 + (playClearContentWithoutKey ? 1 : 0)) * 31;
            int i4 = (forcedSessionTrackTypes.hashCode() + i3) * 31;
            return Arrays.hashCode(keySetId) + i4;
        }

        public static final class Builder {
            public FrozenMap<String, String> licenseRequestHeaders;
            public FrozenList<Integer> forcedSessionTrackTypes;
            public UUID scheme;
            public Uri licenseUri;
            public boolean multiSession;
            public boolean playClearContentWithoutKey;
            public boolean forceDefaultLicenseUri;
            public byte[] keySetId;

            @SuppressWarnings("unchecked")
            public Builder(MediaItemAccessor accessor) {
                licenseRequestHeaders = (FrozenMap<String, String>) (FrozenMap) HashFrozenMap.EMPTY;
                FrozenIterator<Object> emptyIterator = FrozenList.EMPTY_ITERATOR;
                forcedSessionTrackTypes = (FrozenList<Integer>) (FrozenList) ArrayFrozenList.EMPTY;
            }

            /**
             * Shares the key set array by reference; the DrmConfiguration constructor copies it
             * again when built.
             */
            public Builder(DrmConfiguration configuration, MediaItemAccessor accessor) {
                scheme = configuration.scheme;
                licenseUri = configuration.licenseUri;
                licenseRequestHeaders = configuration.licenseRequestHeaders;
                multiSession = configuration.multiSession;
                playClearContentWithoutKey = configuration.playClearContentWithoutKey;
                forceDefaultLicenseUri = configuration.forceDefaultLicenseUri;
                forcedSessionTrackTypes = configuration.forcedSessionTrackTypes;
                keySetId = configuration.keySetId;
            }
        }
    }
}
