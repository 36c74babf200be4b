/*
 * Wraps a GirlQuestionElem built from a question id, question and answer as a non-system chat
 * message. Every constructor runs the init block, which tags msg with the girl-question type and
 * appends the element to its elements.
 */
package com.tencent.melonteam.framework.chat.message

import app.im.ImConstants.MessageType
import app.chat.elem.GirlQuestionElem
import com.tencent.melonteam.framework.chat.model.IMMessage

class GirlQuestionMessage(var girlQuestionElem: GirlQuestionElem) : IMMessage() {
    constructor(qid: Int, question: String, answer: String) : this(
        GirlQuestionElem(qid,
            question, answer)) {
    }


    init {
        msg.type = MessageType.MESSAGE_TYPE_GIRL_QUESTION
        msg.elements.add(girlQuestionElem)
    }

    override fun isSystem(): Boolean {
        return false
    }

    override fun getAvatarUrl(): String {
        // The answer is rendered through a string template, so any value is turned into text.
        return "${girlQuestionElem.answer}"
    }

    override fun toString(): String {
        return "GirlQuestionMessage(GirlQuestionElem=$girlQuestionElem)"
    }
}
