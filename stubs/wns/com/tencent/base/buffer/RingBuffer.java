// Stand-in for the WNS base library's log buffer (com.tencent.base.buffer.RingBuffer; Tencent's,
// served by no registry): collects text and writes it out through a scratch array.
package com.tencent.base.buffer;

import java.io.IOException;
import java.io.Writer;

public class RingBuffer {
    private final StringBuilder text = new StringBuilder();

    public synchronized void append(String s) {
        text.append(s);
    }

    public synchronized int length() {
        return text.length();
    }

    public synchronized void clear() {
        text.setLength(0);
    }

    /** Writes all the text held to writer, scratch.length chars at a time, and flushes it. */
    public synchronized void writeTo(Writer writer, char[] scratch) throws IOException {
        int length = text.length();
        for (int start = 0; start < length; start += scratch.length) {
            int end = Math.min(length, start + scratch.length);
            text.getChars(start, end, scratch, 0);
            writer.write(scratch, 0, end - start);
        }
        writer.flush();
    }
}
