/*
 * Converts between the location SDK's objects and the interface's data types, and runs
 * reverse-geocoding lookups against the map web service. The web-service helpers check their
 * input, build a geocoder URL, and hand an AddressRunnable to the shared executor. That runnable
 * fetches the body with fetchUrl, parses the JSON into an AddressResult and passes it to a
 * ResultCallback. The callback converts it to an RAAddressInfoResult or RAPOIListResult for the
 * caller's listener. Delivered results arrive on the executor's thread, after the request method
 * has already returned 0.
 */
package com.tencent.melonteam.lbs;

import android.text.TextUtils;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentPoi;
import com.tencent.melonteam.idl.lbs.CoordinateType;
import com.tencent.melonteam.idl.lbs.ILocationListener;
import com.tencent.melonteam.idl.lbs.RAAddressInfo;
import com.tencent.melonteam.idl.lbs.RAAddressInfoResult;
import com.tencent.melonteam.idl.lbs.RAAddressParam;
import com.tencent.melonteam.idl.lbs.RAGPSInfo;
import com.tencent.melonteam.idl.lbs.RAGPSParam;
import com.tencent.melonteam.idl.lbs.RAPOI;
import com.tencent.melonteam.idl.lbs.RAPOIListParam;
import com.tencent.melonteam.idl.lbs.RAPOIListResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.log.Logger;
import app.repository.TaskExecutor;

public class LbsUtil {

    public static final String TAG = "LbsUtil";

    /**
     * Maps WGS84 to 0 and GCJ02 to 1, the inverse of intToCoordinateType. Any other constant
     * throws IllegalArgumentException, and a null type throws NullPointerException at the switch.
     */
    public static int coordinateTypeToInt(CoordinateType type) {
        switch (type) {
            case COORDINATE_TYPE_WGS84:
                return 0;
            case COORDINATE_TYPE_GCJ02:
                return 1;
            default:
                throw new IllegalArgumentException("unsupport coordianteType of IDL: " + type);
        }
    }

    /**
     * Copies one SDK fix field by field. The SDK's coordinate code is mapped back through
     * intToCoordinateType, so a code other than 0 or 1 throws.
     */
    public static RAGPSInfo toGpsInfo(TencentLocation tencentLocation) {
        RAGPSInfo gpsInfo = new RAGPSInfo(
                intToCoordinateType(tencentLocation.getCoordinateType()),
                tencentLocation.getLongitude(),
                tencentLocation.getLatitude(),
                tencentLocation.getAltitude(),
                tencentLocation.getSpeed(),
                tencentLocation.getDirection(),
                tencentLocation.getAccuracy(),
                tencentLocation.getTime());

        return gpsInfo;
    }

    /**
     * A null POI list gives an empty list, never null, so callers can read size() directly.
     */
    public static ArrayList<RAPOI> toPoiList(TencentLocation location) {
        List<TencentPoi> poiList = location.getPoiList();
        if( poiList == null)
        {
            return new ArrayList<RAPOI>();
        }
        ArrayList<RAPOI> list = new ArrayList<RAPOI>();

        for( TencentPoi poi : poiList )
        {
            // The distance is stored as its String.valueOf text rather than as a number.
            list.add(new RAPOI(poi.getUid(),poi.getAddress(),poi.getLongitude(),poi.getLatitude(),poi.getName(),poi.getCatalog(),String.valueOf(poi.getDistance())));
        }
        return list;
    }

    /**
     * Holder for one parsed geocoder result. As built by parseAddressResult, its fields are empty
     * strings when the JSON lacks them, and pois is never null.
     */
    static class AddressResult {
        public String address;
        public String nation;
        public String province;
        public String city;
        public String cityCode;
        public String district;
        public String street;
        public String streetNo;
        public String town;
        public String village;
        public List<RAPOI> pois;

        public AddressResult(String address, String nation, String province, String city, String cityCode, String district, String street, String streetNo, String town, String village,List<RAPOI> pois) {
            this.address = address;
            this.nation = nation;
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.street = street;
            this.streetNo = streetNo;
            this.town = town;
            this.village = village;
            this.pois = pois;
        }
    }

