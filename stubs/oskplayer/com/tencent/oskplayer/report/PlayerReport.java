// Stand-in for the OskPlayer video SDK's report interface (com.tencent.oskplayer.report, Tencent; no registry
// serves it): the calls by which the SDK would hand its playback reports to the app. The stand-in player reports
// nothing, so nothing calls them.
package com.tencent.oskplayer.report;

import java.util.Map;

public interface PlayerReport {
    ReportItem getItem(String s);

    void report(Map<String, String> map);

    void report(String s);

    void update(String s);

    void mark(String s);

    void track(String s);

    void record(String s);

    void report(int i);

    void report(String s, long l);

    void update(String s, long l);

    long getValue();

    void mark(String s, long l);

    void track(String s, long l);

    void record(String s, long l);

    void report(String s, boolean b);

    void update(String s, boolean b);

    void mark(String s, boolean b);

    void track(String s, boolean b);

    void record(String s, boolean b);

    void report(String s, long l, long l1);

    void update(String s, long l, long l1);

    void report(String s, int i, int j);

    void report(String s, int i);

    void update(String s, int i);

    void report(String s, long l, int i);

    void report(String s, String s1);

    void report(String s, String s1, long l, long l1, boolean b, String s2, int i, boolean b1, boolean b2, int j, boolean b3);

    void report(String s, String s1, long l, long l1, boolean b, String s2, int i, boolean b1, boolean b2);

    void report(String s, String s1, long l, long l1, boolean b, String s2, int i, boolean b1, boolean b2, int j);

    void report(String s, String s1, long l, long l1);

    void report(long l);

    void report(String s, String s1, Object o);

    void report(Object o);

    void report(String s, long l, long l1, long l2, long l3);

    void report(String s, long l, long l1, long l2);

    void report(String s, long l, boolean b);

    void report(String s, long l, Map<String, Object> map);

    void report(String s, int i, long l, int j, String s1);
}
