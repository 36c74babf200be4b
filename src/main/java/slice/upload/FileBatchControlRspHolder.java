/*
 * Mutable box for one FileBatchControlRsp, letting a call return or replace it.
 */
package slice.upload;

public final class FileBatchControlRspHolder
{
    public FileBatchControlRspHolder() {
    }
    
    public FileBatchControlRsp value;
    
    public FileBatchControlRspHolder(final FileBatchControlRsp value) {
        this.value = value;
    }
}