    public static CoordinateType intToCoordinateType(int type) {
        switch (type) {
            case 0:
                return CoordinateType.COORDINATE_TYPE_WGS84;
            case 1:
                return CoordinateType.COORDINATE_TYPE_GCJ02;
            default:
                throw new IllegalArgumentException("unsupport coordianteType of IDL: " + type);
        }
    }

    /**
     * Reads only three extras keys and ignores any other key. A null or empty extras map leaves
     * the request untouched.
     */
    public static void applyGpsParam(
            TencentLocationRequest request,
            RAGPSParam param) {
        HashMap<String, String> extraInfo = param.extras;
        if (extraInfo == null || extraInfo.isEmpty()) {
            return;
        }

        // Iterates over a copy, so the caller's map is only read.
        HashMap<String, String> ext = new HashMap<String, String>(extraInfo);
        for (Map.Entry<String, String> entry : ext.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();

            switch (key) {
                case "EXTRA_INTERVAL":
                    long interval = 1000L;
                    try {
                        // A value that does not parse, such as "1s" or null, is logged and the
                        // interval falls back to 1000 ms.
                        interval = Long.valueOf(val);
                    } catch (Exception e) {
                        Logger.errorRaw(TAG, "setupGPSRequestByParam error, key = " + key + ", value = " + val);
                    }
                    request.setInterval(interval);
                    break;
                case "EXTRA_QQ":
                    request.setQQ(val);
                    break;
                case "EXTRA_PHONE_NUMBER":
                    request.setPhoneNumber(val);
                    break;
                default:
                    break;
            }
        }
    }

    public static RAAddressInfo toAddressInfo(TencentLocation location) {
        return new RAAddressInfo(location.getAddress(),location.getNation(),location.getProvince(),location.getCity(),
                location.getCityCode(),location.getDistrict(),location.getStreet(),location.getStreetNo(),
                location.getTown(),location.getVillage());
    }

    /**
     * Receives a parsed lookup. error is the service status, or -1 on a failed fetch or parse, and
     * addressResult is null whenever no result object was available.
     */
    interface ResultCallback {
        void onResult(int error, String msg, String requestId, AddressResult addressResult);
    }

    /**
     * Returns -1 at once for a null param or a null or empty key, without calling the listener.
     * Otherwise it queues the lookup and returns 0 before the lookup runs.
     */
    public static int requestAddressFromWebService(String key, RAAddressParam param, final ILocationListener locationCallback) {
        if (param == null) {
            Logger.errorRaw(TAG, "requestAddressFromWebservice, RAAddressParam = null");
            return -1;
        } else if (TextUtils.isEmpty(key)) {
            Logger.errorRaw(TAG, "requestAddressFromWebservice, key = null");
            return -1;
        }

        // Latitude precedes longitude in the location argument; for example, latitude 39.9 and
        // longitude 116.4 give location=39.9,116.4.
        String url = webService() + "/ws/geocoder/v1/?location=" + param.latitude + "," + param.longitude + "&key=" + key + "&get_poi=0";
        // Held softly: if the listener has been reclaimed by the time the result arrives, the
        // result is dropped without notice.
        final SoftReference<ILocationListener> locationListenerRef = new SoftReference<>(locationCallback);
        TaskExecutor.getInstance().getExecutor().execute(new AddressRunnable(url, new ResultCallback() {
            @Override
            public void onResult(int error, String msg, String requestId, AddressResult result) {
                ILocationListener locationListener = locationListenerRef.get();
                if( locationListener != null) {
                    RAAddressInfo addressInfo = null;
                    // A null result, from a failed fetch, a parse error or a reply without a
                    // result object, yields a null address info alongside the error and message.
                    if( result != null )
                    {
                        addressInfo = new RAAddressInfo(result.address,result.nation,result.province,result.city,
                                result.cityCode,result.district,result.street,result.streetNo,
                                result.town,result.village);
                    }
                    locationListener.onAddressInfoResult(new RAAddressInfoResult(
                            error,
                            msg,
                            0,
                            addressInfo));
                }
            }
        }));
        return 0;
    }

