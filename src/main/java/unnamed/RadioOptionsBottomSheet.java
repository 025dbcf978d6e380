/*
 * Shows a bottom sheet of actions for one radio. The constructor's four flags decide which
 * favorite and catalog rows appear, while the play, share and report rows are wired whenever the
 * layout contains them. Each wired row passes its view to the shared clickListener, if set, and
 * then dismisses the sheet, so a caller tells the actions apart by the clicked view's id. The
 * radio must be set, through bind or the field, before onCreateView for its name and logo to be
 * shown; bind can still swap the favorite rows after the view exists.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralvitia.android.MainApplication;
import com.ralvitia.android.R;

public class RadioOptionsBottomSheet extends BottomSheetDialogFragment {

    /**
     * Read only in onCreateView; if it is still null there, the name and logo views keep what the
     * layout inflated.
     */
    public RadioItem radio;
    public TextView addToFavoritesView;
    public TextView removeFromFavoritesView;
    public TextView addToCatalogView;
    public TextView removeFromCatalogView;

    /**
     * Shared by every action row; when null, a tap only dismisses the sheet.
     */
    public View.OnClickListener clickListener;

    /**
     * Fixed at construction and applied once in onCreateView; a row whose flag is false is hidden
     * and gets no click listener.
     */
    public final boolean showAddToFavorites;
    public final boolean showRemoveFromFavorites;
    public final boolean showAddToCatalog;
    public final boolean showRemoveFromCatalog;

    public RadioOptionsBottomSheet(
        boolean showAddToFavorites,
        boolean showRemoveFromFavorites,
        boolean showAddToCatalog,
        boolean showRemoveFromCatalog
    ) {
        super();

        this.showAddToFavorites = showAddToFavorites;
        this.showRemoveFromFavorites = showRemoveFromFavorites;
        this.showAddToCatalog = showAddToCatalog;
        this.showRemoveFromCatalog = showRemoveFromCatalog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Not attached to container here; the fragment places the returned view in the dialog
        // itself.
        View view = inflater.inflate(R.layout.radio_bottom_sheet_modal, container, false);

        // Add to catalog action
        addToCatalogView = view.findViewById(R.id.action_add_to_catalog);
        if (showAddToCatalog) {
            addToCatalogView.setVisibility(View.VISIBLE);

            addToCatalogView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                    // The listener runs before dismissal, the same order every action row uses.
                    dismiss();
                }
            });
        } else {
            addToCatalogView.setVisibility(View.GONE);
        }

        // Remove radio from catalog
        removeFromCatalogView = view.findViewById(R.id.action_remove_from_catalog);
        if (showRemoveFromCatalog) {
            removeFromCatalogView.setVisibility(View.VISIBLE);

            removeFromCatalogView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                    dismiss();
                }
            });
        } else {
            removeFromCatalogView.setVisibility(View.GONE);
        }

        // Add to favorites action
        addToFavoritesView = view.findViewById(R.id.action_add_to_favorites);
        if (showAddToFavorites) {
            addToFavoritesView.setVisibility(View.VISIBLE);

            addToFavoritesView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                    dismiss();
                }
            });
        } else {
            addToFavoritesView.setVisibility(View.GONE);
        }

        // Remove radio from favorites
        removeFromFavoritesView = view.findViewById(R.id.action_remove_from_favorites);
        if (showRemoveFromFavorites) {
            removeFromFavoritesView.setVisibility(View.VISIBLE);

            removeFromFavoritesView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                    dismiss();
                }
            });
        } else {
            removeFromFavoritesView.setVisibility(View.GONE);
        }

        // Play action
        TextView playActionView = view.findViewById(R.id.action_play);
        // Play, share and report have no flag: each is wired only if the layout contains it, so a
        // null lookup just skips that row.
        if (playActionView != null) {
            playActionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                    dismiss();
                }
            });
        }

        // Share action
        TextView shareActionView = view.findViewById(R.id.action_share);
        if (shareActionView != null) {
            shareActionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                    dismiss();
                }
            });
        }

        // Report action
        TextView reportActionView = view.findViewById(R.id.action_report);
        if (reportActionView != null) {
            reportActionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                    dismiss();
                }
            });
        }

        if (radio != null) {
            // Radio name
            TextView name = view.findViewById(R.id.radioNameTextView);
            name.setText(radio.name);

            // Radio image
            ImageView imageView = view.findViewById(R.id.logoImageView);
            // A null logo or a URL ending in /img/ skips Glide and shows default_art at once; any
            // other URL loads with default_art as the placeholder, so a URL ending in /img/x.png
            // is still requested.
            if (radio.logo != null && ! radio.logo.endsWith("/img/")) {
                // Glide.with(view) ties the request to the lifecycle of the fragment or activity
                // that holds the view.
                RequestManager requestManager = Glide.with(view);
                requestManager.applyDefaultRequestOptions(MainApplication.defaultRequestOptions);
                requestManager.load(radio.logo).placeholder(R.drawable.default_art).into(imageView);
            }
            else {
                imageView.setImageResource(R.drawable.default_art);
            }
        }

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Replaces the default dialog so the sheet uses the app's transparent bottom sheet theme.
        Dialog dialog = new BottomSheetDialog(requireContext(), R.style.App_TransparentBottomSheetDialogTheme);

        return dialog;
    }

    /**
     * Stores the radio and, once onCreateView has made the views, shows exactly one favorite row:
     * isFavorite true shows remove and hides add, false does the reverse. Before that the views
     * are null, only the radio is kept and the constructor flags still decide; the name and logo
     * are never refreshed here.
     */
    public void bind(RadioItem radio, boolean isFavorite) {
        this.radio = radio;

        if (addToFavoritesView != null) {
            addToFavoritesView.setVisibility(isFavorite ? View.GONE : View.VISIBLE);
        }

        if (removeFromFavoritesView != null) {
            removeFromFavoritesView.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
        }
    }
}
