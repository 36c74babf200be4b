/*
 * Base for the single-condition checks that FilterChain runs. Subclasses answer accept and supply
 * a message. showError turns a rejection into a short Toast using the picker's application
 * context.
 */
package app.media.filter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.Serializable;

import com.tencent.lovelyvoice.R;
import app.mediapicker.MediaPicker;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;

public abstract class MediaFilter implements Serializable {

    private String message;

    protected Context getContext() {
        return MediaPicker.appContext;
    }

    public abstract boolean accept(MediaItem item);

    public abstract String getErrorMessage(MediaItem item);

    public void showError(MediaItem item) {
        if (MediaPicker.appContext != null) {
            String text = message;
            // A message set through setMessage takes precedence, and getErrorMessage is consulted
            // only when it is null or empty. Nothing is shown when both are empty or no context
            // exists.
            if (TextUtils.isEmpty(text)) {
                text = getErrorMessage(item);
            }
            if (!TextUtils.isEmpty(text)) {
                Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
            }
        }
    }

    protected String getMediaTypeName(MediaItem item) {
        if (item instanceof VideoItem) {
            return getContext().getString(R.string.video);
        } else if (item instanceof ImageItem) {
            return getContext().getString(R.string.image);
        }
        // Items of other types get an empty name in messages.
        return "";
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
