/*
 * Stand-in for the maker's SILK voice encoder, a native codec that no registry serves: each frame is
 * written as a SILK file frame is (a 16-bit little-endian length, then the payload), but the payload
 * is the frame's PCM unencoded. The app's players report such a file as one they cannot decode.
 */
package com.tencent.melonteam.richmedia.audio.processor;

public class SilkCodecProcessor extends AudioProcessor {

    @Override
    public ProcessResult process(byte[] frame, int offset, int length) {
        byte[] out = new byte[length + 2];
        out[0] = (byte) (length & 0xff);
        out[1] = (byte) ((length >> 8) & 0xff);
        System.arraycopy(frame, offset, out, 2, length);
        return new ProcessResult(out, out.length);
    }
}
