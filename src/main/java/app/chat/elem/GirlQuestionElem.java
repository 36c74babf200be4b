/*
 * Represents a question element whose id, question text and answer travel as an encoded
 * IMGirlQuestionMsg in the extra bytes; content bytes are not used. setExtra decodes the three
 * fields and toByteArray encodes them back. equals additionally requires BaseElem to report the
 * same type.
 */
package app.chat.elem;

import android.util.Log;

import app.im.ImConstants;
import app.log.Logger;

import im.IMGirlQuestionMsg;

import java.io.IOException;
import java.util.Objects;

public class GirlQuestionElem extends BaseElem {
  private static final String TAG = "GirlQuestionElem";
  public int questionId = 0;
  public String questionContent = null;
  public String answer = null;

  public GirlQuestionElem() {
  }

  /**
   * Sets the question element type and all three fields, ready for toByteArray.
   */
  public GirlQuestionElem(int id, String questionContent, String answer) {
    this.setType(ImConstants.ElemType.ELEM_GIRL_QUESTION_LINK);
    this.questionId = id;
    this.questionContent = questionContent;
    this.answer = answer;
  }

  @Override
  public byte[] getContent() {
    return new byte[0];
  }

  @Override
  public void setContent(byte[] content) {}

  @Override
  public void setExtra(byte []extra) {
    try {
      // Assignment happens only after decoding succeeds, so on an IOException all three fields
      // keep their previous values.
      IMGirlQuestionMsg girlQuestionMsg = IMGirlQuestionMsg.ADAPTER.decode(extra);
      questionId = girlQuestionMsg.questionId;
      questionContent = girlQuestionMsg.questionContent;
      answer = girlQuestionMsg.answer;
    } catch (IOException e) {
      e.printStackTrace();
      Logger.errorRaw(TAG, Log.getStackTraceString(e));
    }
  }

  @Override
  public byte[] toByteArray() {
    return new IMGirlQuestionMsg.Builder()
        .questionId(questionId)
        .questionContent(questionContent)
        .answer(answer)
        .build()
        .encode();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof also admits subclasses, and super.equals adds the element-type comparison.
    if (!(o instanceof GirlQuestionElem) || !super.equals(o)) {
      return false;
    }
    GirlQuestionElem other = (GirlQuestionElem) o;
    return questionId == other.questionId
        && Objects.equals(questionContent, other.questionContent)
        && Objects.equals(answer, other.answer);
  }

  @Override
  public int hashCode() {
    // Mixes in BaseElem's type hash, so equal elements, which share a type, also share a hash.
    return 31 * super.hashCode() + Objects.hash(questionId, questionContent, answer);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("GirlQuestionElem(");
    sb.append("questionId=").append(questionId);
    sb.append(",questionContent=").append(questionContent);
    sb.append(", answer=").append(answer);
    sb.append(")");
    return sb.toString();
  }
}
