/*
 * Shows the signed-in member's profile rows and lets the user change sex and avatar, or open the
 * name and lilv screens. The presenter fetches profile data on initView and again on every
 * onResume, and it arrives in setMemberdata, which fills the rows and keeps the bean for the sex
 * dialog. An avatar change runs in this order: picker, then onActivityResult with request code
 * 188, then uploadFile, setUpLoadFile, saveAvatar and setSaveAvatar. A sex change goes through
 * getSaveSex and then setSaveSex, which reloads the profile on success.
 */
package com.mitara.xiaoche.ui.mine.info;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.bean.LoadFileBean;
import com.mitara.xiaoche.bean.LoginDataBean;
import com.mitara.xiaoche.ui.mine.changename.ChanegeNameActivity;
import com.mitara.xiaoche.ui.mine.lilv.ChangeLilvActivity;
import com.mitara.xiaoche.weight.SexDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InfoActivity extends BaseActivity<InfoPresenter> implements InfoContract.View {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.ll_name)
    LinearLayout mLlName;
    @BindView(R.id.sex)
    TextView mSex;
    @BindView(R.id.ll_sex)
    LinearLayout mLlSex;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.storename)
    TextView mStorename;
    @BindView(R.id.ll_storename)
    LinearLayout mLlStorename;
    @BindView(R.id.storeaddress)
    TextView mStoreaddress;
    @BindView(R.id.iv_right_go)
    ImageView mIvRightGo;
    @BindView(R.id.ll_storeaddress)
    LinearLayout mLlStoreaddress;
    @BindView(R.id.iv_image)
    CircleImageView mIvImage;
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;
    @BindView(R.id.toolbar_order)
    TextView mToolbarOrder;
    @BindView(R.id.lilv)
    TextView mLilv;
    @BindView(R.id.ll_lilv)
    LinearLayout mLlLilv;
    private String TAG = "InfoActivity";
    /**
     * Holds the last profile response that had code 0. It stays null until the first successful
     * load, and the sex row checks for that before opening its dialog.
     */
    LoginDataBean mLoginDataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void initView() {
        setTopView("基本信息");
        // Starts the first profile load. onResume also requests it, so coming back from the name
        // or lilv screens refreshes the rows.
        mPresenter.getLoginData();


    }

    @Override
    protected void initInjector() {
        // Dagger fills mPresenter through InfoActivity_MembersInjector, and every presenter call
        // in this class depends on it.
        mActivityComponent.inject(this);
    }


    /**
     * One handler serves all seven rows. The phone, store name and store address rows take no
     * action.
     */
    @OnClick({R.id.ll_name, R.id.ll_sex, R.id.ll_phone, R.id.ll_storename, R.id.ll_storeaddress, R.id.ll_image, R.id.ll_lilv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_name:
                Intent intent = new Intent(this, ChanegeNameActivity.class);
                // Passes whatever the name row shows right now, which before the first load is the
                // layout's initial text.
                intent.putExtra("name",mName.getText().toString());
                startActivity(intent);
                break;
            case R.id.ll_sex:
                // member data not loaded yet
                if (mLoginDataBean == null) {
                    break;
                }
                // The dialog starts from the stored sex value. Each choice saves through the
                // presenter and closes the dialog itself.
                new SexDialog(this, mLoginDataBean.getData().getSex(), new SexDialog.OnItemClickLisenter() {
                    @Override
                    public void clickNan(Dialog dialog) {
                        // clickNan saves "1" and clickNv saves "0"; the reply lands in setSaveSex.
                        mPresenter.getSaveSex("1");
                        dialog.dismiss();
                    }

                    @Override
                    public void clickNv(Dialog dialog) {
                        mPresenter.getSaveSex("0");
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.ll_storename:
                break;
            case R.id.ll_storeaddress:
                break;
            case R.id.ll_image:
                // Opens the picker directly, and its result comes back to onActivityResult under
                // request code 188.
                mPresenter.selectAndPhone(this);
                break;
            case R.id.ll_lilv:
                startActivity(new Intent(this, ChangeLilvActivity.class));
                break;
        }
    }

    /**
     * Asks for the camera permission and opens the picker only when it is granted; both denial
     * branches only log.
     */
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            Log.d(TAG, permission.name + " is granted.");
                            mPresenter.selectAndPhone(InfoActivity.this);

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            Log.d(TAG, permission.name + " is denied. More info should be provided.");
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            Log.d(TAG, permission.name + " is denied.");
                        }
                    }
                });
    }

    @Override
    public void setUpLoadFile(LoadFileBean data) {
        // Only a code-0 upload goes on: the returned show_url is drawn at once and then saved as
        // the avatar, with the reply going to setSaveAvatar. Other codes leave the image
        // unchanged.
        if (data.getCode() == 0) {
            Glide.with(this).load(data.getShow_url()).into(mIvImage);
            mPresenter.saveAvatar(data.getShow_url());
        }

    }

    @Override
    public void setSaveAvatar(LoadFileBean data) {
        if (data.getCode() == 0) {
            ToastUtils.showShort(data.getMessage());
        }
    }

    @Override
    public void setMemberdata(LoginDataBean loginDataBean) {
        // Non-zero codes leave the rows and mLoginDataBean as they were.
        if (loginDataBean.getCode() == 0) {
            this.mLoginDataBean = loginDataBean;
            mName.setText(loginDataBean.getData().getUserName());
            mSex.setText(loginDataBean.getData().getSex());
            mPhone.setText(loginDataBean.getData().getPhone());
            mStorename.setText(loginDataBean.getData().getDealerName());
            // Province, city and address are joined with no separator: "A" + "B" + "12 Road" gives
            // "AB12 Road". A null part shows as "null".
            mStoreaddress.setText(loginDataBean.getData().getProvince() + loginDataBean.getData().getCity() + loginDataBean.getData().getAddress());
            Glide.with(this).load(loginDataBean.getData().getAvatar()).into(mIvImage);
        }
    }

    @Override
    public void setSaveSex(BaseBean data) {
        if (data.getCode() == 0) {
            ToastUtils.showShort("修改成功");
            // Reloads so the sex row and the bean used by the next dialog show the saved value.
            mPresenter.getLoginData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes after returning from the name or lilv screens, whose edits this screen would
        // otherwise not show.
        mPresenter.getLoginData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // request code passed to forResult in the presenter
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selection is used. The picker runs in single-select mode with
                    // compression on, so the compressed file path is the one uploaded.
                    String path = selectList.get(0).getCompressPath();
                    System.out.println("path = " + path);
                    mPresenter.uploadFile(getMultipartBodyPart(path));
                    break;
            }
        }
    }

    /**
     * Wraps the file as form field "file" under its base name, so "/sdcard/a/b.jpg" becomes
     * filename "b.jpg", with content type multipart/form-data.
     */
    private MultipartBody.Part getMultipartBodyPart(String filePath) {
        File file = new File(filePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }


}
