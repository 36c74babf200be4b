package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Login request.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LoginRequest extends g_2 {

    static UserProfile DEFAULT_CLIENT = new UserProfile();

    public String account = "";
    public String password = "";
    public UserProfile client = null;

    public LoginRequest() {
    }

    @Override
    public void readFrom(e_2 inputStream) {
        // All three tags are read with true.
        account = inputStream.b(0, true);
        password = inputStream.b(1, true);
        client = (UserProfile) inputStream.b(DEFAULT_CLIENT, 2, true);
    }

    @Override
    public void writeTo(f_2 outputStream) {
        // There are no null checks here. client starts null, so it should be set before writing.
        outputStream.a(account, 0);
        outputStream.a(password, 1);
        outputStream.a(client, 2);
    }

    public LoginRequest(String account, String password, UserProfile client) {
        this.account = account;
        this.password = password;
        this.client = client;
    }
}
