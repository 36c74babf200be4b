/*
 * Mutable box for one StResult, used to pass it by reference.
 */
package slice.upload;

public final class StResultHolder
{
    public StResultHolder() {
    }
    
    public StResult value;
    
    public StResultHolder(final StResult value) {
        this.value = value;
    }
}
