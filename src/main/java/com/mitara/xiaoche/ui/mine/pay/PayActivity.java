/*
 * Drives the membership top-up screen. initView records today's date as the period start and asks
 * the presenter for member data. setMemberdata fills in the avatar, name and level, and for
 * existing members replaces the start with a date taken from their expiry time. It then shows the
 * 3-month period and price. Tapping a plan tile stores its month count, highlights the tile and
 * recomputes the end date and price. Tapping pay sends the count to the presenter, and setWXPay
 * turns the server's reply into a WeChat payment request; purchaseTime, vipTime and vipTime2 carry
 * state between these callbacks.
 */
package com.mitara.xiaoche.ui.mine.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.bean.LoginDataBean;
import com.mitara.xiaoche.bean.WXPayBean;
import com.mitara.xiaoche.utils.CalendarFormatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 类说明 ： 会员充值
 */

public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {
    @BindView(R.id.iv_image)
    CircleImageView mIvImage;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_pay_state)
    TextView mTvPayState;
    @BindView(R.id.ll_pay1)
    LinearLayout mLlPay1;
    @BindView(R.id.ll_pay3)
    LinearLayout mLlPay3;
    @BindView(R.id.ll_pay6)
    LinearLayout mLlPay6;
    @BindView(R.id.ll_pay12)
    LinearLayout mLlPay12;
    @BindView(R.id.ll_pay_weixin)
    LinearLayout mLlPayWeixin;
    @BindView(R.id.tv_howmuch)
    TextView mTvHowmuch;
    @BindView(R.id.pay)
    TextView mPay;
    //购买周期：3月、6月、1年
    int purchaseTime = 3;
    /* 微信支付 */
    private IWXAPI mWxApi;
    @BindView(R.id.tv_period)
    TextView mTvPeriod;
    /**
     * Holds today's date from initView unless setMemberdata replaces it for a member; every end
     * date is computed from this value, and it must be set before setText runs.
     */
    String vipTime;//有效期起始时间
    /**
     * Recomputed on each setText call and used only for the period label.
     */
    String vipTime2;//起始时间几个月后的时间


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Set before the member request starts, so setText(3) in the reply has a start date even
        // for a user who is not yet a member.
        vipTime = CalendarFormatUtils.getTodyDate();//当前时间
        mPresenter.getmemberdata();//会员信息
        setTopView("会员充值");
    }

    /**
     * Each plan branch stores the months first, then highlights the tile, then refreshes the
     * label, because setText reads the stored count; the pay branch sends purchaseTime as text,
     * e.g. 6 becomes "6".
     */
    @OnClick({R.id.ll_pay1, R.id.ll_pay3, R.id.ll_pay6, R.id.ll_pay12, R.id.pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pay1:
                purchaseTime = 3;
                selectPay(mLlPay1);
                setText(purchaseTime);
                break;
            case R.id.ll_pay3:
                break;
            case R.id.ll_pay6:
                purchaseTime = 6;
                selectPay(mLlPay6);
                setText(purchaseTime);
                break;
            case R.id.ll_pay12:
                purchaseTime = 12;
                selectPay(mLlPay12);
                setText(purchaseTime);
                break;
            case R.id.pay:
                mPresenter.wxPay(purchaseTime + "");
                break;
            default:
                break;
        }
    }

    /**
     * 设置时间
     */
    private void setText(int time) {
        // getFewMonthDate receives the start and the month count, e.g. (vipTime, 12) for the
        // yearly plan, so the label reads start date "至" end date.
        vipTime2 = CalendarFormatUtils.getFewMonthDate(vipTime, time);//（起始时间）几个月后的时间
        mTvPeriod.setText("有效期：" + vipTime + "至" + vipTime2);

        // Prices are fixed per plan: 3 gives 109, 6 gives 199 and 12 gives 365; any other count
        // leaves the previous price text in place.
        switch (time) {
            case 3:
                mTvHowmuch.setText("109");
                break;
            case 6:
                mTvHowmuch.setText("199");
                break;
            case 12:
                mTvHowmuch.setText("365");
                break;
        }
    }

    /**
     * The three tiles are reset to the normal background before the chosen one is pressed, so only
     * one of them looks selected at a time.
     */
    private void selectPay(View view) {
        mLlPay1.setBackgroundResource(R.drawable.shape_pay_item_nomor);
        mLlPay6.setBackgroundResource(R.drawable.shape_pay_item_nomor);
        mLlPay12.setBackgroundResource(R.drawable.shape_pay_item_nomor);
        view.setBackgroundResource(R.drawable.shape_pay_item_press);

    }

    @Override
    public void setWXPay(WXPayBean wxPayBean) {
        // A reply with a non-zero code is dropped with no message to the user.
        if (wxPayBean.getCode() == 0) {
            WXPayBean.DataBean data = wxPayBean.getData();
            try {
                // The API object is created and registered each time a pay reply arrives, then
                // every PayReq field is copied from the server data; sendReq only hands the
                // request to WeChat and returns before the payment result is known.
                mWxApi = WXAPIFactory.createWXAPI(PayActivity.this, "YOUR_WECHAT_APP_ID");
                mWxApi.registerApp("YOUR_WECHAT_APP_ID");
                PayReq payReq = new PayReq();
                payReq.appId = data.getAppid();
                payReq.partnerId = data.getPartnerid();
                payReq.prepayId = data.getPrepayid();
                payReq.nonceStr = data.getNoncestr();
                payReq.timeStamp = data.getTimestamp();
                payReq.packageValue = data.getPackageX();
                payReq.sign = data.getSign();
                mWxApi.sendReq(payReq);
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e.getMessage());
            }
        }
    }

    @Override
    public void setMemberdata(LoginDataBean memberdata) {
        if (memberdata.getCode() == 0) {
            LoginDataBean.DataBean data = memberdata.getData();
            // A null avatar skips the load, so the image view keeps whatever the layout gives it.
            if (data.getAvatar() != null) {
                Glide.with(this).load(data.getAvatar()).into(mIvImage);
            }
            mTvName.setText(data.getUserName());
            mTvPayState.setText(data.getMemberLevel());//会员状态
            // Only the exact level text "会员" moves the start date; any other level keeps today's
            // date.
            if (data.getMemberLevel().equals("会员")) {
                vipTime = CalendarFormatUtils.getDate(data.getExpireTime());//到期时间
            }
            // Shows the 3-month period and price to match purchaseTime's starting value of 3,
            // without changing which tile is highlighted.
            setText(3);
        }
    }
}
