/*
 * A typed message part with content bytes, writable extra bytes, and a serialized byte form.
 */
package app.im;

// IM的消息结构
public interface MessageElement {
    int getType();
    void setType(int type);
    byte [] getContent();
    void setContent(byte[] content);
    void setExtra(byte[] extra);
    byte[] toByteArray();
}
