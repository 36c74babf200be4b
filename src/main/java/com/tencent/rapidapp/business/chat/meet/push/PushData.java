/*
 * Carries a single push text value, set once by the constructor.
 */
package com.tencent.rapidapp.business.chat.meet.push;

public class PushData {

    public String text;

    public PushData(String text) {
        this.text = text;
    }
}