    /**
     * Builds the poi_options value. For page 2 and a requested size of 50 it yields
     * page_index=2;page_size=20, a size of 0 gives page_size=1, and a size of 7 stays 7.
     */
    private static String poiOptions(int page, RAPOIListParam param) {
        StringBuilder builder = new StringBuilder();
        builder.append("page_index=" + page);
        long pageSize = 1L;
        if (param.getPageSize() > 20L) {
            pageSize = 20L;
        } else if (param.getPageSize() < 1L) {
            pageSize = 1L;
        }
        else{
            pageSize = param.getPageSize();
        }
        builder.append(";page_size=" + pageSize);
        return builder.toString();
    }

    /**
     * Uses the same checks and return codes as the address request, but asks the service for
     * places and reports them as a POI list; op becomes the page index.
     */
    public static int requestPoiFromWebService(String key, int op, RAPOIListParam param, final ILocationListener locationCallback){
        if (param == null) {
            Logger.errorRaw(TAG, "requestPOIFromWebService, RAPOIListParam = null");
            return -1;
        } else if (TextUtils.isEmpty(key)) {
            Logger.errorRaw(TAG, "requestPOIFromWebService, key = null");
            return -1;
        }

        // The semicolon-joined options form one query value, for example
        // &get_poi=1&poi_options=page_index=1;page_size=10.
        String options = "&get_poi=1&poi_options=" + poiOptions(op, param);
        String url = webService() + "/ws/geocoder/v1/?location=" + param.latitude + "," + param.longitude + "&key=" + key + options;
        final SoftReference<ILocationListener> locationListenerRef = new SoftReference<>(locationCallback);
        TaskExecutor.getInstance().getExecutor().execute(new AddressRunnable(url, new ResultCallback() {
            @Override
            public void onResult(int error, String msg, String requestId, AddressResult adress) {
                ILocationListener locationListener = locationListenerRef.get();
                if( locationListener != null) {

                    ArrayList<RAPOI> pois = new ArrayList<RAPOI>();
                    if( adress != null ) {
                        // Copies the parsed list. A null result, as after a fetch or parse
                        // failure, leaves the list empty, so the reported count is 0.
                        pois = new ArrayList<RAPOI>(adress.pois);
                    }
                    RAPOIListResult poiListParam = new RAPOIListResult(
                            error,
                            msg,
                            0,
                            "",
                            pois.size(),
                            pois.size() == 0,
                            pois);

                    locationListener.onPoiListResult(poiListParam);
                }
            }
        }));
        return 0;
    }

    /** The map web service's address: the setting "map.webservice" where a test or a run gives its server, else the service's own. */
    private static String webService() {
        return System.getProperty("map.webservice", "https://apis.map.qq.com");
    }

