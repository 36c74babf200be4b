/*
 * Drives the account settings screen and the account-deletion flow. onCreateView reads the
 * logged-in account's extra JSON for a phone number; if one is found it shows a masked copy above
 * a delete-account row, otherwise only the delete row. Tapping delete opens a bottom sheet of
 * reasons and then a confirmation dialog, and only the confirming action calls
 * doActuallyDestroyAccount with the chosen reason. That method sends the request and reports the
 * click with the reason. On success it opens DestroyAccountFinishFragment with the server's
 * wording, and on failure it shows a network toast.
 */
package com.tencent.rapidapp.business.setting;

import ixnovio.DoDelayDestroyAccountReq;
import ixnovio.DoDelayDestroyAccountRsp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.basicmodule.uibase.BackPressHandler;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.login.AccountInfoExtra;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.base.network.WnsApiService;

import app.log.Logger;
import app.profile.dialog.ActionDialogBuilder;
import base.common.util.json.JsonORM;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingAccountFragment extends BaseFragment implements BackPressHandler {
    private static final String TAG = "SettingAccountAndSafeFragment";
    @Override
    public boolean onBackPressed() {
        return getFragmentManager().popBackStackImmediate();
    }

    /**
     * Sends the deletion request carrying the user's reason and reacts to its outcome through the
     * callback; the analytics report below is issued right after the send call, apart from
     * whichever callback later fires.
     */
    private void doActuallyDestroyAccount(String reason) {
        Logger.debugRaw(TAG, "doActuallyDestroyAccount");
        new WnsApiService().sendRequestWithoutMapping(
                new DoDelayDestroyAccountReq.Builder().reason(reason).build(),
                DoDelayDestroyAccountRsp.ADAPTER,
                new ResultCallback<DoDelayDestroyAccountRsp>() {
                    @Override
                    public void onSuccess(DoDelayDestroyAccountRsp response) {
                        Logger.debugRaw(TAG, "doActuallyDestroyAccount success");
                        // The server-supplied wording becomes the text shown on the finish screen.
                        startActivity(DestroyAccountFinishFragment.makeIntent(response.wording));
                    }

                    @Override
                    public void onError(RANetworkError error) {
                        Logger.errorRaw(TAG, "doActuallyDestroyAccount error: " + error);
                        // The toast is posted to the main looper so it is shown on the UI thread,
                        // whatever thread delivers the error.
                        Handler handler=new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                AppToast.makeText(AppGlobals.getAppContext(), 1, "无法连接到网络，请稍后重试。", 0).show();
                            }
                        });

                    }
                }
        );

        // The report records the login account and the reason string exactly as it was sent in the
        // request.
        DataReportHelper.createReport("click#delete_reason#delete_account")
                .addParam("uid", DataReportHelper.getLoginAccount())
                .addParam("delete_reason", reason)
                .report();
    }

    /**
     * Uses two-stage confirmation: choosing a reason alone, cancelling, or choosing "我再想想" makes
     * no request, and only the second dialog's confirm action reaches the network.
     */
    private void onDestroyAccountClick(Context context) {
        // 把reason带给想后台
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(context);
        builder.setTitle("我们希望得知你离开的原因，以便更好改进轻聊，谢谢！");
        // Each item's tag equals its label, and the tag is what reaches the server as the reason,
        // so renaming a label changes the reported reason too.
        builder.addItem("已在轻聊上脱单", "已在轻聊上脱单");
        builder.addItem("已在其他地方脱单", "已在其他地方脱单");
        builder.addItem("不喜欢轻聊", "不喜欢轻聊");
        builder.addItem("不想透露/其他", "不想透露/其他");
        builder.setCancelItem("取消");
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            Logger.debugRaw(TAG, "onDestroyAccountClick : " + tag);
            // The sheet is dismissed before the confirmation dialog is built, so only one of them
            // is on screen at a time.
            dialog.dismiss();
            ActionDialogBuilder actionDialog = new ActionDialogBuilder(SettingAccountFragment.this.getActivity());
            actionDialog.setTitle("确认注销帐号");
            actionDialog.setMessage("你真的要离开轻聊吗？");
            actionDialog.addAction("我再想想", (dialog1, which) -> {
                Logger.debugRaw(TAG, "onDestroyAccountClick no");
                dialog1.dismiss();
            });
            actionDialog.addAction("残忍离开", (dialog1, which) -> {
                Logger.debugRaw(TAG, "onDestroyAccountClick yes");
                dialog1.dismiss();
                // The tag captured from the sheet click is the reason sent; it is one of the four
                // strings added above.
                doActuallyDestroyAccount(tag);
            });
            final QMUIDialog dialog2 = actionDialog.create();
            dialog2.show();

        });
        QMUIBottomSheet knowMoreBS = builder.build();
        knowMoreBS.show();
    }

    /**
     * Returns the phone number from the account's extra JSON, or null when there is no account
     * info, when the extra is empty, or when it fails to parse as JSON or to map onto
     * AccountInfoExtra.
     */
    private String getPhoneNum(){
        RAAccountInfo raAccountInfo = new LoginModuleProvider().getLoginModule().getAccountInfo();
        if (raAccountInfo != null &&  !TextUtils.isEmpty(raAccountInfo.getExtra())){
            String extraData = raAccountInfo.getExtra();
            AccountInfoExtra infoExtra = null;
            try {
                // Parsing goes through a JSONObject first, then JsonORM maps its fields onto
                // AccountInfoExtra; either failure returns null, so the caller falls back to the
                // no-phone layout.
                JSONObject jsObj = new JSONObject(extraData);
                infoExtra = JsonORM.fromJson(jsObj, AccountInfoExtra.class);
            } catch (JSONException e) {
                Logger.warn(TAG, "parse json error :%s", e);
                return null;
            } catch (JsonORM.JsonORMException c) {
                c.printStackTrace();
                return null;
            }
            return infoExtra.phoneNumber;
        }
        return null;
    }
    // Masks roughly the middle half of the number with '*'
    private  String phoneFilter(String phone){
        // For an 11-character number, startIndex = round(2.75) = 3 and accIndex = round(5.5) = 6,
        // so indices 3 to 8 are masked: "13812345678" becomes "138******78".
        int startIndex = (int) Math.round(phone.length()/4.0);
        int accIndex = (int) Math.round(phone.length()/2.0);
        // Keeps the masked run from passing the end of the string; an empty input gives 0 and 0
        // here and returns an empty string.
        if(startIndex+accIndex>=phone.length()){
            accIndex = phone.length()-startIndex;
        }
        StringBuilder sb = new StringBuilder();
        for(int i=0;i<phone.length();i++){
            // Characters outside [startIndex, startIndex+accIndex) are copied unchanged, so the
            // output always has the input's length.
            if(i>=startIndex && i<(startIndex+accIndex)){
                sb.append("*");
                continue;
            }
            sb.append(phone.charAt(i));
        }
        return sb.toString();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same settings layout as the other settings screens and fills only its
        // version label and list.
        View root = inflater.inflate(R.layout.setting_fragment_main, container, false);
        QMUITopBarLayout topBar = root.findViewById(R.id.title_bar);

        topBar.setTitle("账号设置");
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            getActivity().finish();
        });

        Logger.debugRaw(TAG, "qingliaoYYB_D");
        TextView version = root.findViewById(R.id.version);
        version.setText(AppVersionInfo.getVersionName());

        QMUIGroupListView aboutList = root.findViewById(R.id.about_list);

        // Decides which of the two list layouts below is built; null and empty both mean no phone
        // row.
        String phoneNum = getPhoneNum();
        if(TextUtils.isEmpty(phoneNum)){
            Logger.debugRaw(TAG, "no phoneNum");
            QMUIGroupListView.newSection(getContext())
                    .setSeparatorDrawableRes(
                            R.drawable.setting_list_item_bg_with_border_double,
                            R.drawable.setting_list_item_bg_with_border_double,
                            R.drawable.setting_list_item_bg_with_border_double,
                            R.drawable.setting_list_item_bg_with_border_double
                    )
                    .addItemView(aboutList.createItemView("注销帐号"), v -> {
                        // The bottom sheet is built with the clicked view's context, while the
                        // confirmation dialog later uses the host activity.
                        onDestroyAccountClick(v.getContext());
                    })
                    .addTo(aboutList);
        }
        else{
            Logger.debugRaw(TAG, "found phoneNum");
            QMUICommonListItemView phoneItem = aboutList.createItemView("手机号码");
            // A custom accessory lets the masked number sit at the row's trailing end as a plain
            // TextView.
            phoneItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM);
            TextView textView = new TextView(getContext());
            textView.setText(phoneFilter(phoneNum));
            // Opaque ARGB colour for the number text; the size is set in density-independent units
            // so it scales with screen density.
            textView.setTextColor(0xFFA29EA8);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            phoneItem.addAccessoryCustomView(textView);
            // The phone row gets an empty click handler, so tapping it does nothing, and only the
            // delete row leads anywhere.
            QMUIGroupListView.newSection(getContext())
                    .setSeparatorDrawableRes(
                            R.drawable.setting_list_item_bg_with_border_double,
                            R.drawable.setting_list_item_bg_with_border_double,
                            R.drawable.setting_list_item_bg_with_border_double,
                            R.drawable.setting_list_item_bg_with_border_double
                    )
                    .addItemView(phoneItem, v -> {
                    })
                    .addItemView(aboutList.createItemView("注销帐号"), v -> {
                        onDestroyAccountClick(v.getContext());
                    })
                    .addTo(aboutList);
        }



        return root;
    }


}
