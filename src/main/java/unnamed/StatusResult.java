package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A result that only carries a {@link Status}.
 */
public final class StatusResult implements ApiResults.StatusHolder {
    /**
     * Result object that carries nothing but its Status.
     */
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
