/*
 * Contract for a yes-or-no test applied to a single file.
 */
package app.report.spi;

import java.io.File;

public interface FileAcceptor {
    boolean accept(File f);
}
