/*
 * Data binding adapters for ImageView: "imageUrl" loads the URL through Glide and leaves the view
 * unchanged when it is null, and "setImageResource" sets a drawable resource id.
 */
package app.ui.adapter;

import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class ImageBindingAdapters {
    @BindingAdapter("imageUrl")
    public static final void loadImageUrl(ImageView imageView, String imageUrl) {
        if (imageUrl != null) {
            Glide.with(imageView).load(Uri.parse(imageUrl)).into(imageView);
        }

    }
    @BindingAdapter("setImageResource")
    public static final void bindImageResource(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }
}
