/*
 * Builds the profile screens' view models, giving each the Application and the user id fixed at
 * construction. create tests the requested class against the known types in order and constructs
 * the first match; a request matching none throws IllegalArgumentException naming the class.
 */
package com.tencent.rapidapp.business.user.profile;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.rapidapp.business.user.profile.certification.MsgCertificationViewModel;
import com.tencent.rapidapp.business.user.profile.certification.MyFaceCertificationViewModel;
import com.tencent.rapidapp.business.user.profile.edit.EditCompanySchoolViewModel;
import com.tencent.rapidapp.business.user.profile.skill.EditProfileViewModel;

/**
 * ViewModel 工厂
 * */
public class ProfileViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;
    /**
     * Every model this factory creates gets this same id.
     */
    private String userId;

    public ProfileViewModelFactory(Application application, String userId) {
        this.application = application;
        this.userId = userId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom holds when the requested class is the listed type or one of its
        // supertypes, so a supertype shared by several listed types resolves to the earliest
        // branch.
        if(modelClass.isAssignableFrom(PersonalProfileViewModel.class)){
            return (T) new PersonalProfileViewModel(application, userId);
        }else if(modelClass.isAssignableFrom(EditProfileViewModel.class)) {
            return (T) new EditProfileViewModel(application, userId);
        }else if(modelClass.isAssignableFrom(MyFaceCertificationViewModel.class)) {
            return (T) new MyFaceCertificationViewModel(application, userId);
        }else if(modelClass.isAssignableFrom(MsgCertificationViewModel.class)) {
            return (T) new MsgCertificationViewModel(application, userId);
        }else if(modelClass.isAssignableFrom(EditCompanySchoolViewModel.class)) {
            return (T) new EditCompanySchoolViewModel(application, userId);
        }
        throw new IllegalArgumentException("unknown ViewModel class:" + modelClass.getName());
    }
}
