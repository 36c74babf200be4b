package com.tencent.rapidapp.business.chat.meet.push;

/**
 * Holds one push text value; the field is public and can be reassigned.
 */
public class PushData2 {

    public String text;

    public PushData2(String text) {
        this.text = text;
    }
}
