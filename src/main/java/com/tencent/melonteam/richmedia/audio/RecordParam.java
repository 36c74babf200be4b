package com.tencent.melonteam.richmedia.audio;

/**
 * A recording's settings, as AudioRecord takes them (sample rate in Hz, MediaRecorder.AudioSource,
 * AudioFormat channel and encoding constants), with the recorder's mode and the file that it
 * writes (null: the recorder names it).
 */
public class RecordParam {
    public int sampleRate;
    public int audioSource;
    public int recordMode;
    public int channelConfig;
    public int audioFormat;
    public String filePath;

    public RecordParam(int sampleRate, int audioSource, int recordMode, int channelConfig, int audioFormat,
                       String filePath) {
        this.sampleRate = sampleRate;
        this.audioSource = audioSource;
        this.recordMode = recordMode;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;
        this.filePath = filePath;
    }
}
