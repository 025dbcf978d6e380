/*
 * Event type built from a passive client identity and a data bundle, both annotated non-null.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class EventPayload {
  public EventPayload(@RecentlyNonNull ClientIdentity passiveClientIdentity,
        @RecentlyNonNull Bundle dataBundle) {}
}
