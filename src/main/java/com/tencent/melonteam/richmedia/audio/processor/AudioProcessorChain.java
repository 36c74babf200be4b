package com.tencent.melonteam.richmedia.audio.processor;

import com.tencent.melonteam.richmedia.audio.AudioBuffer;
import com.tencent.melonteam.richmedia.audio.RecordParam;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the recorder's PCM through its processors in the order they were added: the input is cut
 * into frames of frameSize bytes (a partial frame waits for the next call), each frame goes through
 * every processor, and the outputs of the frames of one call are handed back together. The chain
 * also writes that output to the recording's file (through AudioBuffer, which the recorder opened
 * with the file's header) and finishes the file.
 */
public class AudioProcessorChain {

    private final List<AudioProcessor> processors = new ArrayList<>();
    private ProcessorListener listener;
    private int frameSize;
    private byte[] pending;
    private int pendingLength;

    public void addProcessor(AudioProcessor processor) {
        processors.add(processor);
    }

    public void setProcessorListener(ProcessorListener listener) {
        this.listener = listener;
    }

    public void init(int sampleRate, int frameSize) throws IOException {
        this.frameSize = frameSize;
        pending = new byte[frameSize];
        pendingLength = 0;
        for (AudioProcessor processor : processors) {
            processor.init(sampleRate, frameSize);
        }
    }

    /** The output of the whole frames that this call completes, or null when none is complete. */
    public AudioProcessor.ProcessResult process(byte[] data, int offset, int length) throws IOException {
        ByteArrayOutputStream output = null;
        int end = offset + length;
        while (offset < end) {
            int n = Math.min(frameSize - pendingLength, end - offset);
            System.arraycopy(data, offset, pending, pendingLength, n);
            pendingLength += n;
            offset += n;
            if (pendingLength < frameSize) {
                break;
            }
            pendingLength = 0;
            AudioProcessor.ProcessResult result = new AudioProcessor.ProcessResult(pending.clone(), frameSize);
            AudioProcessor last = null;
            for (AudioProcessor processor : processors) {
                result = processor.process(result.data, 0, result.length);
                last = processor;
                if (listener != null) {
                    listener.onFrameProcessed(processor, result);
                }
            }
            if (listener != null) {
                listener.onFrameOutput(last, result);
            }
            if (output == null) {
                output = new ByteArrayOutputStream();
            }
            output.write(result.data, 0, result.length);
        }
        return output == null ? null : new AudioProcessor.ProcessResult(output.toByteArray(), output.size());
    }

    public void writeToFile(String path, byte[] data, int length, int arg, RecordParam param) {
        AudioBuffer.write(path, data, length);
    }

    /** Writes what is buffered and closes the file; a partial last frame is dropped. */
    public void finishWriting(String path) {
        pendingLength = 0;
        AudioBuffer.close(path);
    }
}
