/*
 * Holds an integer index together with a text label; plain data with no logic.
 */
package app.mediapicker.loader.model;

public class IndexedLabel {
    public int index;
    public String label;
    public IndexedLabel(int index, String label)
    {
        this.index = index;
        this.label = label;
    }
}
