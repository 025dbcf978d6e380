package unnamed;

import androidx.arch.core.util.Function;

/**
 * Turns the repository's radio count into the count shown at startup; no value counts as none.
 */
public final class RadioDataMapper implements Function<Integer, Integer> {
    public static final RadioDataMapper INSTANCE = new RadioDataMapper();

    @Override
    public Integer apply(Integer count) {
        // Null becomes 0, so observers never get null; any other count passes through unchanged.
        return count == null ? 0 : count;
    }
}
