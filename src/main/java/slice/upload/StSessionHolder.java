/*
 * Mutable box for one StSession, used to pass it by reference.
 */
package slice.upload;

public final class StSessionHolder
{
    public StSessionHolder() {
    }
    
    public StSession value;
    
    public StSessionHolder(final StSession value) {
        this.value = value;
    }
}
