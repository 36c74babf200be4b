/*
 * Fetches the face-action configuration with a GET request and parses it into
 * GetFaceActConfigResponse, whose yaw, roll, pitch, point and area limits all arrive as strings.
 */
package com.webank.faceaction.Request;

import com.webank.mbank.wehttp.WeHttp;
import com.webank.mbank.wehttp.WeReq;

import java.io.Serializable;

public class GetWbFaceActConfig {

    public static class GetFaceActConfigResponse implements Serializable {

        public String androidFacePointsPercentAct;
        public String androidFaceYawMin;
        public String androidFaceYawMax;
        public String androidFaceRollMin;
        public String androidFaceRollMax;
        public String androidFacePitchMax;
        public String androidFacePitchMin;
        public String androidFacePointsVisAct;
        public String androidFaceAreaMinAct;
        public String androidFaceAreaMaxAct;

    }

    /**
     * No parameters are added to configUrl; the callback receives the parsed object.
     */
    public static void requestExec(String configUrl, WeReq.WeCallback<GetFaceActConfigResponse> callBack) {
        WeHttp.get(configUrl).execute(GetFaceActConfigResponse.class, callBack);
    }

}
