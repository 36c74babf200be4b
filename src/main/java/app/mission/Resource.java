/*
 * Result wrapper. The single-argument constructor holds a value with code 0. The two failure
 * constructors leave value null and carry a code with either a message or a throwable, and the
 * other field stays null.
 */
package app.mission;

public class Resource<T> {
    final public T value;
    final public int code;
    final public String message;
    final public Throwable throwable;

    public Resource(T value) {
        this.value = value;
        this.code = 0;
        throwable = null;
        message = null;
    }

    public Resource(int code, Throwable throwable) {
        this.value = null;
        this.code = code;
        message = null;
        this.throwable = throwable;
    }

    public Resource(int code, String message) {
        this.value = null;
        this.code = code;
        this.message = message;
        throwable = null;
    }
}
