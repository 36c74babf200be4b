/*
 * Carries an account, a password and a client UserProfile as a JCE struct with three required
 * tags. A missing tag fails decoding, and writeTo writes all three unconditionally.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Login request.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LoginRequest extends JceStruct {

    // Prototype that makes the reader decode tag 2 as a UserProfile, whose own tags are all
    // optional.
    static UserProfile DEFAULT_CLIENT = new UserProfile();

    public String account = "";
    public String password = "";
    public UserProfile client = null;

    public LoginRequest() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        account = inputStream.readString(0, true);
        password = inputStream.readString(1, true);
        client = (UserProfile) inputStream.read(DEFAULT_CLIENT, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(account, 0);
        outputStream.write(password, 1);
        outputStream.write(client, 2);
    }

    public LoginRequest(String account, String password, UserProfile client) {
        this.account = account;
        this.password = password;
        this.client = client;
    }
}
