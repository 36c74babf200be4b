/*
 * Pairs one value with a BoxType tag so that a method can return results of different kinds. The
 * constructor rejects any pairing that the tag does not allow.
 */
package app.box;

/**
 * 用于需要返回多类型结果时的泛型类
 */
public class TypedBox<T> {
    private T value;
    public BoxType type;

    /**
     * @param value 被包盒子的值
     * @param type  值的类型，值与类型不匹配时抛出异常
     */
    public TypedBox(T value, BoxType type) {
        this.value = value;
        this.type = type;
        if (!isTypeValid()) {
            throw new RuntimeException("unsupport type");
        }
    }

    private boolean isTypeValid() {
        // CRASH_EXCEPTION accepts any value, null included, while STRING needs a String. A null
        // value or Integer 5 tagged STRING therefore throws in the constructor.
        switch (type) {
            case CRASH_EXCEPTION:
                return true;
            case STRING:
                return value instanceof String;
            default:
                return false;
        }
    }

    public T getValue() {
        return value;
    }

    public BoxType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "RABox{mType=" + type + '}';
    }

    /**
     * TypedBox 需要处理的正常类型
     */
    public enum BoxType {
        CRASH_EXCEPTION,    // 抛出异常
        STRING
    }

}
