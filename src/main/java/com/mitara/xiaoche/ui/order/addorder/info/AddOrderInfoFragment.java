/*
 * Collects a customer's name, phone and sex and lets the user pick one of three order types,
 * exposing the values through getters for other code to read. On view setup it takes the order
 * from the hosting AddOrderActivity and, if there is one, fills the form from it. Each type
 * choice, whether loaded or clicked, is posted as a sticky OrderStateEvent, so subscribers that
 * register later still get the latest value. The sex and orderState fields are the shared state:
 * the radio listener, setDataView and the click handler write them, and the getters read them.
 */
package com.mitara.xiaoche.ui.order.addorder.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.bean.OrderBean;
import com.mitara.xiaoche.bean.OrderStateEvent;
import com.mitara.xiaoche.ui.order.addorder.AddOrderActivity;

import org.greenrobot.eventbus.EventBus;

public class AddOrderInfoFragment extends BaseFragment<AddOrderInfoPresenter> implements AddOrderInfoContract.View {
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.rb_sex_man)
    RadioButton mRbSexMan;
    @BindView(R.id.rb_sex_woman)
    RadioButton mRbSexWoman;
    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.iv_putong_selector)
    ImageView mIvPutongSelector;
    @BindView(R.id.ll_putong)
    LinearLayout mLlPutong;
    @BindView(R.id.iv_chuohe_selector)
    ImageView mIvChuoheSelector;
    @BindView(R.id.ll_chuohe)
    LinearLayout mLlChuohe;
    @BindView(R.id.iv_putong_selector2)
    ImageView mIvPutongSelector2;
    @BindView(R.id.ll_putong2)
    LinearLayout mLlPutong2;
    
    /**
     * Order from the host activity; when it is null the form starts empty and setDataView is
     * skipped.
     */
    private OrderBean.DataBean mOrderBean;
    /**
     * 1 maps to the man button and 0 to the woman one; it stays at 1 until a button or a loaded
     * order changes it.
     */
    int sex = 1;
    /**
     * 0, 1 or 2 for the ll_putong, ll_chuohe and ll_putong2 rows; this value is carried by every
     * OrderStateEvent posted here.
     */
    int orderState = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_order_info;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // The cast means this fragment must be attached to an AddOrderActivity, or a
        // ClassCastException is thrown.
        mOrderBean = ((AddOrderActivity) getActivity()).getOrderBean();
        if (mOrderBean != null) {
            setDataView();
        }
        // Any other id, such as -1 when the group is cleared, leaves sex unchanged.
        mRgSex.setOnCheckedChangeListener((group, checkId) -> {
            switch (checkId) {
                case R.id.rb_sex_man:
                    sex = 1;
                    break;
                case R.id.rb_sex_woman:
                    sex = 0;
                    break;
            }
        });

    }

    private void setDataView() {
        mEtName.setText(mOrderBean.getCustomName());
        mEtPhone.setText(mOrderBean.getCustomPhone());
        // Any sex value other than 0 selects the man button and leaves sex at its default of 1.
        if (mOrderBean.getCustomSex() == 0) {
            // the check listener is not attached yet, so keep sex in step here
            sex = 0;
            mRgSex.check(R.id.rb_sex_woman);
        } else {
            mRgSex.check(R.id.rb_sex_man);
        }

        // Only the row for the loaded type stays visible, so the type can't be changed to another
        // row. With an id that matches none of the three, the rows keep their layout visibility
        // and orderState stays 0.
        if ("ORDER_DICTYPE_0000".equals(mOrderBean.getDicTypeDdId())) {
            orderState = 0;
            mLlPutong.setVisibility(View.VISIBLE);
            mLlPutong2.setVisibility(View.GONE);
            mLlChuohe.setVisibility(View.GONE);
            mIvPutongSelector.setImageDrawable(getResources().getDrawable(R.mipmap.select));
        } else if ("ORDER_DICTYPE_0001".equals(mOrderBean.getDicTypeDdId())) {
            orderState = 1;
            mLlPutong.setVisibility(View.GONE);
            mLlPutong2.setVisibility(View.GONE);
            mLlChuohe.setVisibility(View.VISIBLE);
            mIvChuoheSelector.setImageDrawable(getResources().getDrawable(R.mipmap.select));
        } else if ("ORDER_DICTYPE_0002".equals(mOrderBean.getDicTypeDdId())) {
            orderState = 2;
            mLlPutong.setVisibility(View.GONE);
            mLlPutong2.setVisibility(View.VISIBLE);
            mLlChuohe.setVisibility(View.GONE);
            mIvPutongSelector2.setImageDrawable(getResources().getDrawable(R.mipmap.select));
        }
        // Posted even when no type id matched; the event then carries orderState 0 on a fresh
        // fragment.
        OrderStateEvent event = new OrderStateEvent();
        event.setOrderState(orderState);
        EventBus.getDefault().postSticky(event);
        // For this status id the name, phone and sex inputs are disabled; the type rows are left
        // as set above.
        if ("ORDER_DICSTATUS_0006".equals(mOrderBean.getDicStatusDdId())) {
            mEtName.setEnabled(false);
            mEtPhone.setEnabled(false);
            mRgSex.setEnabled(false);
        }
    }

    /**
     * Sets orderState, puts the select image on the chosen row and unselect on the other two, then
     * posts the value sticky. This replaces the previous sticky OrderStateEvent, so late
     * subscribers see only the last choice.
     */
    @OnClick({R.id.ll_putong, R.id.ll_chuohe, R.id.ll_putong2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_putong:
                orderState = 0;
                mIvPutongSelector.setImageDrawable(getResources().getDrawable(R.mipmap.select));
                mIvPutongSelector2.setImageDrawable(getResources().getDrawable(R.mipmap.unselect));
                mIvChuoheSelector.setImageDrawable(getResources().getDrawable(R.mipmap.unselect));
                break;
            case R.id.ll_chuohe:
                orderState = 1;
                mIvPutongSelector.setImageDrawable(getResources().getDrawable(R.mipmap.unselect));
                mIvPutongSelector2.setImageDrawable(getResources().getDrawable(R.mipmap.unselect));
                mIvChuoheSelector.setImageDrawable(getResources().getDrawable(R.mipmap.select));
                break;
            case R.id.ll_putong2:
                orderState = 2;
                mIvPutongSelector.setImageDrawable(getResources().getDrawable(R.mipmap.unselect));
                mIvPutongSelector2.setImageDrawable(getResources().getDrawable(R.mipmap.select));
                mIvChuoheSelector.setImageDrawable(getResources().getDrawable(R.mipmap.unselect));
                break;
        }
        OrderStateEvent event = new OrderStateEvent();
        event.setOrderState(orderState);
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Trimmed, so leading and trailing spaces never reach the caller; like getPhone, it reads a
     * bound view and must run before unbind nulls the fields.
     */
    public String getName() {
        return mEtName.getText().toString().trim();
    }

    public String getPhone() {
        return mEtPhone.getText().toString().trim();
    }

    /**
     * Returns the cached field rather than querying the RadioGroup, so the value still reflects a
     * loaded order whose listener never fired.
     */
    public int getSex() {
        return sex;
    }

    public int getOrderState() {
        return orderState;
    }
}
