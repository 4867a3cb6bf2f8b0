/*
 * Pairs the profile screen's view callbacks, each taking one server response, with the presenter
 * calls that start the matching request or the image picker. getLoginData feeds setMemberdata,
 * uploadFile feeds setUpLoadFile, saveAvatar feeds setSaveAvatar, and getSaveSex feeds setSaveSex.
 */
package com.mitara.xiaoche.ui.mine.info;

import android.app.Activity;

import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.LoadFileBean;
import com.mitara.xiaoche.bean.LoginDataBean;

import okhttp3.MultipartBody;

public interface InfoContract {
    interface View extends BaseContract.Baseview {
        void setUpLoadFile(LoadFileBean data);
        void setSaveAvatar(LoadFileBean data);
        void setMemberdata(LoginDataBean loginDataBean);
        void setSaveSex(BaseBean data);
    }

    interface Presenter extends BaseContract.Basepresenter<InfoContract.View> {
        void getLoginData();
        void uploadFile(MultipartBody.Part body);
        void saveAvatar(String url);
        void selectAndPhone(Activity activity);
        void getSaveSex(String sex);
    }
}
