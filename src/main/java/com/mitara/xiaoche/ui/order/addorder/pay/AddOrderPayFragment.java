/*
 * Shows and edits the payment part of an order hosted by AddOrderActivity, keeping each amount and
 * flag in fields that the public getters expose. When the view is set up, the fragment registers
 * with EventBus and applies a default layout. It then copies an existing order from the activity
 * into fields and inputs, and only after that attaches the text watchers and the pick-up switch
 * listener. Switch changes set the isRest, isFinish and isDownPay flags, the split dialog rewrites
 * the seven price parts and recomputes allPrice, and the date dialog sets mDate. Two sticky events
 * can change the cost field, the settle flag and which sections are visible.
 */
package com.mitara.xiaoche.ui.order.addorder.pay;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.bean.CostPriceEvent;
import com.mitara.xiaoche.bean.OrderBean;
import com.mitara.xiaoche.bean.OrderStateEvent;
import com.mitara.xiaoche.ui.order.addorder.AddOrderActivity;
import com.mitara.xiaoche.utils.CalendarFormatUtils;
import com.mitara.xiaoche.weight.AddOrderChaifenDialog;
import com.mitara.xiaoche.weight.SelectDateDialog;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddOrderPayFragment extends BaseFragment<AddOrderPayPresenter> implements AddOrderPayContract.View, CompoundButton.OnCheckedChangeListener, View.OnClickListener {


    /*车价*/
    float carPrice = 0;
    /*按揭款*/
    float loanPrice = 0;
    /*按揭利润*/
    float loanProfit = 0;
    /*保险款*/
    float insurePrice = 0;
    /*保险利润*/
    float insureProfit = 0;
    /*上牌款*/
    float mountPrice = 0;
    /*上牌成本*/
    float mountCost = 0;
    /**
     * Each flag holds 0 or 1 and follows one switch: isFinish follows mSwish2, isDownPay follows
     * swish_dingjin and isRest follows mSwish. setDataView also seeds isFinish and isRest from the
     * order.
     */
    int isFinish = 0;
    int isDownPay = 0;
    int isRest = 0;
    /**
     * Total shown in mTvAllprice. It is loaded from the order's all-cost, then replaced by car
     * plus insure plus mount price whenever the split dialog reports back.
     */
    float allPrice = 0;
    /**
     * These copies of the order's cost, expend and deposit amounts only fill the inputs. The
     * getters read the current input text instead, so edits never flow back into these fields.
     */
    float chengbenPrice;
    /*代收款*/
    float depositPrice;
    float cuoheZhichuPrice;
    float dingjinPrice;
    /**
     * Nonzero means the balance is settled, and a zero value stops mSwish from being turned on.
     * Both setDataView and each CostPriceEvent overwrite it.
     */
    int settle = 0;
    private OrderBean.DataBean mOrderBean;
    /**
     * Pick-up time in milliseconds from CalendarFormatUtils.dataToMillion. It stays 0 until an
     * order with isRest set is loaded or a date is picked.
     */
    long mDate;
    @BindView(R.id.tv_chaifen)
    TextView mTvChaifen;
    @BindView(R.id.tv_allprice)
    TextView mTvAllprice;
    @BindView(R.id.price_chengben)
    EditText mPriceChengben;
    @BindView(R.id.price_dingjin)
    EditText mPriceDingjin;
    @BindView(R.id.swish)
    Switch mSwish;
    @BindView(R.id.swish_dingjin)
    Switch swish_dingjin;

    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_tiche_time)
    LinearLayout mLlTicheTime;

    @BindView(R.id.ll_putong)
    LinearLayout mLlPutong;
    @BindView(R.id.price_daishou)
    EditText mPriceDaiShou;
    @BindView(R.id.price_chuohe_zhichu)
    EditText mPriceChuoheZhichu;
    @BindView(R.id.ll_chuohe)
    LinearLayout mLlChuohe;

    @BindView(R.id.view_putong)
    LinearLayout mViewPutong;
    @BindView(R.id.swish2)
    Switch mSwish2;
    @BindView(R.id.view_chuohe)
    LinearLayout mViewChuohe;
    @BindView(R.id.view_allprice)
    LinearLayout mViewAllprice;

    @BindView(R.id.line)
    View line;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_chejialirun)
    TextView mTvChejialirun;
    @BindView(R.id.ll_chejialirun)
    LinearLayout mLlChejialirun;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_order_pay;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Pairs with unregister in onDestroyView. Both subscribers are sticky, so a CostPriceEvent
        // or OrderStateEvent posted earlier is delivered during this call, before the defaults and
        // setDataView below, which then take effect over it.
        EventBus.getDefault().register(this);

        // Default layout: the total and putong sections are shown, the chuohe section, line3 and
        // the profit row are hidden, and the price text stays empty until setDataView, setPrice or
        // an event fills it.
        mViewAllprice.setVisibility(View.VISIBLE);
        mViewPutong.setVisibility(View.VISIBLE);
        mLlPutong.setVisibility(View.VISIBLE);
        mTvPrice.setText("");
        mViewChuohe.setVisibility(View.GONE);
        line3.setVisibility(View.GONE);
        line.setVisibility(View.VISIBLE);
        mLlChuohe.setVisibility(View.GONE);
        mLlChejialirun.setVisibility(View.GONE);

        // These two listeners go on before setDataView so that its setChecked calls run
        // onCheckedChanged. isDownPay gets its value from the order only this way. A switch
        // already in the requested state fires nothing.
        mSwish2.setOnCheckedChangeListener(this);
        swish_dingjin.setOnCheckedChangeListener(this);
        // The host must be AddOrderActivity or the cast throws. A null order leaves every amount
        // at its default.
        mOrderBean = ((AddOrderActivity) getActivity()).getOrderBean();
        if (mOrderBean != null) {
            setDataView();
        }
        // mSwish gets its listener only after setDataView. Restoring a checked pick-up switch
        // therefore skips the settle check in onCheckedChanged, which would otherwise turn it back
        // off when the order's settle is 0.
        mSwish.setOnCheckedChangeListener(this);

        // The watchers are added after setDataView, which computes the first profit value itself.
        // A change in either field recomputes mPriceDaiShou minus mPriceChuoheZhichu, each read
        // through string2float.
        mPriceDaiShou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                float daishou = string2float(mPriceDaiShou.getText().toString());
                float chuohe = string2float(mPriceChuoheZhichu.getText().toString());
                // Example: daishou 3.5 and chuohe 1.2 give a float difference near 2.3; rounding
                // to four places and stripping zeros prints 2.3. Daishou 1 and chuohe 2.5 print
                // -1.5.
                String chejialirun = new BigDecimal(daishou - chuohe).setScale(4, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
                mTvChejialirun.setText(chejialirun);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mPriceChuoheZhichu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                float daishou = string2float(mPriceDaiShou.getText().toString());
                float chuohe = string2float(mPriceChuoheZhichu.getText().toString());
                // Same computation as the deposit watcher, so editing either field keeps the
                // profit text current.
                String chejialirun = new BigDecimal(daishou - chuohe).setScale(4, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
                mTvChejialirun.setText(chejialirun);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Copies the order into fields and inputs. The text set here fires no watcher, because the
     * watchers are attached after this method returns.
     */
    private void setDataView() {
        loanPrice = mOrderBean.getLoanPrice();
        loanProfit = mOrderBean.getLoanProfit();
        insurePrice = mOrderBean.getInsurePrice();
        insureProfit = mOrderBean.getInsureProfit();
        mountPrice = mOrderBean.getMountPrice();
        mountCost = mOrderBean.getMountCost();
        carPrice = mOrderBean.getCarPrice();
        settle = mOrderBean.getSettle();
        allPrice = mOrderBean.getAllCost();
        chengbenPrice = mOrderBean.getCostPrice();
        cuoheZhichuPrice = mOrderBean.getExpendPrice();
        depositPrice = mOrderBean.getDeposit();
        // Zero becomes empty text. string2float reads empty text back as 0, so the value
        // round-trips through the getters.
        mPriceChengben.setText(chengbenPrice == 0 ? "" : chengbenPrice + "");
        mPriceChuoheZhichu.setText(cuoheZhichuPrice == 0 ? "" : cuoheZhichuPrice + "");
        mPriceDaiShou.setText(depositPrice == 0 ? "" : depositPrice + "");
        mTvAllprice.setText(allPrice == 0 ? "" : allPrice + "");
        mTvPrice.setText(mOrderBean.getPrice() + "万元");
        isRest = mOrderBean.getIsRest();

        // Profit is computed here once because no watcher exists yet. Example: deposit 5.0 and
        // expend 2.0 print 3.
        String chejialirun = new BigDecimal(depositPrice - cuoheZhichuPrice).setScale(4, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
        mTvChejialirun.setText(chejialirun);
        // When isRest is 0, the pick-up time is hidden. Otherwise the saved pick time is shown and
        // kept in mDate until a new date is picked.
        if (isRest == 0) {
            mSwish.setChecked(false);
            mLlTicheTime.setVisibility(View.GONE);
        } else {
            mSwish.setChecked(true);
            mLlTicheTime.setVisibility(View.VISIBLE);
            mTvTime.setText(mOrderBean.getPickTime());
            mDate = CalendarFormatUtils.dataToMillion(mOrderBean.getPickTime());
        }
        // isFinish is set directly here. The mSwish2 listener, already attached, also sets it to 1
        // or 0 whenever the switch actually changes state.
        isFinish = mOrderBean.getIsFinish();
        if (isFinish == 0) {
            mSwish2.setChecked(false);
        } else {
            mSwish2.setChecked(true);
        }
        // Only whether the earnest price is zero matters. The swish_dingjin listener then sets
        // isDownPay to match.
        if (mOrderBean.getEarnestPrice() == 0) {
            swish_dingjin.setChecked(false);
        } else {
            swish_dingjin.setChecked(true);
        }

        // The order type picks the sections: 0000 keeps the putong sections and total, 0001 swaps
        // them for the chuohe sections, and 0002 leaves the current layout. The lines and the
        // profit row are set only by the defaults and getOrderState.
        if (("ORDER_DICTYPE_0000".equals(mOrderBean.getDicTypeDdId()))) {
            mViewAllprice.setVisibility(View.VISIBLE);
            mViewPutong.setVisibility(View.VISIBLE);
            mLlPutong.setVisibility(View.VISIBLE);
            mViewChuohe.setVisibility(View.GONE);
            mLlChuohe.setVisibility(View.GONE);
        } else if (("ORDER_DICTYPE_0001".equals(mOrderBean.getDicTypeDdId()))) {
            mViewAllprice.setVisibility(View.GONE);
            mViewPutong.setVisibility(View.GONE);
            mLlPutong.setVisibility(View.GONE);
            mViewChuohe.setVisibility(View.VISIBLE);
            mLlChuohe.setVisibility(View.VISIBLE);
        } else if (("ORDER_DICTYPE_0002".equals(mOrderBean.getDicTypeDdId()))) {
        }

        // Status 0006 locks the amount fields and the pick-up, finish and earnest switches. The
        // split dialog checks the same status separately.
        if ("ORDER_DICSTATUS_0006".equals(mOrderBean.getDicStatusDdId())) {
            mPriceChengben.setEnabled(false);
            mPriceChuoheZhichu.setEnabled(false);
            mPriceDaiShou.setEnabled(false);
            mPriceDingjin.setEnabled(false);
            mSwish.setEnabled(false);
            mSwish2.setEnabled(false);
            swish_dingjin.setEnabled(false);
        }
    }

    /**
     * Handles the split text, the total and the pick-up row. mSwish is bound here too but matches
     * no case; its toggle is handled in onCheckedChanged.
     */
    @OnClick({R.id.tv_chaifen, R.id.swish, R.id.ll_tiche_time, R.id.tv_allprice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chaifen:
            case R.id.tv_allprice:
                // The dialog opens with the current parts and reports seven strings. The lambda's
                // loanProfit and mountCost parameters shadow the fields, so this. is needed to
                // assign them.
                new AddOrderChaifenDialog(getContext(), allPrice, carPrice, loanPrice, loanProfit, insurePrice, insureProfit, mountPrice, mountCost, (car, loan, loanProfit, insure, insureProfit, mount, mountCost) -> {
                    // The status check runs when the dialog reports back. A locked order can still
                    // open the dialog, but the entered values are dropped with a toast.
                    if (mOrderBean != null && "ORDER_DICSTATUS_0006".equals(mOrderBean.getDicStatusDdId())) {
                        ToastUtils.showShort("该订单已完成，不可修改");
                    } else {
                        this.carPrice = string2float(car);
                        this.loanPrice = string2float(loan);
                        this.loanProfit = string2float(loanProfit);
                        this.insurePrice = string2float(insure);
                        this.insureProfit = string2float(insureProfit);
                        this.mountPrice = string2float(mount);
                        this.mountCost = string2float(mountCost);
                        // Example: car 10, insure 0.5 and mount 0.3 give allPrice 10.8. The loan
                        // amount, both profits and the mount cost are kept in their fields but
                        // never enter the total.
                        allPrice = carPrice + insurePrice + mountPrice;

                        mTvAllprice.setText(allPrice + "");
                    }
                }).show();
                break;
            case R.id.ll_tiche_time:
                // The picked date string is shown as is and converted to milliseconds for getDate.
                new SelectDateDialog(getContext(), (dialog, date) -> {
                    mTvTime.setText(date);
                    mDate = CalendarFormatUtils.dataToMillion(date);
                }).show();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.swish:
                // Without a settled balance, checking it forces the switch back off; unchecking
                // always clears isRest.
                if (isChecked && settle == 0) {
                    ToastUtils.showShort("该库存尚未结清尾款");
                    // Setting the switch back to false re-enters this method with isChecked false,
                    // which hides the time row and sets isRest to 0 before this return runs.
                    mSwish.setChecked(false);
                    return;
                }
                if (isChecked) {
                    mLlTicheTime.setVisibility(View.VISIBLE);
                    isRest = 1;
                } else {
                    mLlTicheTime.setVisibility(View.GONE);
                    isRest = 0;
                }
                System.out.println(isChecked);
                break;
            case R.id.swish2:
                if (isChecked) {
                    isFinish = 1;
                } else {
                    isFinish = 0;
                }
                break;
            case R.id.swish_dingjin:
                if (isChecked) {
                    isDownPay = 1;
                } else {
                    isDownPay = 0;
                }
        }
    }

    /**
     * Holds the last cost from CostPriceEvent and is used only to fill mPriceChengben;
     * getcostPrice reads the input text instead.
     */
    double cost_price;

    /**
     * A CostPriceEvent overwrites settle, fills the cost field and disables it, and replaces the
     * price text. A later setDataView replaces the settle value and the text but leaves the field
     * disabled.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void stockIdEvent(CostPriceEvent stockIdEvent) {
        cost_price = stockIdEvent.getCost_price();
        settle = stockIdEvent.getSettle();
        mPriceChengben.setText(cost_price + "");
        mTvPrice.setText(stockIdEvent.getPrice() + "万元");
        mPriceChengben.setEnabled(false);
    }

    /**
     * States 0, 1 and 2 each set every section, line and the profit row, and any other state
     * changes nothing. Unlike setDataView, state 2 shows the total together with the chuohe
     * sections.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void getOrderState(OrderStateEvent orderStateEvent) {
        if(orderStateEvent.getOrderState()==0)
        {
            mViewAllprice.setVisibility(View.VISIBLE);
            mViewPutong.setVisibility(View.VISIBLE);
            mLlPutong.setVisibility(View.VISIBLE);
            mViewChuohe.setVisibility(View.GONE);
            mLlChuohe.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.VISIBLE);
            mLlChejialirun.setVisibility(View.GONE);
        }
        else if(orderStateEvent.getOrderState()==1){
            mViewAllprice.setVisibility(View.GONE);
            mViewPutong.setVisibility(View.GONE);
            mLlPutong.setVisibility(View.GONE);
            mViewChuohe.setVisibility(View.VISIBLE);
            mLlChuohe.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            line4.setVisibility(View.VISIBLE);
            mLlChejialirun.setVisibility(View.VISIBLE);
        }else if(orderStateEvent.getOrderState()==2){
            mViewAllprice.setVisibility(View.VISIBLE);
            mViewPutong.setVisibility(View.GONE);
            mLlPutong.setVisibility(View.GONE);
            mViewChuohe.setVisibility(View.VISIBLE);
            mLlChuohe.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            line4.setVisibility(View.GONE);
            mLlChejialirun.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // EventBus rejects registering a subscriber that is already registered, so this must run
        // before initView registers again.
        EventBus.getDefault().unregister(this);
    }

    public float getAllCost() {
        // Returns the field, not the text of mTvAllprice, so it reflects the loaded order or the
        // last accepted split.
        return allPrice;
    }

    /*按揭款*/
    public float getLoanPrice() {
        return loanPrice;
    }

    /*按揭利润*/
    public float getLoanProfit() {
        return loanProfit;
    }

    /*保险款*/
    public float getInsurePrice() {
        return insurePrice;
    }

    /*保险利润*/
    public float getInsureProfit() {
        return insureProfit;
    }

    /*上牌款*/
    public float getMountPrice() {
        return mountPrice;
    }

    /*上牌成本*/
    public float getMountCost() {
        return mountCost;
    }

    /*车价*/
    public float getCarPrice() {
        return carPrice;
    }

    /*成本价*/
    public float getcostPrice() {
        // Reads the input at call time, so manual edits and CostPriceEvent values both count, and
        // unparsable text counts as 0.
        return string2float(mPriceChengben.getText().toString().trim());
    }

    /*是否定金*/
    public String getEarnestPrice() {
        // Reports the earnest switch as the text "0" or "1", not an amount; the text of
        // mPriceDingjin is not read here.
        return isDownPay + "";
    }

    public float getExpendPrice() {
        // Like getcostPrice, this and getDeposit read the trimmed current text rather than the
        // fields loaded from the order.
        return string2float(mPriceChuoheZhichu.getText().toString().trim());
    }

    public float getDeposit() {
        return string2float(mPriceDaiShou.getText().toString().trim());
    }

    public int getisFinish() {
        return isFinish;
    }

    public int getIsRest() {
        return isRest;
    }

    public int getIsDownPay() {
        return isDownPay;
    }

    public long getDate() {
        // Turning mSwish off clears isRest but leaves this value unchanged.
        return mDate;
    }

    /**
     * Null or empty text gives 0, and so does text that is not a number yet, such as a lone "."
     * that starts ".5".
     */
    private float string2float(String string) {
        if (TextUtils.isEmpty(string)) {
            return 0;
        } else {
            try {
                // parseFloat also accepts forms such as 1e3, and a value too large for a float
                // gives infinity instead of an exception.
                return Float.parseFloat(string);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    public void setPrice(String price) {
        // Display only: no field stores the text and no getter returns it.
        mTvPrice.setText(price + "万元");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

}
