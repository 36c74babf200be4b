/*
 * Captures audio from an AudioRecord on a dedicated thread, optionally saves the raw PCM stream,
 * and passes each frame through a processor chain that can write a Silk-encoded file. openMic,
 * stopRecording, closeMic and release post their work to one HandlerThread, so those tasks run in
 * call order. openMic creates the AudioRecord and starts a RecordRunnable, which first waits,
 * paused or sending preview frames, until stopRecording flags it to record. The recording loop
 * reads, saves and encodes frames until running is cleared. It then finishes the files and posts
 * completion callbacks to the main thread. The worker, capture and caller threads share the
 * runnable's volatile flags and its pauseLock.
 */
package com.tencent.melonteam.richmedia.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import app.log.Logger;
import com.tencent.melonteam.richmedia.audio.processor.AudioProcessor;
import com.tencent.melonteam.richmedia.audio.processor.AudioProcessorChain;
import com.tencent.melonteam.richmedia.audio.processor.ProcessorListener;
import com.tencent.melonteam.richmedia.audio.processor.SilkCodecProcessor;
import com.tencent.melonteam.richmedia.audio.processor.WechatNsProcessor;
import com.tencent.melonteam.richmedia.audio.utils.AudioFormatDetector;
import com.tencent.melonteam.richmedia.audio.utils.AudioUtils;
import com.tencent.melonteam.util.app.AppGlobals;

import java.io.IOException;
import java.util.Arrays;

/**
 * Audio recorder that captures PCM data and encodes it through a processor chain.
 */
public class AudioRecorder {
    private static final String logTag = "AudioRecorder";
    // sub folder for original records
    private static final String originalsFolder = "originals/";
    // sub folder for encoded records
    public static final String encodedFolder = "encoded/";
    public static final int stateIdle = 0;
    public static final int stateStarted = 1;
    public static final int statePaused = 2;
    public static final int errorOpenMic = -4;
    public static final int errorCloseMic = -5;
    public static final int pollIntervalMs = 250;
    /**
     * The default constructor replaces baseDir with the app files directory, and the
     * three-argument constructor replaces it with its basePath argument.
     */
    public static final String defaultAudioDir = Environment.getExternalStorageDirectory()
        .getAbsolutePath() + "/soon/audios";
    public static int maxRecordBufferSize = 16384;

    /**
     * Buffer for AudioRecord.read. Instantiate by the size of AudioRecord.getMinBufferSize
     */
    byte[] recordBuffer = null;
    /**
     * Number of bytes asked for in each AudioRecord.read. prepareBuffer sets it, and resetBuffers
     * sets it back to 0 when a recording ends.
     */
    int recordBufferSize = 0;
    //whether the buffer is ready
    private boolean bufferReady = false;

    //whether is capturing audio
    private boolean capturing = false;

    //whether do voice process
    private boolean processingEnabled = false;

    /**
     * Milliseconds from the start of the recording phase to its end, minus paused time. It is set
     * just before the completion callbacks are posted, and they read it.
     */
    protected long recordDuration;

    /**
     * Calls arrive on different threads: onAudioInit and onAudioUnInit on the work thread,
     * onAudioFrames and a processor-setup onAudioError on the capture thread, and
     * onEncodeAudioCaptured and onAudioCaptured on the main thread.
     */
    public interface AudioRecordListener {
        //on record inited
        void onAudioInit();

        //before the record is released
        void onAudioUnInit();

        //called when record complete
        void onAudioCaptured(String absolutePath);

        //called when PCM data frame caputured. Do not hold reference to the buffer
        void onAudioFrames(byte[] buffer, int offset, int length);

        //call when get encoded audio file
        void onEncodeAudioCaptured(String encodedFilePath, long duration);

        /**
         * Receives errorOpenMic when opening the mic or building the processors fails, and
         * errorCloseMic when stopping or releasing the AudioRecord throws.
         */
        void onAudioError(int errCode);
    }

    /**
     * Runs on captureThread in two phases. The waiting phase runs under pauseLock and ends when
     * stopped is set. The recording phase lasts while running is true and interrupted is false.
     * The runnable also listens to the processor chain for output frames.
     */
    private class RecordRunnable implements Runnable, ProcessorListener {
        /**
         * Ends the waiting phase. stopRecording sets it and then wakes the thread through
         * resumeRecording.
         */
        volatile boolean stopped = false;  // flag for break

