/*
 * Checks LocalFileSystem.openFile against a real temporary folder. A file that exists opens
 * writable, while a missing path opens not writable, and opening it must leave nothing on disk.
 */
package com.tencent.melonteam.filesystem;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

/** The file module's files, as its file system opens them. */
public class RAFileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anExistingFileCanBeWrittenAndAMissingPathIsNotCreated() throws Exception {
        File file = folder.newFile("a.txt");
        File missing = new File(folder.getRoot(), "missing");

        assertTrue(new LocalFileSystem().openFile(file.getPath()).canWrite());
        assertFalse(new LocalFileSystem().openFile(missing.getPath()).canWrite());
        // Opening alone must not create the missing path.
        assertFalse(missing.exists());
    }
}
