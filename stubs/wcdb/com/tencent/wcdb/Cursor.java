// Stand-in for WCDB's cursor (com.tencent.wcdb.Cursor; Tencent's, served by no registry): an
// Android cursor over the rows of a query.
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
