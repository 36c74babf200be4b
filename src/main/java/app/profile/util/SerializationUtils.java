/*
 * Converts Serializable objects to and from byte arrays with standard Java serialization, and
 * wraps checked exceptions in RuntimeException so callers need no try block.
 */
package app.profile.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class SerializationUtils {

    public static<T extends Object> T deserialize(byte[] data) {
        return readObjectFrom(new ByteArrayInputStream(data));
    }

    /**
     * The cast is unchecked, so a stored object of another type fails with ClassCastException
     * where the caller assigns the result, not here.
     */
    private static<T extends Object> T readObjectFrom(ByteArrayInputStream inputStream) {
        try {
            return (T) new ObjectInputStream(inputStream).readObject();
        } catch (ClassNotFoundException | IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    public static byte[] serialize(Serializable object) {
        // 512 is only the starting capacity, and the buffer grows for larger objects.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(512);
        writeObjectTo(object, bos);
        return bos.toByteArray();
    }

    public static void writeObjectTo(Serializable object, OutputStream os) {
        try {
            new ObjectOutputStream(os).writeObject(object);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }
}
