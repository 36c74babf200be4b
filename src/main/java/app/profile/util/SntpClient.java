package app.profile.util;

import androidx.annotation.WorkerThread;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import app.log.Logger;

/**
 * Minimal SNTP client: each instance sends a single unicast request to one
 * time server and keeps the computed time, receive ticks and round trip delay.
 */
public class SntpClient {
    private static final String TAG = "SntpClient";

    /**
     * Byte offsets in the 48-byte packet. Each timestamp is 8 bytes: 32-bit seconds, then a 32-bit
     * fraction.
     */
    private static final int ORIGINATE_OFFSET = 24;        // Originate Timestamp
    private static final int RECEIVE_OFFSET = 32;        // Receive Timestamp
    private static final int TRANSMIT_OFFSET = 40;        // Transmit Timestamp
    private static final int PACKET_SIZE = 48;

    private static final int NTP_PORT = 123;
    private static final int NTP_VERSION = 3;
    private static final int NTP_MODE_CLIENT = 3;
    /**
     * 70 years of 365 days plus 17 leap days (1904 to 1968; 1900 was not leap) is 2208988800
     * seconds.
     */
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    private long ntpTime;
    private long ticksAtReceive;
    private long roundTripDelay;

    /**
     * Sends an SNTP request to the given host and processes the response.
     *
     * @param ntpHost     host name of the server.
     * @param timeoutInMillis network timeout in milliseconds.
     */
    @WorkerThread
    public boolean requestTime(String ntpHost, int timeoutInMillis) {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(timeoutInMillis);
            InetAddress address = InetAddress.getByName(ntpHost);
            byte[] buffer = new byte[PACKET_SIZE];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, NTP_PORT);

            // set mode = 3 (client) and version = 3
            // mode is in low 3 bits of first byte
            // version is in bits 3-5 of first byte
            buffer[0] = NTP_MODE_CLIENT | (NTP_VERSION << 3);

            // get current time and write it to the request packet
            long requestTime = System.currentTimeMillis();
            // Ticks are microseconds from the monotonic clock, unaffected by wall clock changes.
            long requestTicks = System.nanoTime() / 1000;
            writeTimestamp(buffer, TRANSMIT_OFFSET, requestTime);

            socket.send(request);

            // read the response
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = System.nanoTime() / 1000;
            long responseTime =  requestTime + (responseTicks - requestTicks) / 1000;
            socket.close();

            // extract the results
            roundTripDelay = (responseTicks - requestTicks) / 1000 - (readTimestamp(buffer, TRANSMIT_OFFSET) - readTimestamp(buffer, RECEIVE_OFFSET));
            long clockOffset = (readTimestamp(buffer, RECEIVE_OFFSET) - readTimestamp(buffer, ORIGINATE_OFFSET) + (readTimestamp(buffer, TRANSMIT_OFFSET) - responseTime)) / 2;
            ntpTime = responseTime + clockOffset;
            // Stored in microseconds, the same units as requestTicks.
            ticksAtReceive = responseTicks;
            return true;
        } catch (Exception ex) {
            Logger.errorRaw(TAG, "we found exception: " + ex);
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
        return false;
    }


    public long getTicksAtReceive() {
        return ticksAtReceive;
    }

    public long getRoundTripDelay() {
        return roundTripDelay;
    }

    /**
     * Returns the time computed from the NTP transaction.
     *
     * @return time value computed from NTP server response.
     */
    public long getNtpTime(){
        return ntpTime;
    }

    /**
     * Reads an unsigned 32 bit big endian number from the given offset in the buffer.
     */
    private long readUnsignedInt(byte[] buffer, int offset) {
        int b0 = buffer[offset];
        int b1 = buffer[offset+1];
        int b2 = buffer[offset+2];
        int b3 = buffer[offset+3];

        // convert signed bytes to unsigned values
        if (b0 < 0) {
            // Same as b & 0xff: -1 gives 128 + 127 = 255.
            b0 = 128 + (b0 & 0x7f);
        }
        if (b1 < 0) {
            b1 = 128 + (b1 & 0x7f);
        }
        if (b2 < 0) {
            b2 = 128 + (b2 & 0x7f);
        }
        if (b3 < 0) {
            b3 = 128 + (b3 & 0x7f);

        }

        return (((long)b0) << 24) + (((long)b1) << 16) + (((long)b2) << 8) + (long)b3;
    }

    /**
     * Reads the NTP time stamp at the given offset in the buffer and returns it as a system time (milliseconds since January 1, 1970).
     */
    private long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUnsignedInt(buffer, offset);
        long fraction = readUnsignedInt(buffer, offset+4);
        // The fraction is in units of 2^-32 s: 0x80000000 gives 500 ms.
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) / 0x100000000L);

    }

    /**
     * Writes system time (milliseconds since January 1, 1970) as an NTP time stamp at the given offset in the buffer.
     */
    private void writeTimestamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;

        // write seconds in big endian format
        buffer[offset++] = (byte)(seconds >> 24);
        buffer[offset++] = (byte)(seconds >> 16);
        buffer[offset++] = (byte)(seconds >> 8);
        buffer[offset++] = (byte)(seconds >> 0);

        // 250 ms gives 250 * 2^32 / 1000 = 0x40000000.
        long fraction = milliseconds * 0x100000000L / 1000L;
        // write fraction in big endian format
        buffer[offset++] = (byte)(fraction >> 24);
        buffer[offset++] = (byte)(fraction >> 16);
        buffer[offset++] = (byte)(fraction >> 8);
        // low order bits should be random data
        buffer[offset++] = (byte)(Math.random() * 255.0);
    }
}
