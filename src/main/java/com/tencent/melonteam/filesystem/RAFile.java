/*
 * Wraps a java.io.File and implements file operations mostly by delegating to FileUtils. renameTo
 * copies the source and leaves it in place. mkdir moves a file or directory to a target, creating
 * directories when the target ends with "/" or its parent is missing. Name, parent and path
 * getters return null for a missing file. Streams are built reflectively through RAFileStream's
 * private constructor, and a failure there yields null.
 */
package com.tencent.melonteam.filesystem;

import com.tencent.melonteam.idl.file.IRAFile;
import com.tencent.melonteam.idl.file.IRAFileStream;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class RAFile implements IRAFile {
    private File file;

    public RAFile(String path) {
        file = new File(path);
    }

    @Override
    public boolean exists() {
        return FileUtils.exists(file);
    }

    @Override
    public boolean renameTo(String filePath) {
        // The source must exist and the target must convert to a File; otherwise the method
        // returns false.
        File file = FileUtils.toFile(filePath);
        if (this.file == null || !this.file.exists() || file == null) {
            return false;
        }
        // An existing target equal to the source counts as success without copying.
        if (file.exists() && this.file.equals(file)) {
            return true;
        }
        // Proceeds if the target exists, if it does not end with "/", or if the directories were
        // created; for example, a.txt with "/d/" is copied to /d/a.txt.
        if (file.exists() || !filePath.endsWith("/") || file.mkdirs()) {
            if (file.isDirectory()) {
                String name = this.file.getName();
                String filePathTemp = file.getAbsolutePath() + File.separator + name;
                File fileTemp = new File(filePathTemp);
                return FileUtils.copyFile(this.file, fileTemp);
            } else {
                return FileUtils.copyFile(this.file, file);
            }
        }
        return false;
    }

    @Override
    public boolean mkdir(String filePath) {
        // Same preconditions and same-path shortcut as renameTo, but the source is moved rather
        // than copied.
        File file = FileUtils.toFile(filePath);
        if (this.file == null || !this.file.exists() || file == null) {
            return false;
        }
        if (file.exists() && this.file.equals(file)) {
            return true;
        }
        // For a file source the target rules match renameTo: a directory target receives the file
        // under its own name, and any other target is the destination path.
        if (this.file.isFile()) {
            if (!file.exists() && filePath.endsWith("/")) {
                if (!file.mkdirs()) {
                    return false;
                }
            }

            if (file.isDirectory()) {
                String name = this.file.getName();
                String filePathTemp = file.getAbsolutePath()
                        + File.separator
                        + name;
                File fileTemp = new File(filePathTemp);
                return FileUtils.moveFile(this.file, fileTemp);
            } else {
                return FileUtils.moveFile(this.file, file);
            }
        } else {
            String name = this.file.getName();
            String filePathT;
            if (file.exists()) {
                if (file.isDirectory()) {
                    filePathT = file.getAbsolutePath()
                            + File.separator
                            + name;
                } else {
                    filePathT = file.getParentFile().getAbsolutePath()
                            + File.separator
                            + name;
                }

            } else {
                if (filePath.endsWith("/")) {
                    boolean mkdirs = file.mkdirs();
                    if (!mkdirs) {
                        return false;
                    }
                    filePathT = file.getAbsolutePath()
                            + File.separator
                            + name;
                } else {
                    File parentFile = file.getParentFile();
                    if (parentFile.exists()) {
                        filePathT = parentFile.getAbsolutePath()
                                + File.separator + name;
                    } else {
                        boolean mkdirs = parentFile.mkdirs();
                        if (mkdirs) {
                            filePathT = parentFile.getAbsolutePath()
                                    + File.separator + name;
                        } else {
                            return false;
                        }
                    }
                }
            }
            File t = new File(filePathT);
            return FileUtils.moveDirectory(this.file, t);
        }
    }

    @Override
    public boolean canWrite() {
        return file != null && file.canWrite();
    }

    @Override
    public boolean create() {
        return FileUtils.createFile(file);
    }

    @Override
    public boolean delete() {
        return FileUtils.deletePath(file);
    }

    @Override
    public byte[] readBytes() {
        return FileUtils.readBytes(file);
    }

    @Override
    public ArrayList<IRAFile> listFiles() {
        // Returns null for a non-directory but an empty list when File.listFiles gives null or
        // nothing; each child is wrapped as a new RAFile by absolute path.
        if (!isDirectory()) {
            return null;
        }
        ArrayList<IRAFile> fileLists = new ArrayList<>();
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            return fileLists;
        }
        for (File temp : files) {
            RAFile result = new RAFile(temp.getAbsolutePath());
            fileLists.add(result);
        }
        return fileLists;
    }

    @Override
    public String getName() {
        // Returns null for a missing file instead of the name java.io.File would still report.
        if (file == null || !file.exists()) {
            return null;
        }
        return file.getName();
    }

    @Override
    public String getParent() {
        if (file == null || !file.exists()) {
            return null;
        }
        return file.getParent();
    }

    @Override
    public String getPath() {
        if (file == null || !file.exists()) {
            return null;
        }
        return file.getAbsolutePath();
    }

    @Override
    public IRAFileStream openStream() {
        // Returns null when the stream cannot be created, for example when the file does not
        // exist.
        return openStream(file.getAbsolutePath());
    }

    @Override
    public long getFreeSpace() {
        // Space queries are not measured; both always return -1.
        return -1;
    }

    @Override
    public long getTotalSpace() {
        return -1;
    }

    /**
     * A missing file throws NullPointerException. A directory's size comes from
     * FileUtils.getFolderSize.
     */
    @Override
    public long size() {
        if (file == null || !file.exists()) {
            throw new NullPointerException("file not exist");
        }
        if (file.isFile()) {
            return file.length();
        }
        return FileUtils.getFolderSize(file);
    }

    /**
     * The RAFileStream constructor is private, so it is reached through reflection. Anything it
     * throws, such as FileNotFoundException wrapped in InvocationTargetException, is printed, and
     * null is returned.
     */
    private RAFileStream openStream(String filePath) {
        RAFileStream fileStream = null;
        try {
            Class<?> className = Class.forName("com.tencent.melonteam.filesystem.RAFileStream");
            Constructor<?> constructor = className.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
            fileStream = (RAFileStream) constructor.newInstance(filePath);
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
        return fileStream;
    }

    @Override
    public boolean isDirectory() {
        return FileUtils.isDirectory(file);
    }

    @Override
    public boolean writeBytes(byte[] bytes) {
        // Writing goes by absolute path string rather than the File object.
        return FileUtils.writeBytes(bytes, file.getAbsolutePath());
    }

    @Override
    public long lastModified() {
        return FileUtils.getLastModified(file);
    }
}
