/*
 * Saves an edited company or school name for one user and reports the outcome to a weakly held
 * EditCompanySchoolView. submitEdit shows the view's dialog and then, on a background task, loads
 * the stored profile. It replaces only the chosen certification item and sends a one-field modify
 * request. handleSaveResult turns the error code into a local profile update or a toast. It then
 * always asks the view to hide the dialog, and on success SaveResultHandler opens the
 * certification page and closes the view.
 */
package com.tencent.rapidapp.business.user.profile.edit;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import app.profile.callback.ProfileRepositoryImpl;
import app.repository.TaskExecutor;

public class EditCompanySchoolViewModel extends AndroidViewModel {
    public static final String TAG = "EditCompanySchoolViewModel";
    /**
     * Weak, so a destroyed fragment is not kept alive by this activity-scoped model; every use
     * checks both the reference and its referent.
     */
    private WeakReference<EditCompanySchoolView> listener;
    private final String userId;
    private Application application;
    public static final int COMPANY_FLAG = 101;
    public static final int SCHOOL_FLAG = 102;

    public EditCompanySchoolViewModel(@NonNull Application application, String userId) {
        super(application);
        this.userId = userId;
        this.application = application;
    }


    public void requestClose() {
        if (listener != null &&  listener.get() != null) {
            listener.get().closePage();
        }
    }

    /**
     * Any type other than COMPANY_FLAG is saved as the school field.
     */
    public void submitEdit(int type,String content) {
        if (listener != null && listener.get() != null) {
            listener.get().startDialog();
        }
        // The profile read is synchronous, so it runs on the executor rather than the caller's
        // thread.
        TaskExecutor.getInstance().executeFileTask(3,new Runnable() {
            @Override
            public void run() {
                CustomProfileInfo profileInfo = ProfileRepositoryImpl.getInstance().getProfileInfoSync(userId);
                // A missing stored profile is replaced by an empty one, so the request still
                // carries the edited field.
                if (profileInfo == null) profileInfo = new CustomProfileInfo();
                List<String> fields;
                if (type ==COMPANY_FLAG) {
                    fields = Arrays.asList("company");
                    // A fresh CertificationItem holding only the text replaces the old one, and
                    // fields lists just this one name, so the request changes only that field.
                    profileInfo.company = new CustomProfileInfo.CertificationItem();
                    profileInfo.company.text = content;
                } else {
                    fields = Arrays.asList("school");
                    profileInfo.school = new CustomProfileInfo.CertificationItem();
                    profileInfo.school.text = content;
                }

                // The handler captures the listener reference as it is now; a later setView call
                // does not reach it.
                EditCompanySchoolViewModel.SaveResultHandler handler = new EditCompanySchoolViewModel.SaveResultHandler( getApplication(),listener,type);
                CustomProfileInfo finalProfileInfo = profileInfo;
                ProfileRepositoryImpl.getInstance().modifyProfile(fields, profileInfo, new ResponseCallback<Void>() {
                    @Override
                    public void onResult(long err, String errMsg, Void result) {
                        handleSaveResult(finalProfileInfo,err,handler);
                    }
                });
            }
        });
    }


    public void setView(EditCompanySchoolView listener) {
        this.listener = new WeakReference<>(listener);
    }

    private void handleSaveResult(CustomProfileInfo profileInfo,long err, SaveResultHandler handler) {
        // err 0 writes the edited profile back locally and runs the success path. err 519 shows a
        // weak-network toast. Any other code shows the sensitive-content toast if the view claims
        // it through dirtyFilter, else a generic "修改失败" (edit failed) toast.
        if (err == 0) {
            ProfileRepositoryImpl.getInstance().updateProfile(profileInfo);
            handler.showSuccess();
        } else if (err == 519) {
            AppToast.makeTypedText(getApplication(), 1, "网络不给力，请检查你的网络设置", 0).show();
        } else {
            if (listener == null || listener.get() == null || !listener.get().dirtyFilter(err)) {
                AppToast.makeTypedText(getApplication(), 1, "修改失败", 1).show();
            } else {
                AppToast.makeTypedText(getApplication(), 1, "涉及敏感内容，请修改后重新提交", 1).show();
            }
        }

        // Runs after every branch, so the loading dialog is dismissed on success and failure
        // alike.
        if (listener != null && listener.get() != null) {
            listener.get().endDialog();
        }
    }

    interface EditCompanySchoolView {
        void closePage();

        void openCompanyCertification();
        void openSchoolCertification();

        void startDialog();

        void endDialog();

        /**
         * @param errCode
         * @return ture: 页面已经处理 false:没有处理
         */
        boolean dirtyFilter(long errCode);
    }

    /**
     * Carries the application context, the view reference and the edited type from submitEdit into
     * the save callback.
     */
    static class SaveResultHandler {
        private WeakReference<EditCompanySchoolView> view;
        private Context context;
        private int fragmentFlag;

        public SaveResultHandler(Context context, WeakReference<EditCompanySchoolView> view, int fragmentFlag) {
            this.view = view;
            this.context = context;
            this.fragmentFlag = fragmentFlag;
        }

        private void showSuccess() {
            AppToast.makeText(context, "修改成功", 1).show();
            if (view != null && view.get() != null) {
                if (fragmentFlag==COMPANY_FLAG) {
                    view.get().openCompanyCertification();
                } else {
                    view.get().openSchoolCertification();
                }
                // Closing follows opening, so the certification activity is started before this
                // page's activity finishes.
                view.get().closePage();
            }
        }
    }
}
