/*
 * Runs the profile screen's network requests and starts the image picker for InfoActivity. Each
 * request is made on an ApiServer from RetrofitManager and reads the user id, and for writes the
 * token, from the app's shared preferences. It then applies the project's schedulers, is tied to
 * the view through bindToLife, and hands the parsed response to the matching view callback.
 * Failures never reach a view callback; they show a toast instead.
 */
package com.mitara.xiaoche.ui.mine.info;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class InfoPresenter extends BasePresenter<InfoContract.View> implements InfoContract.Presenter {

    @Inject
    public InfoPresenter() {
    }

    @Override
    public void getLoginData() {
        // Looks up the member data by the stored UserId. Every reply, whatever its code, goes to
        // setMemberdata, which decides what to show.
        RetrofitManager.create(ApiServer.class)
                .getmemberdata(MyApplication.sharedPreferencesUtils.getString(Constant.UserId))
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(data -> {
                    mView.setMemberdata(data);
                }, throwable -> {
                    // Any failure shows the shared network error text and leaves the screen
                    // unchanged.
                    ToastUtils.showShort(R.string.network_error);

                });
    }

    @Override
    public void uploadFile(MultipartBody.Part body) {
        RetrofitManager.create(ApiServer.class).uploadFile(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(data -> {
                    mView.setUpLoadFile(data);
                }, throwable -> {
                    // Upload failures print the message and show their own fixed toast text, not
                    // the shared network error.
                    System.out.println("throwable = " + throwable.getMessage());
                    ToastUtils.showShort("文件上传失败");
                });

    }

    @Override
    public void saveAvatar(String url) {
        // Saves the uploaded image's URL together with the stored token and user id; the reply
        // goes to setSaveAvatar.
        RetrofitManager.create(ApiServer.class)
                .saveAvatar("application/json;charset=UTF-8",
                        "xc_app",
                        MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId),
                        url)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(data -> {
                    mView.setSaveAvatar(data);
                }, throwable -> {
                    ToastUtils.showShort(R.string.network_error);
                    System.out.println("throwable = " + throwable.getMessage());
                });
    }

    /**
     * Opens the gallery for one image with a camera button, and compresses the pick without
     * cropping it. The request code 188 must equal the case in InfoActivity.onActivityResult, or
     * the picked file is never uploaded.
     */
    @Override
    public void selectAndPhone(Activity activity) {
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".JPEG")
                .isZoomAnim(true)
                .sizeMultiplier(0.5F)
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .showCropFrame(false)
                .showCropGrid(false)
                .minimumCompressSize(50) // 小于50kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .cropWH(1, 1)
                .rotateEnabled(false)
                .scaleEnabled(false)
                .isDragFrame(false)
                .forResult(188);//结果回调onActivityResult code

    }

    @Override
    public void getSaveSex(String sex) {
        // sex arrives as the string "1" or "0" from the activity's dialog. The reply goes to
        // setSaveSex, which reloads the profile on code 0.
        RetrofitManager.create(ApiServer.class)
                .saveSex("xc_app",
                        "application/json;charset=UTF-8",
                        MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId),
                        sex)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(data -> {
                    mView.setSaveSex(data);
                }, throwable -> {
                    ToastUtils.showShort(R.string.network_error);
                });
    }
}
