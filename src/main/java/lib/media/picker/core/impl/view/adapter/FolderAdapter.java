/*
 * BaseAdapter over the picker's folder list, drawing each row as a plain TextView. The index in
 * selected marks one folder with a check and chooses whose items getSelectedItems returns.
 * setFolders resets the selection to the first folder, and both setters redraw the list.
 */
package lib.media.picker.core.impl.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.mediapicker.loader.model.MediaFolder;
import app.mediapicker.loader.model.MediaItem;

/**
 * The picker's folder list (its popup): one row per folder, its name and number of items; the
 * selected folder is the one whose items the grid shows.
 */
public class FolderAdapter extends BaseAdapter {

    private List<MediaFolder> folders;
    private final Context context;
    /**
     * Index into folders, starting at 0; nothing checks it against the list size.
     */
    private int selected;

    public FolderAdapter(List<MediaFolder> folders, Context context) {
        this.folders = folders;
        this.context = context;
    }

    public void setFolders(List<MediaFolder> folders) {
        this.folders = folders;
        // Goes back to the first folder because the old index may not exist in the new list.
        selected = 0;
        notifyDataSetChanged();
    }

    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    public List<MediaItem> getSelectedItems() {
        // Throws IndexOutOfBoundsException when selected is outside folders, for example when the
        // list is empty.
        return folders.get(selected).getItems();
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public MediaFolder getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 16 dp turned into pixels, for example 32 px at density 2.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        MediaFolder folder = folders.get(position);
        // A selected folder "Camera" holding 12 items reads "Camera (12) ✓".
        row.setText(folder.name + " (" + folder.getItems().size() + ")" + (position == selected ? " ✓" : ""));
        return row;
    }
}
