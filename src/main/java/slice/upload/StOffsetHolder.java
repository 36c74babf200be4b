/*
 * Mutable box for one StOffset, used to pass it by reference.
 */
package slice.upload;

public final class StOffsetHolder
{
    public StOffsetHolder() {
    }
    
    public StOffset value;
    
    public StOffsetHolder(final StOffset value) {
        this.value = value;
    }
}