    /**
     * Returns the response body, or null for any status other than 200 or for any I/O failure.
     * Connect and read timeouts are 5000 ms each, so a stalled server fails after about five
     * seconds per phase.
     */
    public static String fetchUrl(String url) {
        HttpURLConnection con = null;
        BufferedReader reader = null;
        try {
            URL urlObj = new URL(url);
            con = (HttpURLConnection) urlObj.openConnection();
            con.setConnectTimeout(5000);
            con.setReadTimeout(5000);
            con.setRequestMethod("GET");
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = con.getInputStream();
                // InputStreamReader without a charset argument decodes with the platform default
                // charset.
                reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings, so lines are joined directly; JSON parsing
                    // does not depend on them.
                    builder.append(line);
                }
                return builder.toString();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the reader and disconnects on every path, including the early return of the
            // body.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (con != null) {
                con.disconnect();
            }
        }
        return null;
    }

    /**
     * Runs one geocoder lookup off the calling thread. Each outcome of run, whether no body, bad
     * JSON or a parsed reply, ends in one callback call.
     */
    private static class AddressRunnable implements Runnable {
        private final String url;
        private final ResultCallback callback;

        public AddressRunnable(String url, ResultCallback callback) {
            this.url = url;
            this.callback = callback;
        }

        /**
         * Missing fields come back as empty strings because optString returns "" for absent keys.
         * Only the address, the place names and the POI list are carried into the result.
         */
        public AddressResult parseAddressResult(JSONObject resultObj) {
            String address = "";
            String nation = "";
            String province = "";
            String city = "";
            String cityCode = "";
            String district = "";
            String street = "";
            String streetNo = "";
            String nationCode = "";
            String adCode = "";
            String name = "";
            String town = "";
            String village = "";
            List<RAPOI> pois = new ArrayList<RAPOI>();

            JSONObject location = resultObj.optJSONObject("location");
            double lng = -1;
            double lat = -1;
            if (location != null) {
                lng = location.optDouble("lng");
                lat = location.optDouble("lat");
            }

            address = resultObj.optString("address");

            JSONObject formatted_addresses = resultObj.optJSONObject("formatted_addresses");

            JSONObject address_component = resultObj.optJSONObject("address_component");
            if (address_component != null) {
                nation = address_component.optString("nation");
                province = address_component.optString("province");
                city = address_component.optString("city");
                district = address_component.optString("district");
                street = address_component.optString("street");
                streetNo = address_component.optString("street_number");
            }

            JSONObject ad_info = resultObj.optJSONObject("ad_info");
            if (ad_info != null) {
                nationCode = ad_info.optString("nation_code");
                adCode = ad_info.optString("adcode");
                cityCode = ad_info.optString("city_code");
                name = ad_info.optString("name");
            }

            JSONObject address_reference = resultObj.optJSONObject("address_reference");
            if (address_reference != null) {
                String landmark_l2 = "";

                // town takes the title of address_reference.town, and village takes the title of
                // address_reference.landmark_l2.
                JSONObject town_Obj = address_reference.optJSONObject("town");
                if( town_Obj != null){
                    town = town_Obj.optString("title");
                }

                JSONObject landmark_l2_Obj = address_reference.optJSONObject("landmark_l2");
                if( landmark_l2_Obj != null){
                    landmark_l2 = landmark_l2_Obj.optString("title");
                    village = landmark_l2;
                }

            }

            // Each POI keeps its id, address, location and title, while catalog and distance are
            // left empty. A POI without a location gets 0, 0.
            JSONArray pois_Obj = resultObj.optJSONArray("pois");
            if( pois_Obj != null) {
                for (int i = 0; i < pois_Obj.length(); i++) {
                    JSONObject item = pois_Obj.optJSONObject(i);
                    if( item != null){
                        String poiid = item.optString("id");
                        String poiaddress = item.optString("address");
                        JSONObject poilocation = item.optJSONObject("location");
                        double poilng = 0;
                        double poilat = 0;
                        if( poilocation != null ){
                            poilng = poilocation.optDouble("lng");
                            poilat = poilocation.optDouble("lat");
                        }
                        String poititle = item.optString("title");
                        RAPOI tencentPoi = new RAPOI(poiid,poiaddress,poilng,poilat,poititle,"","");
                        pois.add(tencentPoi);
                    }
                }
            }

            return new AddressResult(address, nation, province, city, cityCode, district, street, streetNo, town, village,pois);
        }

        @Override
        public void run() {
            String value = fetchUrl(url);
            if (!TextUtils.isEmpty(value)) {
                try {
                    JSONObject jsonObj = new JSONObject(value);
                    // A reply without a status field reads as 0.
                    int error = jsonObj.optInt("status");
                    String msg = jsonObj.optString("message");
                    String requestId = jsonObj.optString("request_id");

                    JSONObject resultObj = jsonObj.optJSONObject("result");
                    AddressResult addressResult = null;
                    if (resultObj != null) {
                        addressResult = parseAddressResult(resultObj);
                    }

                    callback.onResult(error, msg, requestId, addressResult);
                } catch (JSONException e) {
                    Logger.errorRaw(TAG, e.toString());
                    // The message includes the raw body that failed to parse.
                    callback.onResult(-1, "webservice address json formatted failed:" + value, "", null);
                }
            } else {
                Logger.errorRaw(TAG, "RequestAddressRunnable, webservice no respond.");
                // Reached on a non-200 status, an I/O failure or an empty body, since fetchUrl
                // reports each of these as null or empty.
                callback.onResult(-1, "something error cause webservice no respond", "", null);
            }
        }
    }
}
