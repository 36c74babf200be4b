/*
 * Process-wide audio settings kept as public statics, most of them mutable, so a change made by
 * any caller is seen by every reader. Besides plain values it holds two packed slots: setLongValue
 * splits a 64-bit value into two int halves and sets hasLongValue, setShortPair packs two 16-bit
 * values into shortMask, and resetValues returns both slots to their starting state. It also
 * defines string keys for sample rate, channel, type and a sync flag.
 */
package com.tencent.melonteam.richmedia.audio;

public class AudioConfig {
    public static int sampleRate8k = 8000;
    public static final int sampleRate8kFinal = 8000;
    public static final int sampleRate16k = 16000;
    public static final int sampleRate44k = 44100;

    public static final int codeFour = 4;
    public static final int codeFive = 5;
    public static final int codeSix = 6;
    public static final int codeSeven = 7;
    public static final int codeEight = 8;
    public static final int codeNine = 9;

    public static final int codecId23 = 23;
	public static final int version1 = 1;

    /**
     * In the packing that setShortPair uses, this is a high half of 1 and a low half of 1.
     * resetValues restores shortMask to it.
     */
    public static final int defaultMask = 0x00010001; //default value

    public static int longLow = 0;

    public static int longHigh = 0;

    public static int hasLongValue = 0;

    public static int shortMask = defaultMask;

    public static final int maxCount15 = 15;

    public static int enabledFlag = 1;

    public static int qualityThree = 3;

    public static int height360 = 360;

    public static int frameSize480 = 480;

    public static int size320 = 320;

    public static int timeoutMs = 1000;

    public static int bitrateMax = 500000;

    public static int frameCount = 30;

    public static int size240 = 240;

	public static final int statusZero = 0;

	public static final int statusOne = 1;

	public static final int statusTwo = 2;

	public static final int statusThree = 3;

    private static int boolFlag = 0;

	public static int bitrate64k = 64000;

    public static int bitsPerSample = 16;

    public static int channelCount = 2;

    public static int resetValue = 0;

    public static int bitrateHigh = 450000;

    public static int bitrateMid = 100000;

    public static int maxIndex = 31;

    public static int minLevel = 1;

    public static int levelThree = 3;

    public static int levelTwo = 1;

    public static int stageOne = 1;

    public static int windowMs = 300;

    public static int retryCount = 10;

    public static int maxLength = 23;

    public static int minCount = 1;

    public static int levelOne = 1;

    public static int levelZero = 0;

	public static int countZero = 0;

	public static int countTwo = 2;

    public static int thresholdLow = 2000;

    public static int thresholdHigh = 20000;

    public static int extraZero = 0;

    public static final int offMode = 0;

    public static final int onMode = 1;

    /**
     * Splits v with an unsigned shift, so longHigh holds the upper 32 bits and longLow the lower
     * 32. For v = 0x0000000500000007 that gives longHigh 5 and longLow 7. The int casts keep the
     * bits, so a half whose top bit is set reads as negative.
     */
    public static void setLongValue(long v){
        hasLongValue = 1;
        longLow = (int)(v&0xFFFFFFFF);
        longHigh = (int)((v >>> 32)&0xFFFFFFFF);
    }

    /**
     * Masking with 0xffff keeps a negative short from sign-extending over the other half. For
     * example, high (short) -1 and low 2 give 0xFFFF0002.
     */
    public static void setShortPair(short high, short low){
    	int highValue = high & 0xffff;
    	int lowValue = low & 0xffff;
        shortMask = (highValue << 16) | (lowValue);
    }

    public static void resetValues(){
        hasLongValue = 0;
        longLow = 0;
        longHigh = 0;
        hasLongValue = 0;
        shortMask = defaultMask;
    }


  /**
   * boolFlag is private and is written only here: 1 for true, 0 for false.
   */
  public static void setBooleanFlag(boolean isSet) {
    boolFlag = 0;
    if (isSet) {
      boolFlag = 1;
    }
  }

  public static final String sampleRateKey = "audio_samplerate";
  public static final String channelKey    = "audio_channel";
  public static final String typeKey       = "curType";

  public static final String syncStoryCheckedKey = "sync_story_checked";

  /**
   * Starts at 44100 through sampleRate44k but, unlike that constant, can be reassigned.
   */
  public static int defaultSampleRate = sampleRate44k;

}
