/*
 * Value key identifying a remote media session user by package and ids; equals and hashCode
 * delegate to the wrapped impl, so two keys match exactly when their impls do.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.Objects;

public final class MediaSessionId {
    public UserInfoBase impl;

    public MediaSessionId(MediaSessionManager.RemoteUserInfo info) {
        String str = info.getPackageName();
        // A null package throws NullPointerException here; an empty one throws
        // IllegalArgumentException below.
        Objects.requireNonNull(str, "package shouldn't be null");
        if (!TextUtils.isEmpty(str)) {
            this.impl = new UserInfoApi28(info);
            return;
        }
        throw new IllegalArgumentException("packageName should be nonempty");
    }

    public MediaSessionId(String str, int i, int i2) {
        Objects.requireNonNull(str, "package shouldn't be null");
        if (!TextUtils.isEmpty(str)) {
            // SDK 28 and up use the API 28 variant; older devices use the base form built from the
            // same three values.
            this.impl = Build.VERSION.SDK_INT >= 28 ? new UserInfoApi28(str, i, i2) : new UserInfoBase(str, i, i2);
            return;
        }
        throw new IllegalArgumentException("packageName should be nonempty");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSessionId)) {
            return false;
        }
        return this.impl.equals(((MediaSessionId) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }
}
