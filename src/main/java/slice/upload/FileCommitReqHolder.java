/*
 * Mutable box for one FileCommitReq, used to pass it by reference.
 */
package slice.upload;

public final class FileCommitReqHolder
{
    public FileCommitReqHolder() {
    }
    
    public FileCommitReq value;
    
    public FileCommitReqHolder(final FileCommitReq value) {
        this.value = value;
    }
}
