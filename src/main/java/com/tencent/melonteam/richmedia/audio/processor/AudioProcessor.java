package com.tencent.melonteam.richmedia.audio.processor;

import java.io.IOException;

/**
 * One step of the recorder's processing chain: it takes one frame of PCM (frameSize bytes) at a
 * time and gives back what it makes of it.
 */
public abstract class AudioProcessor {

    /** A processor's output: the first length bytes of data. */
    public static class ProcessResult {
        public byte[] data;
        public int length;

        public ProcessResult(byte[] data, int length) {
            this.data = data;
            this.length = length;
        }
    }

    protected int sampleRate;
    protected int frameSize;

    public void init(int sampleRate, int frameSize) throws IOException {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
    }

    public abstract ProcessResult process(byte[] frame, int offset, int length) throws IOException;
}
