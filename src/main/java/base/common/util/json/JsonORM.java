package base.common.util.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps the fields of a plain object to a JSONObject and back: its JsonField-annotated fields, or its
 * public ones where it annotates none. A field's key is the one that its JsonField annotation gives,
 * else its name. Numbers, booleans, strings and arrays of them or of such objects are mapped, boxed
 * or not; a key that the JSON lacks leaves the field at its default.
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
            for (Field field : fields(object.getClass())) {
                Object value = field.get(object);
                json.put(keyOf(field), jsonOf(value));
            }
        } catch (IllegalAccessException | JSONException e) {
            throw new JsonORMException(object.getClass().getName(), e);
        }
        return json;
    }

    public static <T> T fromJson(JSONObject json, Class<T> type) throws JsonORMException {
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Field field : fields(type)) {
                String key = keyOf(field);
                if (json.has(key) && !json.isNull(key)) {
                    field.set(object, valueOf(json, key, field.getType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new JsonORMException(type.getName(), e);
        }
    }

    /**
     * A class that annotates some of its fields maps just those, private ones too (CustomProfileDetail
     * keeps its urls list and maps its urlArray); a class that annotates none maps its public fields.
     */
    private static List<Field> fields(Class<?> type) {
        List<Field> annotated = new ArrayList<>();
        List<Field> plain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!mapped(field)) {
                    continue;
                }
                if (field.getAnnotation(JsonField.class) != null) {
                    field.setAccessible(true);
                    annotated.add(field);
                } else if (Modifier.isPublic(field.getModifiers())) {
                    plain.add(field);
                }
            }
        }
        return annotated.isEmpty() ? plain : annotated;
    }

    /** An array goes as a JSON array, its objects as JSON objects. */
    private static Object jsonOf(Object value) throws JsonORMException {
        if (value == null || !value.getClass().isArray()) {
            return value;
        }
        JSONArray array = new JSONArray();
        for (int i = 0; i < Array.getLength(value); i++) {
            Object element = Array.get(value, i);
            array.put(element == null || element instanceof String || element instanceof Number
                    || element instanceof Boolean ? element : toJson(element));
        }
        return array;
    }

    private static boolean mapped(Field field) {
        int modifiers = field.getModifiers();
        return !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers);
    }

    private static String keyOf(Field field) {
        JsonField annotation = field.getAnnotation(JsonField.class);
        return annotation != null ? annotation.key() : field.getName();
    }

    private static Object valueOf(JSONObject json, String key, Class<?> type)
            throws JSONException, JsonORMException {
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
        } else if (type.isArray()) {
            JSONArray array = json.getJSONArray(key);
            Object values = Array.newInstance(type.getComponentType(), array.length());
            for (int i = 0; i < array.length(); i++) {
                Array.set(values, i, type.getComponentType() == String.class ? array.getString(i)
                        : type.getComponentType().isPrimitive() || type.getComponentType() == Boolean.class
                        || Number.class.isAssignableFrom(type.getComponentType())
                        ? valueOf(new JSONObject().put("v", array.get(i)), "v", type.getComponentType())
                        : fromJson(array.getJSONObject(i), type.getComponentType()));
            }
            return values;
        }
        return json.get(key);
    }
}
