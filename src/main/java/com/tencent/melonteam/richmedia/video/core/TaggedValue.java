/*
 * Holds an integer tag, a name and a value of type T, each changeable through its setter. The
 * public constructor leaves value null. Only the static create fills all three fields, through the
 * private constructor, and it returns a raw TaggedValue, so callers lose the type parameter unless
 * they cast.
 */
package com.tencent.melonteam.richmedia.video.core;

/**
 * 包含Tag的键对值实体类
 */
public class TaggedValue<T> {
    private int tag;
    private String name;
    private T value;

    public TaggedValue(int tagId, String tagName) {
        this.tag = tagId;
        this.name = tagName;
    }

    public static <T> TaggedValue create(int tag, String name, T value) {
        return new TaggedValue(tag, name, value);
    }

    public String getName() {
        return this.name;
    }

    public int getTag() {
        return this.tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setName(String name) {
        this.name = name;
    }

    private TaggedValue(int tag, String name, T value) {
        this.tag = tag;
        this.name = name;
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
