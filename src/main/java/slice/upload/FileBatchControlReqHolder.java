/*
 * Mutable box for one FileBatchControlReq, so a call can hand a value back through it.
 */
package slice.upload;

public final class FileBatchControlReqHolder
{
    public FileBatchControlReqHolder() {
    }
    
    public FileBatchControlReq value;
    
    public FileBatchControlReqHolder(final FileBatchControlReq value) {
        this.value = value;
    }
}
