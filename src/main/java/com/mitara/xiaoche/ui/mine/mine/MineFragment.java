/*
 * Shows the member's profile, store and membership status, and sends taps to the edit, renewal,
 * support, settings and message screens. When the view is created, the fragment registers with
 * EventBus and asks the presenter for member data. The presenter answers through setMemberdata,
 * which fills the views and keeps the data in loginBean for the edit screen. A sticky LevelEvent
 * or a return from the edit screen (request code 0) starts a fresh load. Each successful load also
 * writes the membership level to shared preferences under the key "level".
 */
package com.mitara.xiaoche.ui.mine.mine;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.LevelEvent;
import com.mitara.xiaoche.bean.LoginDataBean;
import com.mitara.xiaoche.ui.mine.KefuActivity;
import com.mitara.xiaoche.ui.mine.SettingActivity;
import com.mitara.xiaoche.ui.mine.info.InfoActivity;
import com.mitara.xiaoche.ui.mine.massage.MessageActivity;
import com.mitara.xiaoche.ui.mine.pay.PayActivity;
import com.mitara.xiaoche.utils.CalendarFormatUtils;
import com.mitara.xiaoche.utils.Constant;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {


    @BindView(R.id.iv_image)
    CircleImageView mIvImage;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_bianji)
    TextView mTvBianji;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_store_address)
    TextView mTvStoreAddress;
    @BindView(R.id.ll_mine_goumaijilu)
    LinearLayout mLlMineGoumaijilu;
    @BindView(R.id.ll_mine_xufei)
    LinearLayout mLlMineXufei;
    @BindView(R.id.ll_mine_kefu)
    LinearLayout mLlMineKefu;
    @BindView(R.id.ll_mine_setting)
    LinearLayout mLlMineSetting;
    @BindView(R.id.iv_hasmsg)
    ImageView mIvHasmsg;
    @BindView(R.id.ll_mine_msg)
    RelativeLayout mLlMineMsg;
    @BindView(R.id.tv_xufei)
    TextView mTvXufei;
    /**
     * Data from the last response whose code was 0; it stays null until then, so tapping edit
     * earlier passes null as the extra.
     */
    LoginDataBean.DataBean loginBean;

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(android.view.View view) {
        // Registering comes before the first load, so a sticky LevelEvent that was already posted
        // is delivered during register and starts one request before the one on the next line.
        EventBus.getDefault().register(this);
        mPresenter.getmemberdata();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; without it the bus would keep a reference to the
        // destroyed fragment and keep calling into it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so the last LevelEvent posted is replayed to each new registration. POSTING runs the
     * handler on the poster's thread. Only the event's presence matters; its contents are ignored.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.POSTING )
    public void stockIdEvent(LevelEvent event){
        if (event != null) {
            mPresenter.getmemberdata();
        }
    }

    @OnClick({R.id.iv_image, R.id.tv_bianji, R.id.ll_mine_goumaijilu, R.id.ll_mine_xufei, R.id.ll_mine_kefu, R.id.ll_mine_setting, R.id.ll_mine_msg})
    public void onViewClicked(android.view.View view) {
        // The avatar and purchase-record taps are bound but do nothing; every other id opens its
        // own screen.
        switch (view.getId()) {
            case R.id.iv_image:
                break;
                case R.id.tv_bianji:
                    Intent intent = new Intent(getContext(), InfoActivity.class);
                    intent.putExtra(Constant.LOGINBEAN,loginBean);
                    // Request code 0 is what onActivityResult checks to know the edit screen has
                    // closed.
                    startActivityForResult(intent,0);
                break;
            case R.id.ll_mine_goumaijilu:

                break;
            case R.id.ll_mine_xufei:
                startActivity(new Intent(getContext(), PayActivity.class));
                break;
            case R.id.ll_mine_kefu:
                startActivity(new Intent(getContext(), KefuActivity.class));
                break;
            case R.id.ll_mine_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.ll_mine_msg:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored, so the profile reloads whether the edit was saved or
        // cancelled.
        if (requestCode == 0) {
            mPresenter.getmemberdata();//可根据流程设置刷新
        }
    }

    @Override
    public void setMemberdata(LoginDataBean loginDataBean) {
        // Code 0 is the only accepted response; any other code leaves the views and loginBean as
        // they were and shows nothing.
        if (loginDataBean.getCode() == 0) {
            loginBean = loginDataBean.getData();
            // With a null avatar Glide is skipped, so the image view keeps whatever it showed
            // before.
            if (loginDataBean.getData().getAvatar() != null) {
                Glide.with(getContext()).load(loginDataBean.getData().getAvatar()).into(mIvImage);
            }
            mTvName.setText(loginDataBean.getData().getUserName());
            mTvSex.setText(loginDataBean.getData().getSex());
            mTvPhone.setText(loginDataBean.getData().getPhone());
            mTvStoreName.setText(loginDataBean.getData().getDealerName());
            // Parts are joined with no separator, e.g. province "A", city "B", address "C" shows
            // "ABC".
            mTvStoreAddress.setText(loginDataBean.getData().getProvince() + loginDataBean.getData().getCity() + loginDataBean.getData().getAddress());
            // Written before the level check, so the stored value follows the server even when it
            // matches neither known level.
            MyApplication.sharedPreferencesUtils.putString("level", loginDataBean.getData().getMemberLevel());
            // A member sees the formatted expiry time and a renew button; a non-member with
            // expireTime 0 has never joined and is offered membership; a non-member with any other
            // expireTime has lapsed and is offered renewal. Any other level string leaves both
            // texts unchanged.
            if ("会员".equals(loginDataBean.getData().getMemberLevel())) {
                mTvLevel.setText("会员到期时间： " + CalendarFormatUtils.getDate(loginDataBean.getData().getExpireTime()));
                mTvXufei.setText("续费");

            } else if ("非会员".equals(loginDataBean.getData().getMemberLevel())) {
                if (loginDataBean.getData().getExpireTime() == 0){
                    mTvLevel.setText("您还不是会员");
                    mTvXufei.setText("成为会员");
                }else{
                    mTvLevel.setText("会员已过期");
                    mTvXufei.setText("续费");
                }

            }

        }
    }
}
