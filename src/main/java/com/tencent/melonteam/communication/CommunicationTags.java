/*
 * Three string constants for the communication, network and login tags, all under
 * ra.communication.
 */
package com.tencent.melonteam.communication;

public class CommunicationTags {
    public static final String communicationTag = "ra.communication";
    public static final String networkTag = "ra.communication.network";
    public static final String loginTag = "ra.communication.login";
}