        /**
         * Checked on every loop pass of both phases. In the first phase it makes the thread wait
         * on pauseLock. In the second it makes read frames be dropped and the pause time be
         * counted.
         */
        volatile boolean paused = true;

        /**
         * The thread holds this lock for the whole waiting phase except while it waits. So
         * resumeRecording's notifyAll can only run while the thread is waiting or after it has
         * left that phase.
         */
        final Object pauseLock = new Object();

        /**
         * Sum of AudioUtils.calculateDuration over each frame kept in the recording phase.
         */
        double totalVolume = 0.0;

        /**
         * Set with running by startCaptureThread, closeMic and release. Seen in the first phase, it
         * makes the thread return at once, so no encoded file is finished and no callback is posted.
         */
        boolean interrupted;
        /**
         * Set true when the recording phase starts. Clearing it from another thread ends that
         * phase after the current read.
         */
        boolean running;

        public RecordRunnable(boolean capture) {
            super();
            // Starts paused when capture is false, so the waiting phase blocks until
            // resumeRecording.
            paused = !capture;
            interrupted = false;
        }

        @Override
        public void onFrameProcessed(AudioProcessor processor, AudioProcessor.ProcessResult info) {
            //nothing
        }

        /**
         * Forwards frames that the chain reports as output. During recording, onAudioFrames
         * therefore gets only these, not the raw reads.
         */
        @Override
        public void onFrameOutput(AudioProcessor processor, AudioProcessor.ProcessResult info) {
            if (listener != null) {
                listener.onAudioFrames(info.data, 0, info.length);
            }

        }

