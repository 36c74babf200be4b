/*
 * Writes extra attributes into a given UniAttribute; ImClient.setExtraAttributes accepts one.
 */
package app.im;

import com.qq.jce.wup.UniAttribute;

public interface UniAttributeWriter {
    void writeAttributes(UniAttribute attr);
}
