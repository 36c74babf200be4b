// Stand-in for the upload SDK's result (com.tencent.upload.uinterface.data.CommonFileUploadResult;
// Tencent's, served by no registry): where the server put the file.
package com.tencent.upload.uinterface.data;

public class CommonFileUploadResult {
    public final String url;

    public CommonFileUploadResult(String url) {
        this.url = url;
    }
}
