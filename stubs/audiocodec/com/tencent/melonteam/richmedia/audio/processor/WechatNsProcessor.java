/*
 * Stand-in for the maker's noise suppressor, a native library (WeChat's voice NS) that no registry
 * serves: each frame passes through unchanged.
 */
package com.tencent.melonteam.richmedia.audio.processor;

public class WechatNsProcessor extends AudioProcessor {

    @Override
    public ProcessResult process(byte[] frame, int offset, int length) {
        byte[] out = new byte[length];
        System.arraycopy(frame, offset, out, 0, length);
        return new ProcessResult(out, length);
    }
}
