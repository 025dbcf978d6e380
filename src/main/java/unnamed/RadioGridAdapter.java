/*
 * Binds RadioItem entries from the differ's current list into RecyclerView rows. The row uses a
 * caller-supplied layout, or else a grid or list layout picked from the layout manager's span
 * count. Each bind loads the logo and country flag with Glide. It shows selection, held in
 * selectedIds, as neumorphic shadows and accent colours when in list mode, and applies the bound
 * sizes. It also wires click, long-click, menu and delete actions to the inherited handlers.
 * setClickedRadio resets the selection to a single item and rebinds every row.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ralvitia.android.MainApplication;
import com.ralvitia.android.R;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageButton;

public class RadioGridAdapter extends BaseGridAdapter<RadioItem> {
    
    /**
     * Size in pixels forced onto each row when it is inflated; 0 keeps the layout's own value.
     */
    public final int itemWidth;
    public final int itemHeight;
    /**
     * Size reapplied on every bind, after the creation-time size, so when both are set the bound
     * value wins; 0 leaves the params alone.
     */
    public final int boundWidth;
    public final int boundHeight;
    public final boolean showNumber;
    /**
     * Enables the selection styling in onBindViewHolder. It starts as the constructor's
     * isDarkTheme flag and is overwritten by onCreateViewHolder whenever the built-in layouts are
     * used.
     */
    public boolean isListMode;

    /**
     * Shadow and background colours used only for a selected NeumorphCardView row in list mode.
     */
    public static final int SHADOW_LIGHT_COLOR = Color.parseColor("#454C53");
    public static final int SHADOW_DARK_COLOR = Color.parseColor("#1c1f22");
    public static final int SELECTED_BACKGROUND_COLOR = Color.parseColor("#2E3237");

    /**
     * An itemLayoutId of 0 lets getItemViewType choose between the built-in grid and list layouts;
     * itemLayoutId and layoutManager are inherited fields.
     */
    public RadioGridAdapter(RecyclerView.LayoutManager mLayoutManager, int itemLayoutId, int itemWidth, int itemHeight, int boundsWidth, int boundsHeight, boolean showNumber, boolean isDarkTheme, BaseGridAdapter.ItemListener<RadioItem> listener) {
        super(RadioItem.DIFF_CALLBACK, listener);
        this.itemLayoutId = itemLayoutId;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.boundWidth = boundsWidth;
        this.boundHeight = boundsHeight;
        this.showNumber = showNumber;
        this.isListMode = isDarkTheme;
        this.layoutManager = mLayoutManager;
    }

    /**
     * Example: a GridLayoutManager with span count 3 gives type 1 (grid). Span count 1, a
     * LinearLayoutManager or no manager gives 0 (list).
     */
    @Override
    public int getItemViewType(int position) {
        // A custom item layout id doubles as the view type; type 1 selects the grid item layout
        if (this.itemLayoutId != 0) return this.itemLayoutId;
        if (layoutManager == null) return 0;
        boolean isGridLayoutManager = layoutManager instanceof GridLayoutManager;
        boolean isGridWithColumn = isGridLayoutManager && ((GridLayoutManager) layoutManager).getSpanCount() != 1;
        boolean isGridVisible = isGridLayoutManager && isGridWithColumn;
        return isGridVisible ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null entry returns early, so the recycled holder keeps whatever it last displayed.
        RadioItem radio = this.differ.getCurrentList().get(position);
        if (radio == null) return;
        if (holder.numberView != null) {
            holder.numberView.setText(String.valueOf(radio.getPosition()));
        }

        holder.nameView.setText(radio.name);

        // A logo ending in "/img/" is treated like a missing logo and gets the default art.
        if (radio.logo != null && !radio.logo.endsWith("/img/")) {
            RequestManager requestManager = Glide.with(holder.root);
            // App-wide default options are applied before the request is built; the placeholder
            // shows while the image loads.
            requestManager.applyDefaultRequestOptions(MainApplication.defaultRequestOptions);
            RequestBuilder<Drawable> request = requestManager
                                            .load(radio.logo)
                                            .placeholder(R.drawable.default_art);
            request.into(holder.logoView);
        } else {
            // Set explicitly because a recycled row could otherwise keep the previous item's logo.
            holder.logoView.setImageResource(R.drawable.default_art);
        }

        if (holder.countryView != null && radio.countryLogo != null) {
            holder.countryView.setVisibility(View.VISIBLE);
            RequestManager requestManager = Glide.with(holder.root);
            requestManager.applyDefaultRequestOptions(MainApplication.defaultRequestOptions);
            requestManager
                .load(radio.countryLogo)
                .into(holder.countryView);
        } else if (holder.countryView != null) {
            // Hidden explicitly for the same recycling reason, so a row without a flag never shows
            // another row's flag.
            holder.countryView.setVisibility(View.GONE);
        }
        
        // Selection is keyed by radioId rather than position, so it follows the item when the list
        // is reordered or diffed.
        boolean isChecked = this.selectedIds.contains(radio.radioId);
        holder.root.setSelected(isChecked);
        // Both branches set every shadow, background and text property, so a recycled card never
        // carries over a previous selection state.
        if (this.isListMode) {
            if (holder.root instanceof NeumorphCardView) {
                NeumorphCardView radioCardView = (NeumorphCardView) holder.root;
                if (isChecked) {
                    radioCardView.setShadowElevation(18f);
                    radioCardView.setShadowColorLight(SHADOW_LIGHT_COLOR);
                    radioCardView.setShadowColorDark(SHADOW_DARK_COLOR);
                    radioCardView.setBackgroundColor(SELECTED_BACKGROUND_COLOR);
                    holder.nameView.setTextColor(holder.root.getResources().getColor(R.color.colorAccent));
                } else {
                    radioCardView.setShadowElevation(0f);
                    radioCardView.setShadowColorLight(0);
                    radioCardView.setShadowColorDark(0);
                    radioCardView.setBackgroundColor(0);
                    holder.nameView.setTextColor(holder.root.getResources().getColor(R.color.white));
                }
            }
        }
        
        if (boundWidth != 0) {
            ViewGroup.LayoutParams params = holder.root.getLayoutParams();
            params.width =  boundWidth;
            holder.root.setLayoutParams(params);
        }

        if (boundHeight != 0) {
            ViewGroup.LayoutParams params = holder.root.getLayoutParams();
            params.height =  boundHeight;
            holder.root.setLayoutParams(params);
        }

        // Each lambda captures this bind's radio, so clicks act on the item currently shown in the
        // row.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener((v) -> {
                playItem(radio);
            });
        }
        // Returning true consumes the long press so the plain click handler does not fire as well;
        // it is attached if either a long-click or a selection listener exists.
        if (longClickListener != null || selectionListener != null) {
            holder.itemView.setOnLongClickListener((v) -> {
                longClickItem(radio);
                return true;
            });
        }
        
        if (holder.numberView != null) {
            holder.numberView.setVisibility(showNumber ? View.VISIBLE : View.GONE);    
        }
        
        if (holder.dragHandle != null) {
            // INVISIBLE rather than GONE keeps the handle's space, so rows do not shift when
            // sorting is toggled; the tint follows the selection state.
            holder.dragHandle.setVisibility(actionVisibility.get(ItemAction.SORT) ? View.VISIBLE : View.INVISIBLE);
            holder.dragHandle.setImageTintList(AppCompatResources.getColorStateList(holder.root.getContext(), isChecked ?  R.color.colorAccent : R.color.white));
        }
        
        if (holder.menuButton  != null) {
            holder.menuButton.setVisibility(actionVisibility.get(ItemAction.MENU) ? View.VISIBLE : View.GONE);
            if (menuListener != null) {
                holder.menuButton.setOnClickListener((v) -> {
                     menuItem(radio, v);
                });
            }
            holder.menuButton.setImageTintList(AppCompatResources.getColorStateList(holder.root.getContext(), isChecked ?  R.color.colorAccent : R.color.white));
        }
        
        if (holder.deleteButton  != null) {
            holder.deleteButton.setVisibility(actionVisibility.get(ItemAction.DELETE) ? View.VISIBLE : View.GONE);
            if (deleteListener != null) {
                holder.deleteButton.setOnClickListener((v) -> {
                     deleteItem(radio);
                });
            }
        }
    }
    
    
    /**
     * With a custom layout the viewType is ignored. Otherwise type 1 inflates the grid item and
     * any other type the list item, and isListMode is updated as a side effect to match the last
     * holder created. Passing false for attach leaves attaching to RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflator = LayoutInflater.from(parent.getContext());
        View root = null;
        if (itemLayoutId != 0) {
            root = inflator.inflate(itemLayoutId, parent, false);
        } else {
            boolean isTableVisible = viewType == 1;
            this.isListMode = !isTableVisible;
            root = inflator.inflate(isTableVisible ? R.layout.a_radio_grid_item : R.layout.a_radio_list_item, parent, false);
        }
        // Applied once here; later binds can override these with boundWidth and boundHeight.
        if (itemWidth != 0) {
            ViewGroup.LayoutParams params = root.getLayoutParams();
            params.width =  itemWidth;
            root.setLayoutParams(params);
        }
        
        if (itemHeight != 0) {
            ViewGroup.LayoutParams params = root.getLayoutParams();
            params.height =  itemHeight;
            root.setLayoutParams(params);
        }

        return new ViewHolder(root);
    }

    /**
     * Marks only the given radio as selected; a null radio clears the selection.
     */
    public void setClickedRadio(RadioItem radio) {
        selectedIds.clear();
        if (radio != null) {
            setSelected(radio);
        }
        // Rebinds all rows so both the previously selected row and the new one refresh their
        // styling.
        notifyDataSetChanged();
    }

    /**
     * Case-insensitive substring match on the radio name; an empty filter matches every item.
     * Example: name "Jazz FM" with filter "jazz" matches. The cast assumes every filtered item is
     * a RadioItem.
     */
    @Override
    public boolean matchesFilter(ListItem item, String filter) {
        String name = ((RadioItem) item).name;
        return name.toLowerCase().contains(filter.toLowerCase());
    }

    /**
     * Looks up each child view once. An id missing from the inflated layout leaves its field null,
     * which is why the optional views are null-checked when binding. nameView and logoView are
     * used unchecked, so every layout used here must contain name and logo.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final TextView numberView;
        public final TextView nameView;
        public final ImageView logoView;
        public final ImageView countryView;
        public final ImageButton dragHandle;
        public final NeumorphImageButton menuButton;
        public final NeumorphImageButton deleteButton;
        
        public ViewHolder(View view) {
            super(view);
            this.root = view;
            numberView = view.findViewById(R.id.number);
            nameView = view.findViewById(R.id.name);
            logoView = view.findViewById(R.id.logo);
            countryView = view.findViewById(R.id.country);
            dragHandle = view.findViewById(R.id.dragger);
            menuButton = view.findViewById(R.id.menu);
            deleteButton = view.findViewById(R.id.delete);
        }
    }
}
