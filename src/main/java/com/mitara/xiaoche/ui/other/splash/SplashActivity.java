/*
 * Start-up screen that asks the server whether a newer build exists, then either routes to home or
 * login or runs a download-and-install flow. initView sends the installed version name to
 * SplashPresenter, which calls back update; with no update it calls setLogin, which answers
 * through isLogin. With an update, a dialog offers the download and a progress dialog tracks it.
 * The finished file is kept in mFile so the permission and settings callbacks can install it
 * later.
 */
package com.mitara.xiaoche.ui.other.splash;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.RawUpdateBean;
import com.mitara.xiaoche.http.ContentUtil;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.login.login.LoginActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    //申请权限相关的常量
    private static final int REQUEST_EXTERNAL_STORAGE = 1; //申请权限返回的结果标识
    /**
     * Passed as a pair to requestPermissions; onRequestPermissionsResult does not act on the
     * result under request code 1.
     */
    private static String[] PERMISSIONS_STORAGE = {        //定义要申请的权限
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    //自定义进度条
    private TextView downProgress;
    private ProgressBar downProgressBar;
    private TextView downRatio;

    /**
     * Progress dialog built in show(); the download callbacks dismiss it on success or error.
     */
    private AlertDialog myDialog;
    /**
     * Downloaded package, set in onResponse before installProcess so the later permission and
     * settings callbacks install the same file.
     */
    private File mFile;

    private final int INSTALL_PACKAGES_REQUESTCODE = 1001;


    @Override
    protected void initView() {
        // getAppVersion returns an empty string if the package lookup fails, and that empty name
        // is still sent.
        mPresenter.setUpdate(new RawUpdateBean(getAppVersion()));
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void isLogin(boolean isLogin) {
        // Called from SplashPresenter.setLogin; finishing afterwards removes the splash from the
        // back stack.
        if (isLogin) {
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }

    @Override
    public void update(boolean isUpdate, String versionCode, String url) {
        if (isUpdate) {
            // The storage permission request goes out right after the dialog is shown, without
            // waiting for the user's choice.
            showUpdateDialog(versionCode, url);
            verifyStoragePermissions(SplashActivity.this);
        } else {
            mPresenter.setLogin();
        }
    }

    /**
     * 版本更新，升级提示框
     */
    private void showUpdateDialog(String version, String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);// 创建对话框构建器
        builder.setIcon(android.R.drawable.ic_dialog_info);// 设置图标
        builder.setTitle("版本更新" + version);// 标题
        builder.setMessage("发现新版本，请及时更新");// 内容
        // Not cancellable, so the user must pick one of the two buttons; back does not dismiss it.
        builder.setCancelable(false);
        /**
         * 确定按钮
         */
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            // The download is written to the external storage root, so it only starts when that
            // storage is mounted; otherwise a toast is shown and the splash stays open.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                show(url);
            } else {
                ContentUtil.makeToast(SplashActivity.this, "SD卡不可用，请插入SD卡");
            }
        });
        /**
         * 取消按钮
         */
        builder.setNegativeButton("取消", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            // Declining the update ends the activity without routing to home or login.
            finish();
        });
        builder.create().show();
    }

    /**
     * 更新进度对话框
     */
    private void show(String url) {
        myDialog = new AlertDialog.Builder(this).create();
        myDialog.show();
        WindowManager.LayoutParams layoutParams = myDialog.getWindow().getAttributes();
        myDialog.getWindow().setAttributes(layoutParams);
        /**
         * 关键在下面这两行,使用window.setContentView,替换整个对话框窗口的布局
         */
        myDialog.getWindow().setContentView(R.layout.dialog_update_progress);
        // Touches outside the dialog do not close it while the download runs.
        myDialog.setCanceledOnTouchOutside(false);
        /**
         * 自定义进度条
         */
        downProgressBar = myDialog.findViewById(R.id.download_main_progressBarlist);
        downProgress = myDialog.findViewById(R.id.download_main_tvProgress);
        downRatio = myDialog.findViewById(R.id.download_main_tvRatio);
        downLoad(url);
    }

    /**
     * 获取当前的版本号
     */
    public String getAppVersion() {
        String versionName = "";
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            Log.e("source", "获取版本号失败");
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 申请SD卡的读写权限
     */
    public static void verifyStoragePermissions(Activity activity) {
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            // Only the write permission is checked; when it is missing, read and write are
            // requested together under REQUEST_EXTERNAL_STORAGE.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void installProcess(File file) {

        MyApplication.sharedPreferencesUtils.putString("app_first_start", "0");

        // From Android 8.0 (O), installing needs this app's unknown-sources grant. Without it, the
        // request goes out with code 1001 and installation resumes in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//处理8.0的权限问题
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                //申请安装权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            } else {
                installApk(file);
            }
        } else {
            installApk(file);
        }

    }

    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Below Android 7.0 (N) a plain file Uri is passed. From N on, file Uris may not leave the
        // app, so a FileProvider content Uri with a read grant is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The authority must match a FileProvider registered for this app, or getUriForFile
            // cannot resolve the file.
            Uri contentUri = FileProvider.getUriForFile(
                    SplashActivity.this,
                    "com.mitara.xiaoche.fileprovider",
                    file);

            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

        }
        // NEW_TASK is set in both branches, which lets the start go through the base context
        // rather than the activity.
        getBaseContext().startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
            // A grant installs mFile at once; a denial or an empty result opens the
            // unknown-sources settings screen under request code 10086.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                installApk(mFile);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent, 10086);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen started with 10086 calls installApk on mFile,
        // whatever resultCode holds.
        if (requestCode == 10086) {
            installApk(mFile);
        }
    }

    private void downLoad(String url) {
        // Downloads url into shocher.apk at the external storage root; the callbacks drive the
        // progress display, the failure exit and the install hand-off.
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), "shocher.apk")
                {
                    @Override
                    public void onBefore(Request request, int id) {
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // progress is a 0-to-1 fraction. For 0.5 of 10485760 bytes, totalMb is
                        // 10.0 and the label shows "5.0MB/10.0MB"; the ratio reads "50.0%" and the
                        // bar gets 50.
                        float percent = (progress * 100);
                        int progressConvert = (int) percent;
                        Log.e("response", "inProgress :" + progressConvert);
                        //下载中，根据返回的值progress，更新进度条的百分比。
                        Double totalMb = Double.valueOf(total);
                        totalMb = totalMb / (1024 * 1024);
                        String result = totalMb.toString();
                        // Sizes are cut to at most four characters, truncating rather than
                        // rounding: 5000000 bytes is 4.76837158203125 MB and shows as 4.76.
                        String totalSize = result.substring(0, Math.min(4, result.length()));

                        Double fraction = Double.valueOf(progress);
                        double shownTotalMb = Double.valueOf(totalSize);
                        Double doneMb = fraction * shownTotalMb;
                        String progressSize = doneMb.toString().substring(0, Math.min(4, doneMb.toString().length()));
                        String downloadProgress = progressSize + "MB/" + totalSize + "MB";
                        downProgress.setText(downloadProgress + "");//文件大小进度

                        String rate = String.valueOf(percent);
                        String realRate = rate.substring(0, Math.min(4, rate.length()));
                        String ratio = realRate + "%";
                        downRatio.setText(ratio + "");//百分比进度
                        // Max is reset to 100 on every tick so the int percent maps straight onto
                        // the bar.
                        downProgressBar.setMax(100);//设置进度条的最大长度
                        downProgressBar.setProgress(progressConvert);//设置进度条的百分比，比如传33，就是显示1/3的进度条
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "onError :" + e.getMessage());
                        // A failed download closes the progress dialog, shows the network error
                        // toast and finishes the splash without routing on.
                        myDialog.dismiss();
                        ContentUtil.makeToast(SplashActivity.this, getString(R.string.network_error));
                        finish();
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        Log.e("response", "onResponse :" + file.getAbsolutePath());

                        myDialog.dismiss();
                        // mFile must be set before installProcess, since the permission paths
                        // later install from it.
                        mFile = file;
                        installProcess(mFile);
                    }
                });
    }
}
