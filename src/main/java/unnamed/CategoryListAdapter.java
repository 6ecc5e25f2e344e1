/*
 * Binds a list of CategoryModel items into rows inflated from the layout a subclass passes in.
 * Each row shows the item's title, optionally its description, and an image. Taps go to
 * onItemClick, which opens the item's link unless a subclass overrides it. The activity being null
 * turns taps off for the whole list.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.team.cricketlinear.R;
import com.team.cricketlinear.model.CategoryModel;

import java.util.List;

// Base of the content list adapters: one item layout showing each item's image, title and description; a tap opens the item.
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.Holder> {
    public final int layout;
    public final Activity activity;
    public final List<CategoryModel> list;

    public CategoryListAdapter(int layout, Activity activity, List<CategoryModel> list) {
        this.layout = layout;
        this.activity = activity;
        this.list = list;
    }

    /**
     * Overridable hook; the default opens the item's url through openNotificationData.
     */
    public void onItemClick(CategoryModel item) {
        AdConfigHelper.openNotificationData(activity, item);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must hold txtItemTitle and ivItemImage, because bind writes to them without a
        // null check.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CategoryModel item = list.get(position);
        holder.title.setText(item.getTitle());
        // txtItemDescription is optional: for layouts without it, findViewById returns null and
        // the description is skipped.
        if (holder.description != null) {
            holder.description.setText(item.getDescription());
        }
        // Prefers the image and falls back to the icon. For example, an empty image with a
        // non-empty icon loads the icon, and when both are empty loadImage clears the view.
        String url = AdConfigHelper.isNullOrEmpty(item.getImage()) ? item.getIcon() : item.getImage();
        AdConfigHelper.loadImage(holder.image, url);
        // Without an activity (the team list) items are not tappable.
        if (activity != null) {
            // The listener is set again on every bind, so a recycled row opens its current item,
            // not the one it showed before.
            holder.itemView.setOnClickListener(v -> onItemClick(item));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per inflation, so binding does no further view searches.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title, description;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.ivItemImage);
            title = view.findViewById(R.id.txtItemTitle);
            description = view.findViewById(R.id.txtItemDescription);
        }
    }
}
