// Stand-in for WCDB's cipher settings (com.tencent.wcdb.database.SQLiteCipherSpec; Tencent's, served
// by no registry). Android's SQLite, which does this stand-in's work, has no encryption: the settings
// are kept and the database is stored plain.
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    private int pageSize = 4096;
    private int kdfIteration;

    public SQLiteCipherSpec setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SQLiteCipherSpec setKDFIteration(int kdfIteration) {
        this.kdfIteration = kdfIteration;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getKDFIteration() {
        return kdfIteration;
    }
}
