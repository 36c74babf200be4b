/*
 * Holds four pluggable strategies (a file acceptor, a file selector, a byte transform and a time
 * formatter) that are put together through the nested SettingsBuilder, whose setters each return
 * the builder so calls can be chained before build(). The constructor copies the builder's four
 * references once, so setting a field on the builder afterwards does not change a settings object
 * that was already built. Any setter left uncalled makes the matching getter return null.
 * createDefault supplies inert implementations: both file tests reject every file, the transform
 * is disabled and yields empty arrays, and the formatter reports not ready.
 */
package app.report.spi;

import java.io.File;

public class ReportSettings {
    private FileAcceptor fileAcceptor;
    private FileSelector fileSelector;
    private ByteTransform byteTransform;
    private TimeFormatter timeFormatter;

    public static ReportSettings createDefault() {
        return new SettingsBuilder()
                .setFileAcceptor(new FileAcceptor() {
                    @Override
                    public boolean accept(File f) {
                        return false;
                    }
                })
                .setFileSelector(new FileSelector() {
                    @Override
                    public boolean accept(File f) {
                        return false;
                    }
                })
                .setByteTransform(new ByteTransform() {
                    @Override
                    public boolean isEnabled() {
                        return false;
                    }

                    @Override
                    public byte[] encode(byte[] binary) {
                        // encode, getKey and decode each return a new zero-length array, never
                        // null, whatever input they receive.
                        return new byte[0];
                    }

                    @Override
                    public byte[] getKey() {
                        return new byte[0];
                    }

                    @Override
                    public byte[] decode(byte[] binary) {
                        return new byte[0];
                    }
                })
                .setTimeFormatter(new TimeFormatter() {
                    @Override
                    public String formatTime(long time) {
                        // The default formatter returns null rather than text for every time
                        // value, and isReady below answers false alongside it.
                        return null;
                    }

                    @Override
                    public boolean isReady() {
                        return false;
                    }
                })
                .build();
    }

    /**
     * Copies references only, so a built settings object and its builder share the same strategy
     * instances.
     */
    public ReportSettings(SettingsBuilder builder) {
        this.fileAcceptor = builder.fileAcceptor;
        this.fileSelector = builder.fileSelector;
        this.byteTransform = builder.byteTransform;
        this.timeFormatter = builder.timeFormatter;
    }

    public FileAcceptor getFileAcceptor() {
        return fileAcceptor;
    }

    public FileSelector getFileSelector() {
        return fileSelector;
    }

    public ByteTransform getByteTransform() {
        return byteTransform;
    }

    public TimeFormatter getTimeFormatter() {
        return timeFormatter;
    }

    /**
     * Starts with all four fields null, and each setter overwrites its field, so the last value
     * set wins.
     */
    public static class SettingsBuilder {
        private FileAcceptor fileAcceptor;
        private FileSelector fileSelector;
        private ByteTransform byteTransform;
        private TimeFormatter timeFormatter;

        /**
         * Each call produces a separate ReportSettings, but repeated builds from one builder share
         * the same strategy objects.
         */
        public ReportSettings build() {
            return new ReportSettings(this);
        }

        public SettingsBuilder setFileAcceptor(FileAcceptor fileAcceptor) {
            this.fileAcceptor = fileAcceptor;
            return this;
        }

        public SettingsBuilder setFileSelector(FileSelector fileSelector) {
            this.fileSelector = fileSelector;
            return this;
        }

        public SettingsBuilder setByteTransform(ByteTransform byteTransform) {
            this.byteTransform = byteTransform;
            return this;
        }

        public SettingsBuilder setTimeFormatter(TimeFormatter timeFormatter) {
            this.timeFormatter = timeFormatter;
            return this;
        }
    }
}
