/*
 * Concrete file system that takes all its behaviour from AbstractFileSystem unchanged.
 */
package com.tencent.melonteam.filesystem;

public class LocalFileSystem extends AbstractFileSystem {

    public LocalFileSystem() {

    }
}
