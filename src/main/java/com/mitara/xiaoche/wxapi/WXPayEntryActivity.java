/*
 * Receives WeChat Pay's result and shows it on a success-or-failure screen. initView creates the
 * WeChat API object and passes it the launching intent. onNewIntent does the same for an intent
 * delivered to an existing instance, so both routes end in onResp. onResp switches the two result
 * panels and the message text by error code, and on success also finishes PayActivity and posts a
 * sticky LevelEvent. The OK button just closes the screen.
 */
package com.mitara.xiaoche.wxapi;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.AppManager;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.LevelEvent;
import com.mitara.xiaoche.ui.mine.pay.PayActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created in initView and reused by onNewIntent, which therefore relies on initView having run
     * first.
     */
    private IWXAPI api;

    @BindView(R.id.rl_duigou)
    RelativeLayout mRlDuigou;
    @BindView(R.id.rl_cha)
    RelativeLayout mRlCha;
    @BindView(R.id.tv_text)
    TextView mTvText;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_order)
    TextView mToolbarOrder;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_pay;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        setTopView("微信支付");
        // The API object must exist before handleIntent, which reads the intent and calls back
        // onReq or onResp on this handler.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the result now being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {


        // Only pay responses are acted on; any other response type leaves the screen unchanged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The stored level picks the success text: "会员" shows the renewal message, and any
            // other value, including a missing one, shows the welcome message.
            String level = MyApplication.sharedPreferencesUtils.getString("level");
                    if (resp.errCode == 0) {
                        ToastUtils.showShort("支付成功");
                        mRlDuigou.setVisibility(View.VISIBLE);
                        mRlCha.setVisibility(View.GONE);
                        if ("会员".equals(level)){
                            mTvText.setText("续费成功");
                        }else {
                            mTvText.setText("欢迎成为会员");
                        }
                        AppManager.finishActivity(PayActivity.class);
                        //用EventBus通知其他界面修改会员身份
                        LevelEvent event = new LevelEvent();
                        // Posted sticky so a subscriber that registers after this point still
                        // receives the latest event.
                        EventBus.getDefault().postSticky(event);

                    } else if (resp.errCode == -2) {
                        mRlDuigou.setVisibility(View.GONE);
                        mRlCha.setVisibility(View.VISIBLE);
                        mTvText.setText("支付失败");
                        ToastUtils.showShort("用户取消");
                    } else {
                        mRlDuigou.setVisibility(View.GONE);
                        mRlCha.setVisibility(View.VISIBLE);
                        mTvText.setText("支付失败");
                        ToastUtils.showShort("支付失败");
                    }
                }

    }


    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        finish();
    }
}
