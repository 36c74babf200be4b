/*
 * Bridges profile editing between Flutter and native code on two paths. Method calls bring
 * JSONObject arguments, which are turned into plain strings, ints, string lists or Uris and passed
 * with the result to the abstract modify and showPictures hooks. Event-channel subscriptions carry
 * an event name as their argument: onListen hands the sink to the matching listen hook, and
 * onCancel calls the matching cancel hook, so a subclass keeps the sink between those two calls.
 * Unknown method names answer notImplemented, while unknown or non-string event names are ignored
 * with no reply.
 */
package com.tencent.rapidapp.flutter.module;

import android.net.Uri;

import app.util.ImageUrlUtil;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProfileAPIModule extends FlutterModule
        implements MethodChannel.MethodCallHandler, EventChannel.StreamHandler {

    public static final String CHANNEL_NAME = "flutter.ProfileAPIModule";

    public static final String PROFILE_NAME = "profile";
    public static final String PROFILE_EVENT_NAME = "profile";

    public static final MethodCodec JSON_CODEC = JSONMethodCodec.INSTANCE;
    /**
     * DEFAULT_CODEC is the same JSON codec, and the JSONObject casts in onMethodCall depend on the
     * channel being built with it; the standard codec would deliver Maps instead.
     */
    public static final MethodCodec DEFAULT_CODEC = JSON_CODEC;

    /**
     * Holds the same three names that onListen and onCancel switch on.
     */
    public static final String[] CHANGE_EVENTS = {
            "schoolInfoChange",
            "companyInfoChange",
            "pictureInfoChange",
    };

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // Flutter passes the event name as the listen argument; anything else, including null,
        // returns at once, so the stream gets no source and no error event.
        if (!(arguments instanceof String)) {
            return;
        }
        String event = (String) arguments;
        switch (event) {
            case "schoolInfoChange": {
                listenSchoolInfo(events);
                break;
            }
            case "companyInfoChange": {
                listenCompanyInfo(events);
                break;
            }
            case "pictureInfoChange":
                listenPictureInfo(events);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel(Object arguments) {
        // Mirrors onListen: the name that started a listen selects the cancel hook, and a
        // non-string argument cancels nothing.
        if (!(arguments instanceof String)) {
            return;
        }
        String event = (String) arguments;
        switch (event) {
            case "schoolInfoChange": {
                cancelSchoolInfo();
                break;
            }
            case "companyInfoChange": {
                cancelCompanyInfo();
                break;
            }
            case "pictureInfoChange":
                cancelPictureInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "modifySchoolInfo": {
                // Each string field is checked with isNull first, so both a missing key and an
                // explicit JSON null reach the hook as an empty string.
                JSONObject json = (JSONObject) call.arguments;
                modifySchoolInfo(json.isNull("schoolName") ? "" : json.optString("schoolName", ""),
                        json.isNull("education") ? "" : json.optString("education", ""),
                        result);
                break;
            }
            case "modifyDrink": {
                JSONObject json = (JSONObject) call.arguments;
                // The same null-to-empty rule written as an if block: drink stays empty unless the
                // key holds a non-null value.
                String drink = "";
                if (!json.isNull("drink")) {
                    drink = json.optString("drink", "");
                }
                modifyDrink(drink, result);
                break;
            }
            case "modifySmoke": {
                JSONObject json = (JSONObject) call.arguments;
                String smoke = "";
                if (!json.isNull("smoke")) {
                    smoke = json.optString("smoke", "");
                }
                modifySmoke(smoke, result);
                break;
            }
            case "modifyExercise": {
                JSONObject json = (JSONObject) call.arguments;
                String exercise = "";
                if (!json.isNull("exercise")) {
                    exercise = json.optString("exercise", "");
                }
                modifyExercise(exercise, result);
                break;
            }
            case "modifySelfIntro": {
                JSONObject json = (JSONObject) call.arguments;
                // character, dailyLife and hobby all follow the same null-to-empty rule; only the
                // form of the code differs.
                String character = json.isNull("character") ? "" : json.optString("character", "");
                String dailyLife = json.isNull("dailyLife") ? "" : json.optString("dailyLife", "");
                String hobby = "";
                if (!json.isNull("hobby")) {
                    hobby = json.optString("hobby", "");
                }
                modifySelfIntro(character, dailyLife, hobby, result);
                break;
            }
            case "modifyCompany": {
                JSONObject json = (JSONObject) call.arguments;
                String company = "";
                if (!json.isNull("company")) {
                    company = json.optString("company", "");
                }
                modifyCompany(company, result);
                break;
            }
            case "modifyIndustry": {
                JSONObject json = (JSONObject) call.arguments;
                // industry and job both become empty when missing or null, and the hook receives
                // them in that order.
                String industry = json.isNull("industry") ? "" : json.optString("industry", "");
                String job = "";
                if (!json.isNull("job")) {
                    job = json.optString("job", "");
                }
                modifyIndustry(industry, job, result);
                break;
            }
            case "modifyDemand": {
                JSONObject json = (JSONObject) call.arguments;
                String demand = "";
                if (!json.isNull("demand")) {
                    demand = json.optString("demand", "");
                }
                modifyDemand(demand, result);
                break;
            }
            case "modifyQuesComplete": {
                // Takes no arguments; only the result is passed on.
                modifyQuesComplete(result);
                break;
            }
            case "modifyStature": {
                JSONObject json = (JSONObject) call.arguments;
                // number falls back to 0 when absent; optInt also coerces numeric strings and
                // truncates decimals, so 170.5 arrives as 170.
                modifyStature(json.optInt("number", 0), result);
                break;
            }
            case "modifyHometown": {
                JSONObject json = (JSONObject) call.arguments;
                // The boolean isHometown is sent on as an int, so true becomes 1 and absent or
                // false becomes 0; the place names follow the null-to-empty rule.
                modifyHometown(json.optBoolean("isHometown", false) ? 1 : 0,
                        json.isNull("country") ? "" : json.optString("country", ""),
                        json.isNull("province") ? "" : json.optString("province", ""),
                        json.isNull("city") ? "" : json.optString("city", ""),
                        result);
                break;
            }
            case "modifyPictures": {
                JSONObject arguments = (JSONObject) call.arguments;
                JSONArray array;
                try {
                    // Unlike the other fields, a missing or null pictures list is answered with an
                    // INVALID_ARGUMENT error instead of being treated as empty.
                    if (!arguments.isNull("pictures")) {
                        array = arguments.getJSONArray("pictures");
                        List<String> pictures = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // If getString cannot read an element, it throws JSONException, which
                            // the catch below turns into an error before modifyPictures is called.
                            String item = array.getString(i);
                            pictures.add(item);
                        }
                        modifyPictures(pictures, result);
                    } else {
                        result.error("INVALID_ARGUMENT", "pictures is missing", null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    result.error("INVALID_ARGUMENT", e.getMessage(), null);
                }
                break;
            }
            case "showPictures": {
                JSONObject arguments = (JSONObject) call.arguments;
                // The start position defaults to 0, the first picture, when it is absent or null.
                int startPosition = 0;
                if (!arguments.isNull("position")) {
                    startPosition = arguments.optInt("position", 0);
                }
                JSONArray array;
                try {
                    if (!arguments.isNull("pictures")) {
                        array = arguments.getJSONArray("pictures");
                        List<Uri> pictures = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            String item = array.getString(i);
                            // Each URL is normalised by ImageUrlUtil before parsing, so
                            // showPictures receives Uri objects instead of the raw strings that
                            // modifyPictures gets.
                            pictures.add(Uri.parse(ImageUrlUtil.normalizeUrl(item)));
                        }
                        showPictures(pictures, startPosition, result);
                    } else {
                        result.error("INVALID_ARGUMENT", "pictures is missing", null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    result.error("INVALID_ARGUMENT", e.getMessage(), null);
                }
                break;
            }
            default:
                result.notImplemented();
                break;
        }
    }

    /*
     * 修改学校信息监听
     */
    protected abstract void listenSchoolInfo(EventChannel.EventSink events);

    /*
     * 取消修改学校信息监听
     */
    protected abstract void cancelSchoolInfo();

    /*
     * 修改学校信息
     */
    protected abstract void modifySchoolInfo(String schoolName, String education, MethodChannel.Result result);

    /*
     * 修改身高
     */
    protected abstract void modifyStature(int number, MethodChannel.Result result);

    /*
     * 修改故乡
     */
    protected abstract void modifyHometown(int isHometown, String country, String province, String city, MethodChannel.Result result);

    /*
    修改单位信息监听
     */
    protected abstract void listenCompanyInfo(EventChannel.EventSink events);

    /*
   取消修改单位信息监听
    */
    protected abstract void cancelCompanyInfo();

    /*
     * 修改单位信息
     */
    protected abstract void modifyCompany(String company, MethodChannel.Result result);

    /*
     * 修改行业信息
     */
    protected abstract void modifyIndustry(String industry, String Job, MethodChannel.Result result);

    /*
     * 修改自我介绍
     */
    protected abstract void modifySelfIntro(String character, String dailyLife, String hobby, MethodChannel.Result result);

    /*
     * 修改对象要求
     */
    protected abstract void modifyDemand(String demand, MethodChannel.Result result);

    /*
     * 修改照片监听
     */
    protected abstract void listenPictureInfo(EventChannel.EventSink events);

    /*
    取消修改照片监听
     */
    protected abstract void cancelPictureInfo();

    /*
     * 修改照片
     */
    protected abstract void modifyPictures(List<String> pictures, MethodChannel.Result result);

    /*
     * 展示照片
     */
    protected abstract void showPictures(List<Uri> pictures, int startPosition, MethodChannel.Result result);

    /*
     * 修改问题完整性
     */
    protected abstract void modifyQuesComplete(MethodChannel.Result result);

    /*
     * 修改抽烟
     */
    protected abstract void modifySmoke(String smoke, MethodChannel.Result result);

    /*
     * 修改喝酒
     */
    protected abstract void modifyDrink(String drink, MethodChannel.Result result);

    /*
     * 修改健身
     */
    protected abstract void modifyExercise(String exercise, MethodChannel.Result result);
}
