/*
 * Holds a seven-field account record and converts it to and from the tagged binary form of the JCE
 * library. writeTo emits each field under tags 0 to 6, and readFrom reads them back from the same
 * tags. Tags 0 to 5 are required on read, and only retries at tag 6 is optional, yet writeTo
 * always emits it.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AccountInfo extends JceStruct {
    
    public String host;
    
    public String user;
    
    public String password;
    
    public String token;
    
    public String region;
    
    public int port;
    
    public int retries;

    public AccountInfo() {
        this.host = "";
        this.user = "";
        this.password = "";
        this.token = "";
        this.region = "";
        this.port = 0;
        this.retries = 0;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.host = in.readString(0, true);
        this.user = in.readString(1, true);
        this.password = in.readString(2, true);
        this.token = in.readString(3, true);
        this.region = in.readString(4, true);
        this.port = in.read(this.port, 5, true);
        // If tag 6 is absent, read returns the value passed in, so retries keeps 0 from the
        // no-argument constructor or whatever it already held.
        this.retries = in.read(this.retries, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.host, 0);
        out.write(this.user, 1);
        out.write(this.password, 2);
        out.write(this.token, 3);
        out.write(this.region, 4);
        out.write(this.port, 5);
        out.write(this.retries, 6);
    }

    public AccountInfo(String host, String user, String password, String token, String region, int port, int retries) {
        this.host = host;
        this.user = user;
        this.password = password;
        this.token = token;
        this.region = region;
        this.port = port;
        this.retries = retries;
    }
}
