// Stand-in for the MTA statistics SDK's log callback, under the ProGuard name that the app implements.
package com.tencent.stat;

public interface j_2 {
    void a(Exception e);

    void a(Object o);

    void b(Object o);

    void c(Object o);

    void d(Object o);

    void e(Object o);
}
