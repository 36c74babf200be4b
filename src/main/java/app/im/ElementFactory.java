/*
 * Creates message elements by numeric type and assembles a list of them into a message.
 */
package app.im;

import java.util.ArrayList;

public interface ElementFactory {
    MessageElement createElement(int elemType);

    ChatSession createMessage(int msgType, ArrayList<MessageElement> elems);
}