        public void run() {
            Logger.debugRaw(logTag, "RecordRunnable run");
            // Raises this thread to urgent audio priority so reads keep up with the input.
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            try {
                // The chain is built on this thread. On IOException the chain stays null and the
                // listener gets errorOpenMic, but the thread keeps running and encodeFrame skips
                // every frame.
                setupProcessors();
            } catch (IOException e) {
                e.printStackTrace();
                audioProcessor = null;
                if (listener != null) {
                    listener.onAudioError(errorOpenMic);
                }
            }
            if (audioProcessor != null) {
                audioProcessor.setProcessorListener(this);
            }

            synchronized (pauseLock) {
                while (!stopped) {
                    // Leaving here skips the recording phase, so the Silk file opened by
                    // startCaptureThread and the PCM file are discarded instead of closed.
                    if (interrupted) {
                        Logger.debugRaw(logTag, "RecordRunnable exit before record");
                        if (codecType == 1) {
                            AudioBuffer.discard(encodedFilePath);
                        }
                        if (savePcm) {
                            AudioBuffer.discard(pcmPath);
                        }
                        return;
                    } else if (paused) {
                        Logger.debugRaw(logTag, "RecordRunnable pause");
                        try {
                            // Releases pauseLock until resumeRecording notifies. The loop then
                            // checks stopped, interrupted and paused again; a thread interrupt
                            // lands in the catch and also just re-runs the checks.
                            pauseLock.wait();
                        } catch (Exception e) {
                            Logger.debugRaw(logTag, "RecordRunnable wait exception:" + e);
                        }
                        Logger.debugRaw(logTag, "RecordRunnable resume, startrecord:" +
                            stopped + " interrupt:" + interrupted + " pause:" + paused);
                    } else if (null == audioRecord || null == recordBuffer) {
                        Logger.debugRaw(logTag, "Error param, RecordRunnable exit");
                        return;
                    } else {
                        // Preview frames go to the listener only. They are neither saved nor
                        // encoded.
                        int read = audioRecord.read(recordBuffer, 0, recordBufferSize);
                        if (listener != null) {
                            listener.onAudioFrames(recordBuffer, 0, read);
                        }
                    }
                }
            }

            Logger.debugRaw(logTag, "RecordRunnable record run");
            // From here on, clearing running or setting interrupted ends the loop, and the files
            // are then finished rather than discarded.
            running = true;
            recordStartMillis = System.currentTimeMillis();

            try {
                while (running && !interrupted) {
                    int read = 0;

                    if (audioRecord != null && recordBuffer != null) {
                        if (audioRecord != null && recordBuffer != null) {
                            read = audioRecord.read(recordBuffer, 0, recordBufferSize);
                            // A read of 0 is logged and the pass continues. writeOriginalFrame and
                            // encodeFrame drop any frame whose size is not above 0.
                            if (read == 0) {
                                Logger.errorRaw(logTag, "record read error");
                            }
                        }

                        if (!paused) {
                            // pauseStartMillis is nonzero only while a pause is open, so the first
                            // kept frame after a pause adds its length to pausedDurationMs. For
                            // example, a pause from 5,000 to 7,500 ms adds 2,500.
                            if (pauseStartMillis != 0) {
                                //user resume
                                pausedDurationMs += System.currentTimeMillis() - pauseStartMillis;
                                pauseStartMillis = 0;
                            }

                            // The volume is only logged.
                            double amplitude = AudioUtils.calculateVolume(recordBuffer);
                            Logger.debugRaw(logTag, "record volume is:" + amplitude + " read result:"
                                    + read + ", mecRecbuffersize:" + recordBuffer.length);
                            writeOriginalFrame(recordBuffer, 0, read);
                            double number = AudioUtils.calculateDuration(read, sampleRate);
                            totalVolume += number;
                            encodeFrame(recordBuffer, read);
                        } else if (pauseStartMillis == 0) {
                            pauseStartMillis = System.currentTimeMillis();
                        }
                    }
                }
                // For example, a phase that starts at 10,000 ms and ends at 25,000 ms with 3,000
                // ms paused gives 12,000 ms.
                recordDuration = System.currentTimeMillis() - recordStartMillis - pausedDurationMs;

                // Clearing the buffer and bufferReady makes the next openMic compute a fresh
                // buffer size.
                resetBuffers();

                if (savePcm) {
                    AudioBuffer.close(pcmPath);
                }

                if (null != audioProcessor) {
                    // Called before the callbacks are posted, so it has returned by the time
                    // listeners see the path.
                    audioProcessor.finishWriting(encodedFilePath);
                    Logger.debugRaw(logTag, "end writen " + encodedFilePath);

                    if (listener != null) {
                        // The completion callbacks run later on the main thread and read
                        // recordDuration, encodedFilePath and pcmPath as they are at that time.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onEncodeAudioCaptured(encodedFilePath, recordDuration);
                                if (savePcm) {
                                    listener.onAudioCaptured(pcmPath);
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Once a buffer exists, this returns the cached result. The size is AudioRecord's minimum for
     * sampleRate, with AudioConfig.bitsPerSample and AudioConfig.channelCount passed in the
     * channel and encoding argument positions. It is cut to AudioUtils.getMaxBufferSize when that
     * is smaller. On an error code the buffer stays null and false is returned.
     */
    private boolean prepareBuffer() {
        if (bufferReady) {
            return bufferReady;
        }
        recordBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioConfig.bitsPerSample,
                AudioConfig.channelCount);

        if (recordBufferSize == AudioRecord.ERROR_BAD_VALUE
                || recordBufferSize == AudioRecord.ERROR) {
            Logger.errorRaw(logTag,
                    "getMinBufferSize error. mRecBufSize = " + recordBufferSize);
            return false;
        }
        recordBufferSize = Math.min(recordBufferSize, AudioUtils.getMaxBufferSize(sampleRate));
        recordBuffer = new byte[recordBufferSize];
        bufferReady = true;
        return true;
    }

    /**
     * When true, startCaptureThread opens a .pcm file under originals/, and each kept frame is
     * also written raw.
     */
    protected boolean savePcm;

    //indicate if user custom the path
    private boolean customPath;

    private int audioSource;

    private int sampleRate;

    private int channelConfig;

    private int audioFormat;

    protected String pcmPath;

    /**
     * Either given through setEncodedFilePath or, for codec 1, generated by startCaptureThread as
     * baseDir + encoded/ + a generated name + .silk.
     */
    private String encodedFilePath;

    /**
     * Paths are built by appending folder names directly, so this must end with a separator. The
     * value from initBaseDirectory does.
     */
    protected String baseDir = defaultAudioDir;

    /**
     * Created on the work thread by openMic and set back to null by closeMic. openMic does nothing
     * while it is non-null.
     */
    public AudioRecord audioRecord;

    //record start mills
    private long recordStartMillis;

    /**
     * Total paused milliseconds in the recording phase, subtracted from recordDuration.
     */
    private long pausedDurationMs;

    /**
     * Start time of the open pause, or 0 when no pause is open.
     */
    private long pauseStartMillis;

    private RecordRunnable recordRunnable;

    private Thread captureThread;

    /**
     * A value of 1 adds the Silk processor, writes a Silk header and writes encoded frames; other
     * values do none of these. configureProcessing sets it, and the three-argument constructor
     * leaves it at 0.
     */
    private int codecType;

    public RecordParam recordParam;

    /**
     * Makes openMic start the HandlerThread only once per recorder.
     */
    private boolean handlerStarted;

    /**
     * Null until the first openMic. stopRecording posts to it without a check, so it must follow
     * openMic.
     */
    private Handler workHandler;

    private int recordMode;

    private AudioRecordListener listener;

    private AudioProcessorChain audioProcessor;

    /**
     * Passed unchanged to writeToFile with every encoded frame. This class never assigns it.
     */
    int processorArg;

    public AudioRecorder() {
        // Default param
        audioSource = MediaRecorder.AudioSource.MIC;
        // The default is 16 kHz mono 16-bit from the microphone. initBaseDirectory needs
        // AppGlobals to hold an app context.
        sampleRate = AudioConfig.sampleRate16k;
        channelConfig = AudioFormat.CHANNEL_IN_MONO;
        audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        recordParam = new RecordParam(sampleRate, 1, 1, channelConfig, audioFormat, null);
        initBaseDirectory();
    }

    /**
     * Takes its capture settings from param and keeps basePath as given. codecType stays 0 and
     * savePcm stays false until they are set.
     */
    public AudioRecorder(String basePath, RecordParam param, AudioRecordListener listener) {
        this.baseDir = basePath;
        this.recordParam = param;
        this.listener = listener;
        audioSource = param.audioSource;
        sampleRate = param.sampleRate;
        channelConfig = param.channelConfig;
        audioFormat = param.audioFormat;
        recordMode = param.recordMode;
    }

    /**
     * Start thread to wait for capture or resume.
     * @param capturing whether to replace a capture thread that is still working
     */
    public void startCaptureThread(boolean capturing) {
        Logger.debugRaw(logTag, "startCaptureThead, restart:" + capturing);

        // With capturing false, a live thread is kept. Otherwise the old runnable is flagged and
        // interrupted, and join waits for it to end before the new one starts. The old runnable
        // finishes its file first if it was recording.
        if (!capturing && null != recordRunnable && null != captureThread && captureThread.isAlive()) {
            Logger.debugRaw(logTag, "startCaptureThead, thread is working.");
            return;
        }
        if (null != recordRunnable) { //stop thread
            recordRunnable.interrupted = true;
            recordRunnable.running = false;
            if (null != captureThread) {
                captureThread.interrupt();
            }
        }
        try {
            if (null != captureThread) {
                captureThread.join();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // the runnable's initial pause state follows the capturing field, not the argument
        recordRunnable = new RecordRunnable(this.capturing);

        // The new thread stays in the waiting phase, so the file path and header set below are in
        // place before recording begins.
        captureThread = new Thread(recordRunnable, "audio_capture");
        captureThread.start();

        // The .silk and .pcm files of one recording share this generated name.
        String fileName = AudioUtils.generateFileName();
        AudioUtils.makeDirs(baseDir + encodedFolder);
        switch (codecType) {
            case 0://nothing
                break;
            case 1://insert silk header
                if (!customPath) {
                    encodedFilePath = baseDir + encodedFolder + fileName + ".silk";
                }
                // If createHeader returns null, the file is not opened here.
                byte[] silkHeader = AudioFormatDetector.createHeader(1, sampleRate);
                if (null != silkHeader) {
                    AudioBuffer.open(encodedFilePath);
                    AudioBuffer.write(encodedFilePath, silkHeader, silkHeader.length);
                }
                break;

        }

        if (savePcm) {
            AudioUtils.makeDirs(baseDir + originalsFolder);
            pcmPath = baseDir + originalsFolder + fileName + ".pcm";
            AudioBuffer.open(pcmPath);
        }
    }

    /**
     * Ends the waiting loop of the capture thread and resumes it.
     */
    public void stopRecording() {
        // Posted to the work thread, so it runs after any openMic posted earlier. A runnable is
        // created here only if none exists yet.
        workHandler.post( new Runnable() {
            @Override
            public void run() {
                if (null == recordRunnable) {
                    startCaptureThread(true);
                }
                if (null != recordRunnable) {
                    recordRunnable.stopped = true;
                }
                // Wakes the runnable after stopped is set, so it leaves the waiting phase and
                // starts recording.
                resumeRecording();
            }
        });
    }

    public void pauseRecording() {
        if (null != recordRunnable) {
            // Takes effect on the next loop pass. In the recording phase, frames keep being read
            // but are dropped until resumeRecording.
            recordRunnable.paused = true;
        }
    }

    public void resumeRecording() {
        if (null != recordRunnable) {
            // Cleared before notifyAll so the woken thread sees it unpaused. notifyAll must be
            // called while holding pauseLock.
            recordRunnable.paused = false;
            Logger.debugRaw(logTag,"in resume");
            synchronized (recordRunnable.pauseLock) {
                Logger.debugRaw(logTag,"sync notify");
                recordRunnable.pauseLock.notifyAll();
            }
        } else {
            Logger.errorRaw(logTag,"recordRunnable is null??");
        }
    }

    public void setEncodedFilePath(String path) {
        this.encodedFilePath = path;
        // customPath keeps startCaptureThread from replacing this path. The header and encoded
        // frames go to whatever path is set when each is written.
        this.customPath = true;
    }

    public void setListener(AudioRecordListener l) {
        listener = l;
    }

    public void setSavePcm(boolean savePcm) {
        this.savePcm = savePcm;
    }

    //select recorder process mode
    public void configureProcessing(boolean enable, int type) {
        this.processingEnabled = enable;
        // Read when the capture thread builds its chain and when startCaptureThread prepares the
        // file, so it must be set before openMic.
        this.codecType = type;
    }

    private void setupProcessors() throws IOException {
        // A new chain is built each time a capture thread starts. The first processor is always
        // added, and the Silk processor follows it only when codecType is 1. init gets the frame
        // size from AudioUtils for the current sample rate, format and channel settings.
        audioProcessor = new AudioProcessorChain();
        audioProcessor.addProcessor(new WechatNsProcessor());
        if (codecType == 1) {
            audioProcessor.addProcessor(new SilkCodecProcessor());
        }
        audioProcessor.init(sampleRate, AudioUtils.getFrameSize(sampleRate, audioFormat, channelConfig));
    }

    void encodeFrame(byte[] data, int len) {
        // Without a chain, as after a failed setup, frames are not encoded.
        if (audioProcessor == null) {
            return;
        }

        // Rejects null data and lengths outside 1..data.length, which includes negative read
        // results.
        if (null != data && len > 0 && len <= data.length) {
            AudioProcessor.ProcessResult result = null;
            try {
                // An IOException leaves result null, and the frame is dropped.
                result = audioProcessor.process(data, 0, len);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (null != result) {
                // Only codec 1 writes; for other values the processed result is discarded.
                switch (codecType) {
                case 1:
                    audioProcessor.writeToFile(encodedFilePath, result.data, result.length, processorArg,
                        recordParam);
                    break;
                default:
                    break;
                }
            }
        }
    }

    public void writeOriginalFrame(byte[] buffer, int offset, int size) {
        if (savePcm && size > 0) {
            // A nonzero offset copies the slice, so AudioBuffer.write always gets data starting at
            // index 0.
            byte[] data = offset == 0 ? buffer : Arrays.copyOfRange(buffer, offset, offset + size);
            AudioBuffer.write(pcmPath, data, size);
        }
    }

    private void resetBuffers() {
        recordBufferSize = 0;
        recordBuffer = null;
        bufferReady = false;
    }

    private void initBaseDirectory() {
        // The trailing slash lets folder names be appended directly.
        baseDir = AppGlobals.getAppContext().getFilesDir().getAbsolutePath() + "/";
    }

    private void startWorkThread() {
        // The one work thread on which openMic, stopRecording, closeMic and release run their
        // tasks in order.
        HandlerThread mHandlerThread = new HandlerThread("sub_thread");
        mHandlerThread.start();
        workHandler = new Handler(mHandlerThread.getLooper());
    }

    /**
     * Open microphone to record audio data.
     */
    public void openMic() {
        if (!handlerStarted) {
            startWorkThread();
            handlerStarted = true;
        }

        workHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // A second openMic while the mic is open does nothing.
                    if (null != audioRecord) {
                        return;
                    }

                    // Fills recordBuffer and recordBufferSize, which the AudioRecord below uses.
                    prepareBuffer(); // prepare Mic

                    audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig,
                            audioFormat, recordBufferSize);

                    try {
                        audioRecord.startRecording();
                        // Runs on the work thread and replaces any existing capture thread,
                        // joining it first.
                        startCaptureThread(true);
                        if (listener != null) {
                            listener.onAudioInit();
                        }
                    } catch (IllegalStateException e) {
                        Logger.errorWithStackTrace(logTag, "", e);
                        try {
                            // If startRecording throws, the AudioRecord is released and
                            // errorOpenMic is reported.
                            audioRecord.release();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        if (listener != null) {
                            listener.onAudioError(errorOpenMic);
                        }
                        return;
                    }
                } catch (Exception e) {
                    Logger.errorWithStackTrace(logTag, "", e);
                    if (listener != null) {
                        listener.onAudioError(errorOpenMic);
                    }
                    return;
                }

                // An AudioRecord left uninitialised is reported as errorOpenMic.
                if (audioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
                    Logger.debugRaw(logTag,"openMic,audio state"+audioRecord.getState());
                    if (listener != null) {
                        listener.onAudioError(errorOpenMic);
                    }
                }
            }
        });
    }

    /**
     * Call this function on stop capture or resource release
     */
    public void closeMic() {
        Logger.debugRaw(logTag, "closeMic");
        if (null == workHandler) {
            Logger.debugRaw(logTag, "you should call start first");
            return;
        }
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                // Returns when no mic is open, so a second closeMic does nothing.
                if (null == audioRecord) {
                    return;
                }
                if (null != recordRunnable) {
                    // Joining waits for a recording phase to finish the encoded file and post the
                    // callbacks before the AudioRecord is stopped. A thread still in the waiting
                    // phase discards its files instead.
                    recordRunnable.running = false;
                    recordRunnable.interrupted = true;
                    captureThread.interrupt();
                    try {
                        captureThread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // onAudioUnInit runs before stop, while the AudioRecord is still usable. Stop
                    // and release are tried separately, so a failed stop still releases.
                    if (listener != null) {
                        listener.onAudioUnInit();
                    }
                    audioRecord.stop();
                } catch (Exception e) {
                    Logger.errorWithStackTrace(logTag, "", e);
                    if (listener != null) {
                        listener.onAudioError(errorCloseMic);
                    }
                }
                try {
                    audioRecord.release();
                } catch (Exception e) {
                    Logger.errorWithStackTrace(logTag, "", e);
                    if (listener != null) {
                        listener.onAudioError(errorCloseMic);
                    }
                }
                // Cleared so the next openMic creates a new AudioRecord.
                audioRecord = null;
            }
        });
    }

    /**
     * Stop the capture thread.
     */
    public void release() {
        if (null != workHandler && handlerStarted) {
            // Does nothing until openMic has started the work thread. The capture thread is
            // flagged and interrupted but not joined. Dropping recordRunnable makes a later
            // stopRecording create a new one.
            workHandler.post( new Runnable() {
                @Override
                public void run() {
                    if (null != recordRunnable) {
                        recordRunnable.running = false;
                        recordRunnable.interrupted = true;
                        captureThread.interrupt();
                        recordRunnable = null;
                    }
                    // Only this line writes capturing, and only with false. So each new runnable
                    // starts paused.
                    capturing = false;
                }

             });
        }
    }
}
