/*
 * Row holder that looks up the image and three text views once, at creation, so binding a row need
 * not search the view tree again.
 */
package listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.wallpaper.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView subtitle;
    public final TextView price;

    public ItemViewHolder(View view) {
        super(view);

        this.thumbnail = view.findViewById(R.id.image);
        this.title = view.findViewById(R.id.title);
        // subtitle is read from R.id.desc; a layout without that id leaves the field null.
        this.subtitle = view.findViewById(R.id.desc);
        this.price = view.findViewById(R.id.price);
    }
}
