package base.common.util.json;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Maps the public fields of a plain object to a JSONObject and back. A field's key is the one that
 * its JsonField annotation gives, else its name. Numbers, booleans and strings are mapped, boxed or
 * not; a key that the JSON lacks leaves the field at its default.
 */
public class JsonORM {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface JsonField {
        String key();
    }

    public static class JsonORMException extends Exception {
        public JsonORMException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static JSONObject toJson(Object object) throws JsonORMException {
        JSONObject json = new JSONObject();
        try {
            for (Field field : object.getClass().getFields()) {
                if (mapped(field)) {
                    json.put(keyOf(field), field.get(object));
                }
            }
        } catch (IllegalAccessException | JSONException e) {
            throw new JsonORMException(object.getClass().getName(), e);
        }
        return json;
    }

    public static <T> T fromJson(JSONObject json, Class<T> type) throws JsonORMException {
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                String key = keyOf(field);
                if (mapped(field) && json.has(key) && !json.isNull(key)) {
                    field.set(object, valueOf(json, key, field.getType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new JsonORMException(type.getName(), e);
        }
    }

    private static boolean mapped(Field field) {
        int modifiers = field.getModifiers();
        return !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers);
    }

    private static String keyOf(Field field) {
        JsonField annotation = field.getAnnotation(JsonField.class);
        return annotation != null ? annotation.key() : field.getName();
    }

    private static Object valueOf(JSONObject json, String key, Class<?> type) throws JSONException {
        if (type == int.class || type == Integer.class) {
            return json.getInt(key);
        } else if (type == long.class || type == Long.class) {
            return json.getLong(key);
        } else if (type == boolean.class || type == Boolean.class) {
            return json.getBoolean(key);
        } else if (type == double.class || type == Double.class) {
            return json.getDouble(key);
        } else if (type == float.class || type == Float.class) {
            return (float) json.getDouble(key);
        } else if (type == String.class) {
            return json.getString(key);
        }
        return json.get(key);
    }
}
