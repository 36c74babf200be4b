package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Numbers 0 to 5 are passed true on read, and only retries, number 6, is passed false. writeTo has
 * no null checks, and every string defaults to an empty string.
 */
public final class AccountInfo2 extends g_2 {
    
    public String host;
    
    public String user;
    
    public String password;
    
    public String token;
    
    public String region;
    
    public int port;
    
    public int retries;

    public AccountInfo2() {
        this.host = "";
        this.user = "";
        this.password = "";
        this.token = "";
        this.region = "";
        this.port = 0;
        this.retries = 0;
    }

    @Override
    public void readFrom(e_2 in) {
        this.host = in.b(0, true);
        this.user = in.b(1, true);
        this.password = in.b(2, true);
        this.token = in.b(3, true);
        this.region = in.b(4, true);
        this.port = in.a(this.port, 5, true);
        this.retries = in.a(this.retries, 6, false);
    }

    @Override
    public void writeTo(f_2 out) {
        out.a(this.host, 0);
        out.a(this.user, 1);
        out.a(this.password, 2);
        out.a(this.token, 3);
        out.a(this.region, 4);
        out.a(this.port, 5);
        // retries is written unconditionally even though readFrom passes it false.
        out.a(this.retries, 6);
    }

    /**
     * Arguments are stored as given, so a null string reaches writeTo unchecked.
     */
    public AccountInfo2(String host, String user, String password, String token, String region, int port, int retries) {
        this.host = host;
        this.user = user;
        this.password = password;
        this.token = token;
        this.region = region;
        this.port = port;
        this.retries = retries;
    }
}
