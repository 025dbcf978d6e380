/*
 * Shows RadioItems in a RecyclerView as list rows or grid cells, reading items from the inherited
 * differ and the selection from selectedIds. getItemViewType picks the layout. onCreateViewHolder
 * inflates it, records isGridMode and computes heights for selected and unselected cells from
 * screen density. onBindViewHolder fills in name, logo, country image and action buttons, and
 * styles selected grid cells. The heights stay 0 until a holder has been created.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.ralvitia.android.MainApplication;
import com.ralvitia.android.R;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageButton;

public class RadioListAdapter extends BaseGridAdapter<RadioItem> {
    /**
     * Shadow and background colors for a selected grid cell; unselected cells set all three to 0.
     */
    public final static int COLOR_SHADOW_LIGHT = Color.parseColor("#454C53");
    public final static int COLOR_SHADOW_DARK = Color.parseColor("#1c1f22");
    public final static int COLOR_SELECTED_BACKGROUND = Color.parseColor("#2E3237");
    public final boolean showNumber;
    /**
     * fixedWidth and fixedHeight apply once when a view is inflated, while gridWidth and
     * gridHeight apply at every bind; 0 leaves the layout's own size.
     */
    public final int fixedWidth;
    public final int fixedHeight;
    public final int gridWidth;
    public final int gridHeight;
    /**
     * Heights in pixels for selected and unselected grid cells, recomputed on each
     * onCreateViewHolder.
     */
    public int selectedHeight;
    public int unselectedHeight;
    /**
     * Overwritten by onCreateViewHolder whenever it picks a built-in layout, so the last layout
     * inflated decides styling for all binds.
     */
    public boolean isGridMode;

    public RadioListAdapter(RecyclerView.LayoutManager layoutManager,
                            int layoutResId,
                            int fixedWidth,
                            int fixedHeight,
                            int gridWidth,
                            int gridHeight,
                            boolean showNumber,
                            boolean showDragger,
                            boolean isGridMode,
                            ItemListener<RadioItem> itemListener) {
        super(RadioItem.DIFF_CALLBACK, itemListener);
        this.itemLayoutId = layoutResId;
        this.fixedWidth = fixedWidth;
        this.fixedHeight = fixedHeight;
        this.gridWidth = gridWidth;
        this.gridHeight = gridHeight;
        this.showNumber = showNumber;
        this.isGridMode = isGridMode;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getItemViewType(int position) {
        if (this.itemLayoutId != 0) {
            return this.itemLayoutId;
        }
        if (this.layoutManager == null) {
            return 0;
        }
        if (this.layoutManager instanceof GridLayoutManager &&
                ((GridLayoutManager)this.layoutManager).getSpanCount() != 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        RadioItem item = differ.getCurrentList().get(position);
        if (item != null) {
            if (itemHolder.numberText != null) itemHolder.numberText.setText(String.valueOf(item.getPosition()));
            itemHolder.nameText.setText(item.name);
            // A logo ending in "/img/" is treated as missing and gets the default art; otherwise
            // Glide loads it with that art as placeholder.
            if (item.logo != null && !item.logo.endsWith("/img/")) {
                RequestManager requestManager = Glide.with(itemHolder.view);
                requestManager.applyDefaultRequestOptions(MainApplication.defaultRequestOptions);
                requestManager.load(item.logo)
                        .placeholder(R.drawable.default_art)
                        .into(itemHolder.logoImage);
            } else {
                itemHolder.logoImage.setImageResource(R.drawable.default_art);
            }
            // The country image is hidden when there is no country logo, so a view reused from
            // another item does not keep showing that item's image.
            if (itemHolder.countryImage != null && item.countryLogo != null) {
                itemHolder.countryImage.setVisibility(View.VISIBLE);
                RequestManager requestManager = Glide.with(itemHolder.view);
                requestManager.applyDefaultRequestOptions(MainApplication.defaultRequestOptions);
                requestManager.load(item.countryLogo)
                        .into(itemHolder.countryImage);
            } else if (itemHolder.countryImage != null){
                itemHolder.countryImage.setVisibility(View.GONE);
            }
            // Selection is matched by radioId, not by position.
            boolean selected = this.selectedIds.contains(item.radioId);

            itemHolder.view.setSelected(selected);

            // Each branch sets every styled property, so a recycled cell never keeps the look of
            // its previous state.
            if (this.isGridMode && itemHolder.view instanceof NeumorphCardView) {
                final NeumorphCardView mainLayout = ((NeumorphCardView)itemHolder.view);
                ViewGroup.LayoutParams viewParams = mainLayout.getLayoutParams();

                if (selected) {
                    viewParams.height = this.selectedHeight;
                    mainLayout.setShadowElevation(18.0F);
                    mainLayout.setShadowColorLight(COLOR_SHADOW_LIGHT);
                    mainLayout.setShadowColorDark(COLOR_SHADOW_DARK);
                    mainLayout.setBackgroundColor(COLOR_SELECTED_BACKGROUND);
                    itemHolder.nameText.setTextColor(itemHolder.view.getResources().getColor(R.color.colorAccent));
                } else {
                    viewParams.height = this.unselectedHeight;
                    mainLayout.setShadowElevation(0.0F);
                    mainLayout.setShadowColorLight(0);
                    mainLayout.setShadowColorDark(0);
                    mainLayout.setBackgroundColor(0);
                    itemHolder.nameText.setTextColor(itemHolder.view.getResources().getColor(R.color.white));
                }
            }
            if (this.gridWidth != 0) {
                ViewGroup.LayoutParams params = itemHolder.view.getLayoutParams();
                params.width = this.gridWidth;
                itemHolder.view.setLayoutParams(params);
            }
            // Runs after the selection styling, so a nonzero gridHeight overrides the selected and
            // unselected heights.
            if (this.gridHeight != 0) {
                ViewGroup.LayoutParams params = itemHolder.view.getLayoutParams();
                params.height = this.gridHeight;
                itemHolder.view.setLayoutParams(params);
            }
            if (this.itemClickListener != null) {
                itemHolder.itemView.setOnClickListener(v -> playItem(item));
            }
            if (itemHolder.numberText != null) {
                itemHolder.numberText.setVisibility(this.showNumber ? View.VISIBLE : View.GONE);
            }
            if (itemHolder.dragHandle != null) {
                // actionVisibility must hold SORT, MENU and DELETE entries when the matching views
                // exist, since get(...).booleanValue() fails on a missing key.
                itemHolder.dragHandle.setVisibility(this.actionVisibility.get(ItemAction.SORT).booleanValue() ? View.VISIBLE : View.INVISIBLE);
            }
            if (itemHolder.menuButton != null) {
                itemHolder.menuButton.setVisibility(this.actionVisibility.get(ItemAction.MENU).booleanValue() ? View.VISIBLE : View.GONE);
                if (this.menuListener != null) {
                    itemHolder.menuButton.setOnClickListener(v -> menuItem(item, v));
                }
                // The menu icon tint follows selection, matching the name text color.
                itemHolder.menuButton.setImageTintList(AppCompatResources.getColorStateList(itemHolder.view.getContext(), (selected)? R.color.colorAccent : R.color.white));
            }
            if (itemHolder.deleteButton != null) {
                itemHolder.deleteButton.setVisibility(this.actionVisibility.get(ItemAction.DELETE).booleanValue() ? View.VISIBLE : View.GONE);
                if (this.deleteListener != null) {
                    itemHolder.deleteButton.setOnClickListener(v -> deleteItem(item));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (this.itemLayoutId != 0) {
            // A custom layout id overrides the built-in layouts and leaves isGridMode as it was.
            view = inflater.inflate(this.itemLayoutId, parent, false);
        } else if (viewType == 1) {
            this.isGridMode = true;
            view = inflater.inflate(R.layout.a_radio_grid_item, parent, false);
        } else {
            this.isGridMode = false;
            view = inflater.inflate(R.layout.a_radio_list_item, parent, false);
        }
        if (this.fixedWidth != 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = this.fixedWidth;
            view.setLayoutParams(params);
        }
        if (this.fixedHeight != 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = this.fixedHeight;
            view.setLayoutParams(params);
        }

        // Converts dp to pixels, rounding with +0.5: at density 2.0 this gives 200 and 150, and at
        // density 1.5 it gives 150 and 113.
        float scale = view.getResources().getDisplayMetrics().density;
        this.selectedHeight = (int) (100 * scale + 0.5f); // convert dip to px
        this.unselectedHeight = (int) (75 * scale + 0.5f); // convert dip to px

        return new ItemViewHolder(view);
    }

    @Override
    public boolean matchesFilter(ListItem item, String query) {
        return ((RadioItem)item).name.toLowerCase().contains(query.toLowerCase());
    }

    /**
     * findViewById returns null for ids missing from a layout. Binding null-checks the number,
     * country, menu, delete and drag views, but uses the name and logo views directly, so every
     * layout needs those two.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView numberText;
        public final TextView nameText;
        public final ImageView logoImage;
        public final ImageView countryImage;
        public final NeumorphImageButton menuButton, deleteButton;
        public final ImageButton dragHandle;

        public ItemViewHolder(View view) {
            super(view);
            this.view = view;
            this.numberText = view.findViewById(R.id.number);
            this.nameText = view.findViewById(R.id.name);
            this.logoImage = view.findViewById(R.id.logo);
            this.countryImage = view.findViewById(R.id.country);
            this.menuButton = view.findViewById(R.id.menu);
            this.dragHandle = view.findViewById(R.id.dragger);
            this.deleteButton = view.findViewById(R.id.delete);
        }
    }
}
