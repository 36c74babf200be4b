/*
 * Holds one server endpoint and its connection settings, built from a ConnectionConfig or parsed
 * from an address string, and counts socket failures against it. parse and toString use the same
 * colon-separated layout, and equals and hashCode both compare that string. recordError adds
 * weighted failures to failCount, using lastFailTime as a ten-minute window that touch can also
 * open, and reports when the total crosses the threshold.
 */
package com.tencent.qalsdk.core;

import com.tencent.qalsdk.config.ConnectionConfig;
import com.tencent.qalsdk.net.SocketErrorType;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServerAddress
{

    public boolean secure;
    private String host;
    private boolean autoConnect;
    private byte mode;
    public byte priority;
    public String tag;
    private AtomicInteger failCount;
    private long lastFailTime;
    private String protocol;
    private int port;
    /**
     * Timeout in milliseconds; parse multiplies the seconds it reads by 1000, and toString divides
     * by 1000.
     */
    private int timeout;

    public ServerAddress()
    {
        secure = false;
        mode = 1;
        priority = 0;
        tag = "";
        failCount = new AtomicInteger();
        lastFailTime = 0L;
        protocol = "socket";
        timeout = 8000;
        autoConnect = false;
    }

    public static ServerAddress fromConfig(ConnectionConfig connectionconfig, int i)
    {
        ServerAddress serverAddress = new ServerAddress();
        serverAddress.protocol = "socket";
        serverAddress.host = connectionconfig.host;
        serverAddress.port = connectionconfig.port;
        serverAddress.tag = "";
        serverAddress.mode = 0;
        serverAddress.priority = 0;
        // The config timeout is in seconds and is clamped to 5..20 before conversion: 30 gives
        // 20000 ms, 3 gives 5000 ms, and 12 gives 12000 ms.
        if (connectionconfig.timeout > 20)
            serverAddress.timeout = 20000;
        else
        if (connectionconfig.timeout < 5)
            serverAddress.timeout = 5000;
        else
            serverAddress.timeout = connectionconfig.timeout * 1000;
        // Only index 0 gets the tag 00000; any other index keeps the empty tag.
        if (i == 0)
            serverAddress.tag = "00000";
        boolean flag;
        if (connectionconfig.secure != 0)
            flag = true;
        else
            flag = false;
        serverAddress.secure = flag;
        return serverAddress;
    }

    // Format: protocol://host[:port][#tag][:mode][:priority][:timeoutSeconds][:autoConnect][:secure]
    public static ServerAddress parse(String s)
    {
        String s1 = s.toLowerCase();
        ServerAddress serveraddress = new ServerAddress();
        Matcher matcher = Pattern.compile("([a-zA-Z]+)://([a-zA-Z0-9.]+)(:([0-9]+))?(#([0-9_]*))?(:([0-9]+))?(:([0-9]+))?(:([0-9]+))?(:([a-zA-Z]+))?(:([a-zA-Z]+))?").matcher(s1);
        // If the whole string does not match, the constructor defaults are returned, with host
        // left null and port 0.
        if (matcher.matches())
        {
            if (matcher.group(1) != null)
                serveraddress.protocol = matcher.group(1);
            if (matcher.group(2) != null)
                serveraddress.host = matcher.group(2);
            // Without an explicit port the address defaults to 80, unlike the constructor's 0.
            if (matcher.group(4) != null)
                serveraddress.port = Integer.parseInt(matcher.group(4));
            else
                serveraddress.port = 80;
            if (matcher.group(6) != null)
                serveraddress.tag = matcher.group(6);
            // Mode and priority go through Byte.parseByte, so a value above 127, such as 300,
            // throws NumberFormatException out of parse.
            if (matcher.group(8) != null)
                serveraddress.mode = Byte.parseByte(matcher.group(8));
            if (matcher.group(10) != null)
                serveraddress.priority = Byte.parseByte(matcher.group(10));
            if (matcher.group(12) != null)
                serveraddress.timeout = Integer.parseInt(matcher.group(12)) * 1000;
            if (matcher.group(14) != null)
                serveraddress.autoConnect = Boolean.parseBoolean(matcher.group(14));
            if (matcher.group(16) != null)
                serveraddress.secure = Boolean.parseBoolean(matcher.group(16));
            serveraddress.tag.equals("00000");
        }
        return serveraddress;
    }

    public final String getProtocol()
    {
        return protocol;
    }

    public final int getPort()
    {
        return port;
    }

    public final int getTimeout()
    {
        return timeout;
    }

    public final boolean equals(Object obj)
    {
        // Comparison goes through toString, so timeouts that differ only below one second, such as
        // 8000 and 8500 ms, still compare equal.
        return (obj instanceof ServerAddress) && ((ServerAddress)obj).toString().equals(toString());
    }

    public final void touch()
    {
        // Starting the window here means read or write errors in the next ten minutes are weighted
        // 10 instead of 1.
        lastFailTime = System.currentTimeMillis();
    }

    public final int hashCode()
    {
        return toString().hashCode();
    }

    public final String toString()
    {
        // Produces the layout that parse reads, with the timeout truncated to whole seconds and a
        // null host printed as null.
        return (new StringBuilder()).append(protocol).append("://").append(host).append(":").append(port).append("#").append(tag).append(":").append(mode).append(":").append(priority).append(":").append(timeout / 1000).append(":").append(autoConnect).append(":").append(secure).toString();
    }

    public final void setHost(String s)
    {
        host = s;
    }

    public final void setTimeout(int i)
    {
        timeout = i;
    }

    public final String getHostPort()
    {
        return (new StringBuilder()).append(host).append(":").append(port).toString();
    }

    public final void setProtocol(String s)
    {
        protocol = s;
    }

    public final void setPort(int i)
    {
        port = i;
    }

    // Returns true (and resets the counter) once the accumulated error weight exceeds 19.
    public final boolean recordError(SocketErrorType socketerrortype)
    {
        long l = System.currentTimeMillis();
        if (socketerrortype == SocketErrorType.writeError || socketerrortype == SocketErrorType.readError)
        {
            // A read or write error within 600000 ms (ten minutes) of the window start adds 10;
            // otherwise the window restarts here and the error adds 1. For example, a first read
            // error gives 1, a second within ten minutes gives 11, and a third gives 21, which
            // trips the threshold.
            if (lastFailTime != 0L && l - lastFailTime <= 600000L)
                failCount.addAndGet(10);
            else
            {
                lastFailTime = l;
                failCount.incrementAndGet();
            }
        } else
        {
            // These types add their weight regardless of timing; unlisted types add nothing but
            // still check the threshold.
            if (socketerrortype == SocketErrorType.continueWaitRspTimeout)
            {
                failCount.addAndGet(10);
            } else
            if (socketerrortype == SocketErrorType.closeByNetDetectFailed)
            {
                failCount.addAndGet(20);
            } else
            if (socketerrortype == SocketErrorType.invalidData || socketerrortype == SocketErrorType.connFull)
                failCount.addAndGet(20);
        }
        if (failCount.get() > 19)
        {
            // Only the count resets; lastFailTime keeps its value, so a read error soon after
            // still weighs 10.
            failCount.set(0);
            return true;
        } else
        {
            return false;
        }
    }

    public final String getHost()
    {
        return host;
    }

    public final void setAutoConnect(boolean flag)
    {
        autoConnect = flag;
    }
}
