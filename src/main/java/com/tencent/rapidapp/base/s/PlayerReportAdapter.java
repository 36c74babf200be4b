/*
 * Satisfies the player library's reporting interface without reporting anything. Every report,
 * update, mark, track and record overload ignores its arguments and keeps no state, getItem
 * answers null and getValue answers 0. Handing this to the player lets it run with its statistics
 * silently dropped.
 */
package com.tencent.rapidapp.base.s;

import java.util.Map;

import com.tencent.oskplayer.report.PlayerReport;
import com.tencent.oskplayer.report.ReportItem;

public class PlayerReportAdapter implements PlayerReport {
    /**
     * Holds no state, so one instance behaves exactly like any other.
     */
    public PlayerReportAdapter() {
    }

    @Override
    public ReportItem getItem(String s) {
        // No item is ever built, so any caller that uses the result must handle null.
        return null;
    }

    @Override
    public void report(Map<String, String> map) {
    }

    @Override
    public void report(String s) {
    }

    @Override
    public void update(String s) {
    }

    @Override
    public void mark(String s) {
    }

    @Override
    public void track(String s) {
    }

    @Override
    public void record(String s) {
    }

    @Override
    public void report(int i) {
    }

    @Override
    public void report(String s, long l) {
    }

    @Override
    public void update(String s, long l) {
    }

    @Override
    public long getValue() {
        // Stays 0 because no overload ever stores a value that could add up.
        return 0L;
    }

    @Override
    public void mark(String s, long l) {
    }

    @Override
    public void track(String s, long l) {
    }

    @Override
    public void record(String s, long l) {
    }

    @Override
    public void report(String s, boolean b) {
    }

    @Override
    public void update(String s, boolean b) {
    }

    @Override
    public void mark(String s, boolean b) {
    }

    @Override
    public void track(String s, boolean b) {
    }

    @Override
    public void record(String s, boolean b) {
    }

    @Override
    public void report(String s, long l, long l1) {
    }

    @Override
    public void update(String s, long l, long l1) {
    }

    @Override
    public void report(String s, int i, int j) {
    }

    @Override
    public void report(String s, int i) {
    }

    @Override
    public void update(String s, int i) {
    }

    @Override
    public void report(String s, long l, int i) {
    }

    @Override
    public void report(String s, String s1) {
    }

    /**
     * The long positional overloads exist only to complete the interface, and none of their fields
     * is stored or checked.
     */
    @Override
    public void report(String s, String s1, long l, long l1, boolean b, String s2, int i, boolean b1, boolean b2, int j, boolean b3) {
    }

    @Override
    public void report(String s, String s1, long l, long l1, boolean b, String s2, int i, boolean b1, boolean b2) {
    }

    @Override
    public void report(String s, String s1, long l, long l1, boolean b, String s2, int i, boolean b1, boolean b2, int j) {
    }

    @Override
    public void report(String s, String s1, long l, long l1) {
    }

    @Override
    public void report(long l) {
    }

    @Override
    public void report(String s, String s1, Object o) {
    }

    @Override
    public void report(Object o) {
    }

    @Override
    public void report(String s, long l, long l1, long l2, long l3) {
    }

    @Override
    public void report(String s, long l, long l1, long l2) {
    }

    @Override
    public void report(String s, long l, boolean b) {
    }

    @Override
    public void report(String s, long l, Map<String, Object> map) {
    }

    @Override
    public void report(String s, int i, long l, int j, String s1) {
    }
}
