/*
 * Mutable box for one FileCommitRsp, used to pass it by reference.
 */
package slice.upload;

public final class FileCommitRspHolder
{
    public FileCommitRspHolder() {
    }
    
    public FileCommitRsp value;
    
    public FileCommitRspHolder(final FileCommitRsp value) {
        this.value = value;
    }
}
