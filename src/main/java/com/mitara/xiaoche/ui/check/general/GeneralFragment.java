/*
 * Shows today's date and a summary fetched for the stored user: two price totals and order counts
 * by status. initView registers with EventBus, formats the date, splits the current month into
 * year and month, sets up pull-to-refresh and asks the presenter for the first fetch. Each swipe
 * repeats that same fetch. Results come back in setLookcorder, which fills the labels. Tapping one
 * of the three count rows asks the hosting HomeActivity to switch to an order tab by index, so
 * this fragment only works inside HomeActivity.
 */
package com.mitara.xiaoche.ui.check.general;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.HomeChangeEvent;
import com.mitara.xiaoche.bean.LookcorderBean;
import com.mitara.xiaoche.bean.RawAddSalesBean;
import com.mitara.xiaoche.bean.SalesbyBean;
import com.mitara.xiaoche.bean.ToDoItemsBean;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.utils.CalendarFormatUtils;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 进销存总览页
 */

public class GeneralFragment extends BaseFragment<GeneralPresenter> implements GeneralContract.View {

    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.tv_detials)
    TextView mTvDetials;
    @BindView(R.id.tv_maichu)
    TextView mTvMaichu;
    @BindView(R.id.tv_allprice)
    TextView mTvAllprice;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout mRefreshlayout;
    @BindView(R.id.ll_daigenjin)
    LinearLayout mLlDaigenjin;
    @BindView(R.id.ll_daicaigou)
    LinearLayout mLlDaicaigou;
    @BindView(R.id.ll_daiwanjie)
    LinearLayout mLlDaiwanjie;
    @BindView(R.id.tv_genjin)
    TextView mTvGenjin;
    @BindView(R.id.tv_caigou)
    TextView mTvCaigou;
    @BindView(R.id.tv_wanjie)
    TextView mTvWanjie;
    /**
     * Year and month text, cut from the current-month string in initView.
     */
    private String mYear;
    private String mMonth;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general;
    }

    @Override
    protected void initInjector() {
        // Hands this fragment to the component, so the members injector sets mPresenter.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View rootView) {
        // Paired with the unregister in onDestroy. EventBus throws if the same instance registers
        // twice, so this must run once per instance. The sticky subscription also receives the
        // last posted HomeChangeEvent at once.
        EventBus.getDefault().register(this);
        String tadyMonth = CalendarFormatUtils.getTadyMonth();
        // The pattern writes year, month and day, each followed by its Chinese unit character,
        // using the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
// 获取当前时间
        Date date = new Date(System.currentTimeMillis());
        String time = simpleDateFormat.format(date);

        // Needs a month string of at least seven characters. Indexes 0–3 become the year, index 4
        // is skipped as a separator, and 5–6 become the month. A shorter string throws
        // StringIndexOutOfBoundsException.
        mYear = tadyMonth.substring(0, 4);
        mMonth = tadyMonth.substring(5, 7);
        mTime.setText(time);
        initRefresh();
        // Only the member id is set on the request. It is read from shared preferences on every
        // call, so a change of login is picked up.
        RawAddSalesBean bean = new RawAddSalesBean();
        bean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
        mPresenter.getLookcorder(bean);
    }

    private void initRefresh() {
        mRefreshlayout.setColorSchemeResources(R.color.maincolor);
        // Each swipe refetches with the stored user id. The spinner is stopped in setLookcorder,
        // whatever the code.
        mRefreshlayout.setOnRefreshListener(() -> {
            RawAddSalesBean bean = new RawAddSalesBean();
            bean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
            mPresenter.getLookcorder(bean);
        });
    }

    @OnClick({R.id.ll_daigenjin, R.id.ll_daicaigou, R.id.ll_daiwanjie})
    public void onViewClicked(View view) {
        // The rows map to tab indexes 0, 1 and 2, in the order listed.
        switch (view.getId()) {
            case R.id.ll_daigenjin:
                startOrderFragment(0);
                break;
            case R.id.ll_daicaigou:
                startOrderFragment(1);
                break;
            case R.id.ll_daiwanjie:
                startOrderFragment(2);
                break;
        }
    }

    /**
     * A host that isn't a HomeActivity throws ClassCastException, and a detached fragment gets
     * null from getActivity.
     */
    private void startOrderFragment(int index) {
        ((HomeActivity) getActivity()).selectOrderItem(index);
    }


    private void startStockFragment(int index) {
        ((HomeActivity) getActivity()).selectStockItem(index);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setSalesbydata(SalesbyBean bean) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setTodoItemsDate(ToDoItemsBean bean) {
    }

    @Override
    public void setLookcorder(LookcorderBean bean) {
        // Loading and the refresh indicator stop for any code. Code 0 fills the screen and code 1
        // shows the other-login dialog.
        hideLoading();
        mRefreshlayout.setRefreshing(false);
        // Any code other than 0 or 1 changes nothing beyond stopping the indicators.
        if (bean.getCode() == 0) {
            List<LookcorderBean.DataBean.StatusnumBean> statusnum = bean.getData().getStatusnum();
            // Adding an empty string turns the numeric totals into text.
            mTvMaichu.setText(bean.getData().getCostprice() + "");
            mTvAllprice.setText(bean.getData().getProfitprice() + "");
            // Each entry updates at most one label, picked by its status. A status missing from
            // the list keeps the label's previous count, and if a status repeats, the last entry's
            // count wins.
            for (LookcorderBean.DataBean.StatusnumBean statusnumBean : statusnum) {
                switch (statusnumBean.getStatus()) {
                    case "ORDER_DICSTATUS_0000":
                        // The count is shown with a unit suffix appended.
                        mTvGenjin.setText(statusnumBean.getCountnum() + "笔");
                        break;
                    case "ORDER_DICSTATUS_0002":
                        break;
                    case "ORDER_DICSTATUS_0003":
                        mTvCaigou.setText(statusnumBean.getCountnum() + "笔");
                        break;
                    case "ORDER_DICSTATUS_0004":
                        mTvWanjie.setText(statusnumBean.getCountnum() + "笔");
                        break;
                }
            }


        } else if (bean.getCode() == 1)
            Tools.showOtherLoginDialog(getActivity());

    }


    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void stockIdEvent(HomeChangeEvent event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
