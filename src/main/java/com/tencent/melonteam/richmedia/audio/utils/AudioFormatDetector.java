package com.tencent.melonteam.richmedia.audio.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Tells the recorder's own encoded formats by their file header: codec type 1 is SILK, whose files
 * start with "#!SILK_V3".
 */
public class AudioFormatDetector {

    public static final int FORMAT_SILK = 1;

    private static final byte[] SILK_HEADER = "#!SILK_V3".getBytes(StandardCharsets.US_ASCII);

    /**
     * The format of the stream's header, or -1 when it is none of the recorder's formats.
     */
    public static int detect(InputStream inputStream) throws IOException {
        byte[] head = new byte[SILK_HEADER.length];
        int read = 0;
        while (read < head.length) {
            int n = inputStream.read(head, read, head.length - read);
            if (n < 0) {
                return -1;
            }
            read += n;
        }
        return java.util.Arrays.equals(head, SILK_HEADER) ? FORMAT_SILK : -1;
    }

    /**
     * The header that a file of the codec type starts with, or null for a type that has none.
     */
    public static byte[] createHeader(int codecType, int sampleRate) {
        return codecType == FORMAT_SILK ? SILK_HEADER.clone() : null;
    }
}
