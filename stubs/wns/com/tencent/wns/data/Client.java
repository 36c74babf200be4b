// Stand-in for the WNS SDK's client description (com.tencent.wns.data.Client; Tencent's, served
// by no registry): holds what the app puts in it.
package com.tencent.wns.data;

public class Client {
    private int appId;
    private String qua;
    private String version;
    private String build;
    private String release;
    private int business;

    public int getAppId() { return appId; }
    public void setAppId(int appId) { this.appId = appId; }
    public String getQUA() { return qua; }
    public void setQUA(String qua) { this.qua = qua; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getBuild() { return build; }
    public void setBuild(String build) { this.build = build; }
    public String getRelease() { return release; }
    public void setRelease(String release) { this.release = release; }
    public int getBusiness() { return business; }
    public void setBusiness(int business) { this.business = business; }
}
