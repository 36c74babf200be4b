/*
 * Each public method resolves one app storage directory from the Context and deletes its entries,
 * skipping any entry whose name equals an exclude name, ignoring case. Most methods use
 * cleanFileOrDir, which only visits the direct children of the directory; cleanAppDataRoot instead
 * walks the whole tree with cleanDirRecursive. A null Context makes every method return at once.
 * Exceptions from path lookup or deletion are printed and swallowed.
 */
package app.safemode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.base.util.FileUtils2;

import java.io.File;

/**
 * 清理应用数据目录，名称在 exclude 中的文件或目录会被保留
 */
public final class CacheCleaner {

  private CacheCleaner() {
  }

  public static final String CODE_1 = "1";
  public static final String CODE_2 = "2";
  public static final String CODE_3 = "3";
  public static final String CODE_4 = "4";
  public static final String CODE_5 = "5";
  public static final String CODE_105 = "105";
  public static final String CODE_106 = "106";
  public static final String CODE_104 = "104";
  public static final String CODE_103 = "103";
  public static final String CODE_107 = "107";

  public static final String CODE_204 = "204";
  public static final String CODE_206 = "206";
  public static final String CODE_205 = "205";

  public static final String CODE_203 = "203";

  public static final String CODE_207 = "207";

  /**
   * 清理app根目录、外部存储文件及外部缓存
   */
  public static void cleanAll(Context context, String... exclude) {
    if (context == null) {
      return;
    }
    // The recursive root clean runs first, then the external files and cache directories, which
    // lie outside the data root; each step catches its own exceptions, so a failure in one does
    // not stop the next.
    cleanAppDataRoot(context, exclude);
    cleanExternalFiles(context, exclude);
    cleanExternalCache(context, exclude);
  }

  /**
   * 清理数据库
   */
  public static void cleanDatabases(Context context, String... exclude) {
    if (context == null) {
      return;
    }
    try {
      // getDatabasePath only builds a path for the given name, so that file need not exist; its
      // parent is the databases directory.
      cleanFileOrDir(context.getDatabasePath("test").getParentFile(), exclude);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 清理app_xxx目录所在的父目录
   */
  public static void cleanAppDataDirs(Context context, String... exclude) {
    if (context == null) {
      return;
    }
    try {
      // getDir creates the app_-prefixed directory if needed; its parent is the app data root, so
      // this clears every direct child there, that directory included unless it is excluded.
      File file = context.getDir("abc", Context.MODE_PRIVATE);
      cleanFileOrDir(file.getParentFile(), exclude);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 清理外部缓存
   */
  @SuppressLint("NewApi")
  public static void cleanExternalCache(Context context, String... exclude) {
    if (context == null) {
      return;
    }
    try {
      // getExternalCacheDir may return null when external storage is unavailable; cleanFileOrDir
      // treats null as nothing to clean.
      cleanFileOrDir(context.getExternalCacheDir(), exclude);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * 清理外部存储文件
   */
  private static void cleanExternalFiles(Context context, String... exclude) {
    if (context == null) {
      return;
    }
    try {
      cleanFileOrDir(context.getExternalFilesDir(null), exclude);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Clears the direct children of the internal files directory.
   */
  public static void cleanFiles(Context context, String... exclude) {
    if (context == null) {
      return;
    }
    try {
      cleanFileOrDir(context.getFilesDir(), exclude);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * 清理app根目录
   */
  public static void cleanAppDataRoot(Context context, String... exclude) {
    if (context == null) {
      return;
    }
    try {
      File filesDir = context.getFilesDir();
      // The parent of the files directory is the app data root; unlike the other methods, this
      // walks it recursively, so nested non-excluded content is removed too.
      File file = filesDir.getParentFile();
      cleanDirRecursive(file, exclude);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 清理缓存文件
   */
  public static void cleanCache(Context context, String... exclude) {
    if (context == null) {
      return;
    }
    try {
      cleanFileOrDir(context.getCacheDir(), exclude);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 清理sharedPreference
   */
  public static void cleanSharedPrefs(Context context, String... exclude) {
    if (context == null) {
      return;
    }
    try {
      // /data/data/pkg/shared_prefs;
      File dir = context.getFilesDir().getParentFile();
      // This deletes preference files on disk only; SharedPreferences objects already loaded in
      // this process are not touched by this code.
      File file = new File(dir, "shared_prefs");
      cleanFileOrDir(file, exclude);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // 是否属于保护对象
  private static boolean matchesAny(String fileName, String... exclude) {
    // An empty or null name never matches, and a null exclude array excludes nothing. Matching
    // uses the bare name, so during the recursive walk an exclude entry protects every entry with
    // that name at any depth, not one specific path.
    if (TextUtils.isEmpty(fileName)) {
      return false;
    }
    if (exclude != null) {
      for (String protect : exclude) {
        if (fileName.equalsIgnoreCase(protect)) {
          return true;
        }
      }
    }
    return false;
  }


  // 清理文件或者文件夹
  private static void cleanFileOrDir(File dirFile, String... exclude) {
    // Only direct children are passed on for deletion, and what happens to a child directory is up
    // to FileUtils2.delete; if dirFile is itself a file, it is deleted unless its own name is
    // excluded.
    if (dirFile != null && dirFile.exists()) {
      if (dirFile.isDirectory()) {
        File[] listFiles = dirFile.listFiles();
        // listFiles returns null on an I/O error or when the path is not a readable directory, and
        // that case is treated as nothing to clean.
        if (listFiles == null) {
          return;
        }
        for (File file : listFiles) {
          if (file != null) {
            deleteUnlessExcluded(file, exclude);
          }
        }
      } else {
        deleteUnlessExcluded(dirFile, exclude);
      }
    }
  }

  // 递归清理
  private static void cleanDirRecursive(File dir, String... exclude) {
    // A directory passed in is never removed itself, only emptied of its non-excluded entries.
    if (dir != null && dir.exists()) {
      if (dir.isDirectory()) {
        // recursive
        File[] listFiles = dir.listFiles();
        if (listFiles == null) {
          return;
        }
        for (File file : listFiles) {
          if (file != null) {
            if (file.isDirectory()) {
              // An excluded directory is skipped whole, including its contents.
              boolean isContained = matchesAny(file.getName(), exclude);
              if (!isContained) {
                // recursive
                cleanDirRecursive(file, exclude);
                // The directory is listed again after recursing, so it is removed only if it ended
                // up empty. Example: with exclude "keep", root/a/keep survives and so does root/a,
                // while root/b/x is deleted and then root/b.
                File[] listFiles1 = file.listFiles();
                if (listFiles1 != null && listFiles1.length == 0) {
                  deleteUnlessExcluded(file, exclude);
                }
              }
            } else {
              deleteUnlessExcluded(file, exclude);
            }
          }
        }
      } else {
        deleteUnlessExcluded(dir, exclude);
      }
    }
  }

  /**
   * Every deletion in this class goes through here, so the exclude check is applied once more
   * right at the point of deletion.
   */
  private static void deleteUnlessExcluded(File file, String... exclude) {
    boolean isContained = matchesAny(file.getName(), exclude);
    if (!isContained) {
      FileUtils2.delete(file);
    }
  }

}
