package slice.upload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * The struct that FileCommitRsp's dumpRsp map holds as its values. No file reads or sets its fields, so it declares
 * none: it is written as an empty struct, and reading one skips what it holds.
 */
public final class ProcessUtils extends com.qq.taf.jce.JceStruct implements Cloneable
{
    public ProcessUtils() {
    }

    @Override
    public void writeTo(final JceOutputStream os) {
    }

    @Override
    public void readFrom(final JceInputStream is) {
    }
}
