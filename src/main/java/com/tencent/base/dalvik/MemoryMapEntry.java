/*
 * Reads a Linux /proc/<pid>/maps file and turns each line into an entry holding start and end
 * address, permission bits, offset, device, inode and path. readMaps feeds parseLine line by line
 * and drops lines that do not parse. Callers then use sortByStart and findByPath to locate
 * mappings by address order and path substring. Entries are created only in parseLine, which sets
 * every field, and expose getters without setters.
 */
package com.tencent.base.dalvik;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * parse memory map for its inner block
 *
 */
public class MemoryMapEntry {

    /**
     * used to specific a map region's permissions
     */
    interface MapPermissions {

        /** without any permissions */
        int NONE = 0x0;
        /** this map entry can be read */
        int READ = 0x1;
        /** this map entry can be write */
        int WRITE = 0x2;
        /** this map entry can be execute */
        int EXECUTE = 0x4;
        /** this map entry is private */
        int PRIVATE = 0x10000000;
        /** this map entry is shared */
        int SHARED = 0x20000000;
    }

    private static final String LOG_TAG = "MemoryMap";

    private long endAddress = 0L;
    private long startAddress = 0L;
    private int permissionFlags = MapPermissions.NONE;
    private long offset = 0L;
    private String device = "--:--";
    private int inode = 0;
    private String pathName = "";

    /**
     * Returns the first entry in list order whose path contains wouldContain as a substring, or
     * null for a null list or no match; a path such as "[heap]" also matches any longer path
     * containing it.
     */
    public static MemoryMapEntry findByPath(List<MemoryMapEntry> list, String wouldContain) {
        if (list == null) {
            return null;
        }
        for (MemoryMapEntry e : list) {
            final String name = e.getPathName();
            if (name != null && name.contains(wouldContain)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Parses hex digits without a 0x prefix; the NumberFormatException thrown here for empty input
     * or bad digits is caught by parseLine, which then skips the line.
     */
    private static long parseHex(String input) {
        if (TextUtils.isEmpty(input)) {
            throw new NumberFormatException("Please tell me how to convert EMPTY to a number?");
        }
        return Long.parseLong(input, 16);
    }

    /**
     * Each letter sets its bit wherever it appears, so "r-xp" yields READ|EXECUTE|PRIVATE =
     * 0x10000005 and "---p" yields only PRIVATE.
     */
    private static int parsePermissions(String input) {
        if (TextUtils.isEmpty(input)) {
            return MapPermissions.NONE;
        }
        int results = MapPermissions.NONE;
        if (input.indexOf('r') >= 0) {
            results |= MapPermissions.READ;
        }
        if (input.indexOf('w') >= 0) {
            results |= MapPermissions.WRITE;
        }
        if (input.indexOf('x') >= 0) {
            results |= MapPermissions.EXECUTE;
        }
        if (input.indexOf('s') >= 0) {
            results |= MapPermissions.SHARED;
        }
        if (input.indexOf('p') >= 0) {
            results |= MapPermissions.PRIVATE;
        }
        return results;
    }

    /**
     * Any exception stops reading and is logged, but the entries parsed so far are still returned,
     * so a missing file gives an empty list rather than an exception.
     */
    public static List<MemoryMapEntry> readMaps(String path) {
        final List<MemoryMapEntry> list = new ArrayList<MemoryMapEntry>();
        final File mapsFile = new File(path);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(mapsFile)));
            String line = null;
            while ((line = reader.readLine()) != null) {
                final MemoryMapEntry mapEntry = parseLine(line);
                if (mapEntry != null) {
                    list.add(mapEntry);
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "fatal error reading " + mapsFile.getAbsolutePath(), e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    // let it go
                }
            }
        }
        return list;
    }

    public static List<MemoryMapEntry> readSelfMaps() {
        return readMaps("/proc/self/maps");
    }

    public String getPathName() {
        return pathName;
    }

    public int getPermissionFlags() {
        return permissionFlags;
    }

    public long getStartAddress() {
        return startAddress;
    }

    public static void sortByStart(List<MemoryMapEntry> list) {
        if (list == null) {
            return;
        }
        // Returns only the sign of the difference, so long addresses are never narrowed to an int.
        Collections.sort(list, new Comparator<MemoryMapEntry>() {
            @Override
            public int compare(MemoryMapEntry lhs, MemoryMapEntry rhs) {
                final long diff = lhs.getStartAddress() - rhs.getStartAddress();
                return diff < 0 ? -1 : (diff == 0 ? 0 : 1);
            }
        });
    }

    public long getEndAddress() {
        return endAddress;
    }

    public static List<MemoryMapEntry> readMapsOfPid(int pid) {
        return readMaps("/proc/" + pid + "/maps");
    }

    private static MemoryMapEntry parseLine(String line) {
        if (TextUtils.isEmpty(line)) {
            return null;
        }
        // Groups are start and end address, permission letters, offset, device, inode and path;
        // (.*) lets the path be empty for anonymous mappings, and [\\s+] between device and inode
        // matches exactly one whitespace or plus character.
        final String regex = "([0-9a-zA-Z]+)-([0-9a-zA-Z]+)" // 1 & 2 : start address - end address
                + "\\s+([rwxps-]+)\\s+([0-9a-zA-Z]+)" // 3 : permission flags, 4 : offset
                + "\\s+([^\\s]+)[\\s+]([^\\s]+)\\s+(.*)"; // 5 : device, 6 : inode, 7 : path name
        final Pattern pat = Pattern.compile(regex);
        final Matcher matcher = pat.matcher(line);
        // Lines that fail to match are logged and skipped, as are lines whose numeric fields fail
        // to parse.
        if (matcher.matches() && matcher.groupCount() >= 7) {

            try {
                MemoryMapEntry entry = new MemoryMapEntry();
                entry.startAddress = parseHex(matcher.group(1));
                entry.endAddress = parseHex(matcher.group(2));
                entry.permissionFlags = parsePermissions(matcher.group(3));
                entry.offset = parseHex(matcher.group(4));
                entry.device = matcher.group(5);
                // The inode is read as a decimal long and narrowed to int, so values above
                // Integer.MAX_VALUE wrap around.
                entry.inode = (int) Long.parseLong(matcher.group(6), 10);
                entry.pathName = matcher.group(7);
                return entry;
            } catch (Exception e) {
                Log.w(LOG_TAG, "exception during parsing line = [" + line + "]", e);
                return null;
            }

        } else {
            Log.w(LOG_TAG, "cannot parse line = [" + line + "]");
        }
        return null;
    }

    public int getInode() {
        return inode;
    }

    public long getOffset() {
        return offset;
    }

    public String getDevice() {
        return device;
    }
}
