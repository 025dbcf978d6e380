package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Reported when the target fragment of a fragment is requested.
 */
public final class TargetFragmentException extends FragmentUsageViolation {
    /**
     * The message includes the fragment's string form, so the offending fragment can be
     * identified.
     */
    public TargetFragmentException(Fragment fragment) {
        super(fragment, "Attempting to get target fragment from fragment " + fragment);
    }
}
