/*
 * Contract for another yes-or-no test applied to a single file.
 */
package app.report.spi;

import java.io.File;

public interface FileSelector {
    boolean accept(File f);
}
