package com.tencent.melonteam.richmedia.audio.processor;

/**
 * Hears each frame that a processor of the chain has processed, and what the chain's last
 * processor outputs.
 */
public interface ProcessorListener {
    void onFrameProcessed(AudioProcessor processor, AudioProcessor.ProcessResult info);

    void onFrameOutput(AudioProcessor processor, AudioProcessor.ProcessResult info);
}
