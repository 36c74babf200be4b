/*
 * Works as a deny list: it rejects an item when any listed string equals its thumbnailPath, and a
 * null or empty list accepts every item.
 */
package app.media.filter;

import android.text.TextUtils;

import java.util.List;

import com.tencent.lovelyvoice.R;
import app.mediapicker.loader.model.MediaItem;

public class MimeTypeFilter extends MediaFilter {

    private List<String> mimeTypes;

    public MimeTypeFilter(List<String> mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    @Override
    public boolean accept(MediaItem item) {
        boolean accept = true;
        if(mimeTypes != null && mimeTypes.size() != 0){
            for (String mimeType : mimeTypes) {
                // TextUtils.equals treats two nulls as equal, so a null entry matches an item
                // whose thumbnailPath is null.
                if(TextUtils.equals(mimeType, item.thumbnailPath)){
                    accept = false;
                    break;
                }
            }
        }
        return accept;
    }

    @Override
    public String getErrorMessage(MediaItem item) {
        return getContext().getString(R.string.msg_media_mine_type_limit, item.extension);
    }
}
