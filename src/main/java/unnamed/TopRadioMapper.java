package unnamed;

import androidx.arch.core.util.Function;

import java.util.List;

/**
 * Maps the stored top radios to the items the top radios list shows: they are shown as stored,
 * already in their position order.
 */
public final class TopRadioMapper implements Function<List<RadioItem>, List<RadioItem>> {
    public static final TopRadioMapper INSTANCE = new TopRadioMapper();

    @Override
    public List<RadioItem> apply(List<RadioItem> radios) {
        // Returns the same list instance without copying it, so any change to the result also
        // changes the source list.
        return radios;
    }
}
