/*
 * Shows catalogs with their radio lists in a RecyclerView as grid or list rows, reading items from
 * the base adapter's differ. onCreateViewHolder inflates the custom layout if one is set,
 * otherwise the grid or list layout picked by getItemViewType, and applies the fixed grid size.
 * onBindViewHolder fills the name, station count, logo or color block, selection state, per-item
 * size and action buttons, whose visibility comes from the shared actionVisibility map. Clicks
 * reach the base adapter's play, long-click, menu, delete and visibility handlers only where the
 * matching listener is set, and DIFF_CALLBACK decides which rows count as changed after an update.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.ralvitia.android.MainApplication;
import com.ralvitia.android.R;

import java.util.Locale;

import soup.neumorphism.NeumorphImageButton;

public class CatalogGridAdapter extends BaseGridAdapter<CatalogWithRadios> {

    /**
     * Catalogs are the same item when their ids match, and unchanged when their shown values are.
     */
    public static final DiffUtil.ItemCallback<CatalogWithRadios> DIFF_CALLBACK = new DiffUtil.ItemCallback<CatalogWithRadios>() {
        @Override
        public boolean areItemsTheSame(CatalogWithRadios oldItem, CatalogWithRadios newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(CatalogWithRadios oldItem, CatalogWithRadios newItem) {
            // Radios are compared only by count, so a change inside the list that keeps its size
            // is not seen as changed content; a null list counts as zero.
            return TextUtils.equals(oldItem.catalog.name, newItem.catalog.name) && TextUtils.equals(oldItem.catalog.logo, newItem.catalog.logo)
                    && oldItem.catalog.color == newItem.catalog.color && oldItem.catalog.visible == newItem.catalog.visible
                    && (oldItem.radios != null ? oldItem.radios.size() : 0) == (newItem.radios != null ? newItem.radios.size() : 0);
        }
    };

    /**
     * gridHeight and gridWidth are applied once per view at inflation in onCreateViewHolder; 0
     * keeps the layout's own size.
     */
    public final int gridHeight;
    public final int gridWidth;
    /**
     * itemHeight and itemWidth are applied on every bind; 0 leaves that size alone, and a non-zero
     * itemHeight also limits the name to two lines ending in an ellipsis.
     */
    public final int itemHeight;
    public final int itemWidth;

    /**
     * nameView must exist in every layout used, since binding sets its text without a null check;
     * each of the other views is checked for null, so a layout may leave it out.
     */
    public static class CatalogViewHolder extends RecyclerView.ViewHolder {
        public final NeumorphImageButton deleteButton;
        public final ImageButton draggerButton;
        public final View itemView;
        public final ImageView logoView;
        public final NeumorphImageButton menuButton;
        public final TextView countView;
        public final TextView nameView;
        public final NeumorphImageButton visibilityButton;

        public CatalogViewHolder(View view) {
            super(view);
            itemView = view;
            nameView = view.findViewById(R.id.name);
            countView = view.findViewById(R.id.radiosCount);
            logoView = view.findViewById(R.id.logo);
            draggerButton = view.findViewById(R.id.dragger);
            menuButton = view.findViewById(R.id.menu);
            deleteButton = view.findViewById(R.id.delete);
            visibilityButton = view.findViewById(R.id.visibility);
        }
    }

    /**
     * A customLayout of 0 means the layout is picked per view type. Non-zero sizes go straight
     * into LayoutParams, so they are pixels or a constant such as MATCH_PARENT.
     */
    public CatalogGridAdapter(GridLayoutManager layoutManager, int customLayout, int gridItemWidth, int gridItemHeight, int itemWidth, int itemHeight, ItemListener<CatalogWithRadios> radioClickListener) {
        super(DIFF_CALLBACK, radioClickListener);
        gridWidth = gridItemWidth;
        gridHeight = gridItemHeight;
        this.itemLayoutId = customLayout;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.layoutManager = layoutManager;
    }

    /**
     * When a custom layout is set, its resource id itself is returned as the view type, and
     * onCreateViewHolder then ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        if (itemLayoutId != 0) {
            return itemLayoutId;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        if (layoutManager == null) {
            return 0;
        }
        // Type 1 (grid layout) is used only for a GridLayoutManager with more than one span.
        // Every other case uses 0 (list layout).
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() != 1 ? 1 : 0 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates CatalogViewHolder instances.
        CatalogViewHolder holder = (CatalogViewHolder) viewHolder;
        CatalogWithRadios item = differ.getCurrentList().get(position);
        if (item != null) {
            holder.nameView.setText(item.catalog.name);
            TextView textView = holder.countView;
            if (textView != null) {
                // The count text is a format resource filled with the radio count, 0 when the list
                // is null, and Locale.getDefault() sets the digit formatting.
                textView.setText(String.format(Locale.getDefault(), holder.itemView.getContext().getString(R.string.label_stations_count), new Object[]{Integer.valueOf(item.radios != null ? item.radios.size() : 0)}));
            }
            ImageView imageView = holder.logoView;
            if (imageView != null) {
                // With a logo URL, Glide loads it over a dark backdrop and shows the placeholder
                // until it arrives; without one, a rounded block in the catalog's own color is
                // shown instead.
                if (item.catalog.logo != null) {
                    imageView.setBackgroundColor(Color.parseColor("#131517"));
                    RequestManager requestManager = Glide.with(holder.itemView);
                    requestManager.applyDefaultRequestOptions(MainApplication.defaultRequestOptions);
                    requestManager.load(item.catalog.logo).placeholder(R.drawable.default_art).into(holder.logoView);
                } else {
                    int color = item.catalog.color;
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(20.0f);
                    gd.setColor(color);
                    gd.setStroke(2, 20);
                    imageView.setBackground(gd);
                }
            }
            AppCompatImageButton imageButton = holder.visibilityButton;
            int tintColor = R.color.colorAccent;
            if (imageButton != null) {
                // A visible catalog shows the open-eye icon tinted white, and a hidden one shows
                // the crossed-out icon tinted with the accent color.
                imageButton.setImageResource(item.catalog.visible ? R.drawable.ic_baseline_visibility_24 : R.drawable.ic_baseline_visibility_off_24);
                holder.visibilityButton.setImageTintList(AppCompatResources.getColorStateList(holder.itemView.getContext(), item.catalog.visible ? R.color.white : R.color.colorAccent));
            }
            // Selection is set on every bind from the base adapter's selectedIds, so a recycled
            // view never keeps the previous item's selected state.
            boolean isSelected = selectedIds.contains(item.getId());
            holder.itemView.setSelected(isSelected);

            ViewGroup.LayoutParams params;

            // For example, an itemWidth of 300 sets the row width to 300 on each bind. The params
            // object is changed and then set back so the view lays itself out again.
            if (itemWidth != 0) {
                params = holder.itemView.getLayoutParams();
                params.width = itemWidth;
                holder.itemView.setLayoutParams(params);
            }

            if (itemHeight != 0) {
                params = holder.itemView.getLayoutParams();
                params.height = itemHeight;
                holder.itemView.setLayoutParams(params);
                holder.nameView.setMaxLines(2);
                holder.nameView.setEllipsize(TextUtils.TruncateAt.END);
            }
            // Each lambda captures the item of this bind, so rebinding a recycled holder points
            // its click at the new item.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> playItem(item));
            }
            // A long press is wired when either a long-click or a selection listener exists, and
            // returning true consumes the event so no click follows it.
            if (longClickListener != null || selectionListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    longClickItem(item);
                    return true;
                });
            }

            int visibility;

            ImageButton draggerButton = holder.draggerButton;
            if (draggerButton != null) {
                // A hidden dragger is INVISIBLE and keeps its space. The menu, delete and
                // visibility buttons are GONE and give up theirs.
                if (actionVisibility.get(ItemAction.SORT).booleanValue()) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.INVISIBLE;
                }
                draggerButton.setVisibility(visibility);
                // tintColor starts as the accent color and becomes white for an unselected row, so
                // only a selected row's dragger is tinted with the accent color.
                if (!isSelected) {
                    tintColor = R.color.white;
                }
                holder.draggerButton.setImageTintList(AppCompatResources.getColorStateList(holder.itemView.getContext(), tintColor));
            }
            NeumorphImageButton menuButton = holder.menuButton;
            if (menuButton != null) {
                if (actionVisibility.get(ItemAction.MENU) == true) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                menuButton.setVisibility(visibility);
                if (menuListener != null) {
                    // The pressed button view is passed to menuItem along with the item.
                    holder.menuButton.setOnClickListener(v -> menuItem(item, v));
                }
            }
            ImageButton deleteButton = holder.deleteButton;
            if (deleteButton != null) {
                if (actionVisibility.get(ItemAction.DELETE) == true) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                deleteButton.setVisibility(visibility);
                if (deleteListener != null) {
                    holder.deleteButton.setOnClickListener(v -> deleteItem(item));
                }
            }
            ImageButton visibilityButton = holder.visibilityButton;
            if (visibilityButton != null) {
                if (actionVisibility.get(ItemAction.VISIBILITY).booleanValue()) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                visibilityButton.setVisibility(visibility);
                if (visibilityListener != null) {
                    holder.visibilityButton.setOnClickListener(v -> toggleVisibility(item));
                }
            }
        }
    }

    /**
     * viewType 1 gets the grid item layout and any other value gets the list item layout; the
     * fixed grid size is applied here once per created view and not again on rebind.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view;
        if (itemLayoutId != 0) {
            view = layoutInflater.inflate(itemLayoutId, parent, false);
        } else {
            view = layoutInflater.inflate(viewType == 1 ? R.layout.a_catalog_grid_item : R.layout.a_catalog_list_item, parent, false);
        }

        ViewGroup.LayoutParams params;

        if (gridWidth != 0) {
            params = view.getLayoutParams();
            params.width = gridWidth;
            view.setLayoutParams(params);
        }
        if (gridHeight != 0) {
            params = view.getLayoutParams();
            params.height = gridHeight;
            view.setLayoutParams(params);
        }
        return new CatalogViewHolder(view);
    }

    /**
     * Case-insensitive substring match on the catalog name, lowercased with the default locale; an
     * empty query matches every catalog, and the cast expects each list item to be a
     * CatalogWithRadios.
     */
    @Override
    public boolean matchesFilter(ListItem listItem, String str) {
        return ((CatalogWithRadios) listItem).catalog.name.toLowerCase().contains(str.toLowerCase());
    }
}
