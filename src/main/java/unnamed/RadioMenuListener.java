package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;

import java.util.List;

/**
 * A radio item's menu button: opens the options sheet for that radio, offering to add it to the
 * favorites or remove it as it is or isn't one, to add it to a catalog, and to remove it from the
 * catalog when the list shows one (catalogId not 0). The sheet's clicks go to
 * RadioOptionsClickListener.
 */
public final class RadioMenuListener implements BaseGridAdapter.ItemMenuListener<RadioItem> {
    public final Fragment host;
    public final BaseGridAdapter<RadioItem> radioAdapter;
    public final PlayerFragmentViewModel playbackViewModel;
    public final int catalogId;
    public RadioItem radio;
    public List<?> favorites;

    /**
     * Create it in onCreateView: it follows the favorites while the host's view lives.
     */
    public RadioMenuListener(Fragment host, BaseGridAdapter<RadioItem> radioAdapter, PlayerFragmentViewModel playbackViewModel, int catalogId) {
        this.host = host;
        this.radioAdapter = radioAdapter;
        this.playbackViewModel = playbackViewModel;
        this.catalogId = catalogId;
        // The observer goes away with the view, and favorites is null until the first list
        // arrives. getViewLifecycleOwner throws if the host has no view yet.
        playbackViewModel.favorites.observe(host.getViewLifecycleOwner(), list -> favorites = list);
    }

    @Override
    public void onItemMenu(RadioItem radio, View view) {
        view.performHapticFeedback(1);
        // This is kept for RadioOptionsClickListener, which acts on the radio of the last opened
        // menu.
        this.radio = radio;
        // Matching uses the list elements' equals against the radio. A null list counts as not a
        // favourite.
        boolean isFavorite = favorites != null && favorites.contains(radio);
        ((HomeActivity) host.requireActivity()).menuCatalogId = catalogId;
        // Exactly one of add and remove favourite is offered.
        RadioOptionsBottomSheet sheet = new RadioOptionsBottomSheet(!isFavorite, isFavorite, true, catalogId != 0);
        sheet.bind(radio, isFavorite);
        sheet.clickListener = new RadioOptionsClickListener(this);
        sheet.show(host.getChildFragmentManager(), RadioOptionsBottomSheet.class.getCanonicalName());
    }
}
