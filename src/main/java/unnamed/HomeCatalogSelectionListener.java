package unnamed;

import com.ralvitia.android.activity.HomeActivity;

/**
 * The radio of the options sheet that the catalog selector adds to the picked catalog.
 */
public final class HomeCatalogSelectionListener {
    public final HomeActivity owner;
    /**
     * Fixed when the listener is made; later changes to the sheet do not affect it.
     */
    public final RadioItem radio;

    public HomeCatalogSelectionListener(HomeActivity owner, RadioItem radio) {
        this.owner = owner;
        this.radio = radio;
    }
}
