// Stand-in for the WNS base library's date formats (com.tencent.base.util.DateFormats; Tencent's,
// served by no registry): a SimpleDateFormat of the pattern, one per thread.
package com.tencent.base.util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DateFormats {

    private static final ThreadLocal<Map<String, SimpleDateFormat>> FORMATS =
            ThreadLocal.withInitial(HashMap::new);

    private DateFormats() {
    }

    public static SimpleDateFormat getFormat(String pattern) {
        Map<String, SimpleDateFormat> formats = FORMATS.get();
        SimpleDateFormat format = formats.get(pattern);
        if (format == null) {
            format = new SimpleDateFormat(pattern, Locale.US);
            formats.put(pattern, format);
        }
        return format;
    }
}
