/*
 * Shows a member's order statistics for a chosen day: a month calendar marked by which order kinds
 * occurred on each day, three counters for that day, and a ranking list filtered by the selected
 * tile. Day selection, tile clicks and pull-to-refresh all build RawCalendarBean queries from the
 * stored user id, mSelectTime and orderStr, then hand them to the presenter. The presenter's
 * replies come back through the set methods, which fill the adapter, the counters and the calendar
 * marks. Every query reads mSelectTime and orderStr, so these must be updated before the requests
 * are sent.
 */
package com.mitara.xiaoche.ui.check.statistics;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.RankingAdapter;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.GetNewsBean;
import com.mitara.xiaoche.bean.OrdernNumByTimeBean;
import com.mitara.xiaoche.bean.OrderssumcountBean;
import com.mitara.xiaoche.bean.OrdersumcountBean;
import com.mitara.xiaoche.bean.RawCalendarBean;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.utils.CalendarFormatUtils;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.Tools;
import com.mitara.xiaoche.weight.NewsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsFragment extends BaseFragment<StatisticsPresenter> implements StatisticsContract.View{

    /**
     * Order kind sent with ranking-list queries. setClick switches it between "yo", "go" and "fo"
     * for tiles 1 to 3, and it starts with tile 1's value.
     */
    String orderStr = "yo";

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.iv_rili)
    ImageView mIvRili;
    @BindView(R.id.tv_count_yx)
    TextView mTvCountYx;
    @BindView(R.id.ll_yx)
    LinearLayout mLlYx;
    @BindView(R.id.tv_count_dj)
    TextView mTvCountDj;
    @BindView(R.id.ll_dj)
    LinearLayout mLlDj;
    @BindView(R.id.tv_count_cj)
    TextView mTvCountCj;
    @BindView(R.id.ll_cj)
    LinearLayout mLlCj;
    @BindView(R.id.iv_yx)
    ImageView mIvYx;
    @BindView(R.id.iv_dj)
    ImageView mIvDj;
    @BindView(R.id.iv_cj)
    ImageView mIvCj;
    @BindView(R.id.tv_yx)
    TextView mTvYx;
    @BindView(R.id.tv_dj)
    TextView mTvDj;
    @BindView(R.id.tv_cj)
    TextView mTvCj;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout mRefreshlayout;

    /**
     * Backing list handed to RankingAdapter; each successful setOrdernNumByTime reply replaces the
     * adapter's data.
     */
    private List<OrdernNumByTimeBean.DataBean> mRankingDatas = new ArrayList<>();
    private RankingAdapter mAdapter;
    /**
     * Day sent with every query. It starts as CalendarFormatUtils.getTodyDate() and is then
     * rebuilt from the selected calendar day as year-month-day without zero padding, so month 3
     * and day 5 end in "-3-5".
     */
    private String mSelectTime;
    /**
     * Year and month number last used to load the calendar marks. They are compared against the
     * selected day's to decide whether to reload them.
     */
    private int selectYear, selectMonth;

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    protected void initView(View view) {

        //设置默认日期

        selectYear = Integer.parseInt(CalendarFormatUtils.getTadyMonth().substring(0, 4));
        // Both fields are read from fixed character positions of getTadyMonth(): characters 0–3 as
        // the year and 5–6 as the month. That string must keep a four-digit year and a two-digit
        // month at those places, or parseInt throws.
        selectMonth = Integer.parseInt(CalendarFormatUtils.getTadyMonth().substring(5, 7));



        mSelectTime = CalendarFormatUtils.getTodyDate();
        mTime.setText(CalendarFormatUtils.getTodyDate2());

        // Initial load: the ranking list for today with the default order kind, then today's
        // counters and the month's calendar marks.
        RawCalendarBean rawCalendarBean = new RawCalendarBean();
        rawCalendarBean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
        rawCalendarBean.setOrderStr(orderStr);
        rawCalendarBean.setMonthTime(mSelectTime);

        mPresenter.getOrdernNumByTime(rawCalendarBean);

        getordersumcount();      //获取当天预订，定金，尺寸的数量
        getorderssumcount();           //获取一个月每天的数量

        initRecyclerView();

        // News is requested only from initView; refreshes and day selections do not repeat it.
        mPresenter.getNews();


        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                mTime.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
                // mSelectTime is set before the reloads below because getordersumcount and
                // getorderssumcount read it instead of taking the day as an argument.
                mSelectTime = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();

                // Calendar marks cover a whole month, so they are reloaded only when the month
                // or its year changes.
                if (selectMonth != calendar.getMonth() || selectYear != calendar.getYear()){
                    getorderssumcount();
                }
                // Updated after the comparison so that the next selection is compared against this
                // day's month.
                selectYear = calendar.getYear();
                selectMonth = calendar.getMonth();


                // The ranking query carries the same day as mSelectTime, built directly from the
                // calendar, together with the current orderStr.
                RawCalendarBean rawCalendarBean = new RawCalendarBean();
                rawCalendarBean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
                rawCalendarBean.setOrderStr(orderStr);
                rawCalendarBean.setMonthTime(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                mPresenter.getOrdernNumByTime(rawCalendarBean);

                getordersumcount();      //获取当天预订，定金，尺寸的数量


            }
        });

        // Pull-to-refresh reruns the ranking, counter and month queries for the current
        // mSelectTime and orderStr; the spinner is stopped in setorderssumcount.
        mRefreshlayout.setOnRefreshListener(() -> {
            RawCalendarBean rawCalendarBean1 = new RawCalendarBean();
            rawCalendarBean1.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
            rawCalendarBean1.setOrderStr(orderStr);
            rawCalendarBean1.setMonthTime(mSelectTime);
            mPresenter.getOrdernNumByTime(rawCalendarBean1);
            getordersumcount();
            getorderssumcount();
        });
    }

    // 获取当天预订，定金，尺寸的数量
    private void getordersumcount(){
        // No orderStr is set, so this query covers all three order kinds; setordersumcount puts
        // the reply into the three counters.
        RawCalendarBean rawCalendarBean = new RawCalendarBean();
        rawCalendarBean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
        rawCalendarBean.setMonthTime(mSelectTime);
        mPresenter.getordersumcount(rawCalendarBean);
    }
    //获取一个月每天的数量
    private void getorderssumcount(){
        // Sends the selected day rather than a month; setorderssumcount turns each returned day
        // into a calendar mark.
        RawCalendarBean rawCalendarBean = new RawCalendarBean();
        rawCalendarBean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
        rawCalendarBean.setMonthTime(mSelectTime);
        mPresenter.getorderssumcount(rawCalendarBean);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RankingAdapter(R.layout.item_recycler_ranking, getContext(), mRankingDatas);
        mRecyclerView.setAdapter(mAdapter);

        // Disables nested scrolling for the list, so its scrolling is not passed through the
        // nested-scrolling mechanism to a parent.
        mRecyclerView.setNestedScrollingEnabled(false);
    }


    /**
     * Builds a calendar entry for one day whose schemes encode selectType from getType. Types 1, 2
     * and 3 add a single colour each, 4, 5 and 6 add two, and 7 adds all three; 0 or any other
     * value adds none. For example, type 6 (ycount and fcount only) gets the first and third
     * colours.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text,int selectType) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        switch (selectType){
            case 1:
                calendar.addScheme(0xFF0B7B82, "");
                break;
            case 2:
                calendar.addScheme(0xFFFBBE03, "");
                break;
            case 3:
                calendar.addScheme(0xFFFC0404, "");
                break;
            case 4:
                calendar.addScheme(0xFF0B7B82, "");
                calendar.addScheme(0xFFFBBE03, "");
                break;
            case 6:
                calendar.addScheme(0xFF0B7B82, "");
                calendar.addScheme(0xFFFC0404, "");
                break;
            case 5:
                calendar.addScheme(0xFFFBBE03, "");
                calendar.addScheme(0xFFFC0404, "");
                break;
            case 7:
                calendar.addScheme(0xFF0B7B82, "");
                calendar.addScheme(0xFFFBBE03, "");
                calendar.addScheme(0xFFFC0404, "");
                break;
        }
        return calendar;
    }


    @OnClick({R.id.iv_rili, R.id.ll_yx, R.id.ll_dj, R.id.ll_cj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The calendar icon does nothing; each of the three tiles maps to a number for
            // setClick.
            case R.id.iv_rili:
                break;
            case R.id.ll_yx:
                //预约
                setClick(1);
                break;
            case R.id.ll_dj:
                //定金
                setClick(2);
                break;
            case R.id.ll_cj:
                //尺寸
                setClick(3);
                break;
        }
    }

    /**
     * Returns all three tiles to a white background, grey text and plain icons, then highlights
     * only the chosen one, so exactly one tile looks selected for 1 to 3. Any other number leaves
     * all three unselected and orderStr unchanged, but the list is still reloaded.
     */
    private void setClick(int num) {
        mLlCj.setBackgroundColor(Color.WHITE);
        mLlDj.setBackgroundColor(Color.WHITE);
        mLlYx.setBackgroundColor(Color.WHITE);

        mIvCj.setImageResource(R.mipmap.icon_cj);
        mIvDj.setImageResource(R.mipmap.icon_dingjin);
        mIvYx.setImageResource(R.mipmap.icon_yx);

        mTvYx.setTextColor(getResources().getColor(R.color.gray_999));
        mTvCountYx.setTextColor(getResources().getColor(R.color.gray_999));
        mTvDj.setTextColor(getResources().getColor(R.color.gray_999));
        mTvCountDj.setTextColor(getResources().getColor(R.color.gray_999));
        mTvCj.setTextColor(getResources().getColor(R.color.gray_999));
        mTvCountCj.setTextColor(getResources().getColor(R.color.gray_999));

        switch (num) {
            case 1:
                orderStr = "yo";
                mLlYx.setBackgroundResource(R.drawable.shape_maincolor);
                mIvYx.setImageResource(R.mipmap.icon_yx2);

                mTvYx.setTextColor(Color.WHITE);
                mTvCountYx.setTextColor(Color.WHITE);
                break;
            case 2:
                orderStr = "go";
                mLlDj.setBackgroundResource(R.drawable.shape_maincolor);
                mIvDj.setImageResource(R.mipmap.icon_dingjin2);

                mTvDj.setTextColor(Color.WHITE);
                mTvCountDj.setTextColor(Color.WHITE);
                break;
            case 3:
                orderStr = "fo";
                mLlCj.setBackgroundResource(R.drawable.shape_maincolor);
                mIvCj.setImageResource(R.mipmap.icon_cj2);

                mTvCj.setTextColor(Color.WHITE);
                mTvCountCj.setTextColor(Color.WHITE);
                break;
        }
        // Reloads the ranking list for the current day with the new orderStr; the counter and
        // calendar queries do not use orderStr, so they are not resent.
        RawCalendarBean rawCalendarBean = new RawCalendarBean();
        rawCalendarBean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
        rawCalendarBean.setOrderStr(orderStr);
        rawCalendarBean.setMonthTime(mSelectTime);
        mPresenter.getOrdernNumByTime(rawCalendarBean);
    }

    @Override
    public void setOrdernNumByTime(OrdernNumByTimeBean data) {
        // Code 0 replaces the whole list, code 1 opens the other-login dialog, and any other code
        // leaves the list as it was.
        if (data.getCode() == 0){
            mAdapter.setNewData(data.getData());
        }else if (data.getCode() == 1){
            Tools.showOtherLoginDialog(getActivity());
        }
    }

    @Override
    public void setordersumcount(OrdersumcountBean data) {
        // Only code 0 updates the counters; other codes keep the previous values.
        if (data.getCode() == 0){
            mTvCountYx.setText(data.getData().getYcount());
            mTvCountDj.setText(data.getData().getGcount());
            mTvCountCj.setText(data.getData().getFcount());
        }
    }

    @Override
    public void setorderssumcount(OrderssumcountBean data) {
        // Stops the pull-to-refresh spinner whatever the reply code is.
        mRefreshlayout.setRefreshing(false);
        if (data.getCode() == 0) {
            List<OrderssumcountBean.DataBean> beans = data.getData();
            // Marks are rebuilt from scratch and passed to setSchemeDate keyed by each entry's
            // toString(). Days missing from the reply therefore lose their marks, and a day listed
            // twice keeps its last entry.
            Map<String, Calendar> map = new HashMap<>();
            for (OrderssumcountBean.DataBean bean : beans) {
                // daytime is read at fixed positions: characters 0–3 as the year, 5–6 as the month
                // and 8–9 as the day. It needs a zero-padded year-month-day layout at least ten
                // characters long, or substring or parseInt throws.
                int year = Integer.parseInt(bean.getDaytime().substring(0,4));
                int month = Integer.parseInt(bean.getDaytime().substring(5,7));
                int day = Integer.parseInt(bean.getDaytime().substring(8,10));
                int selectType = getType(bean);
                map.put(getSchemeCalendar(year, month, day, 0xFF40db25, "",selectType).toString(),
                        getSchemeCalendar(year, month, day, 0xFF40db25, "",selectType));
            }
            mCalendarView.setSchemeDate(map);
        }
    }

    /**
     * Turns which of the three day counts are non-zero into a type from 0 to 7. Types 1–3 mean
     * ycount, gcount or fcount alone; 4 is ycount and gcount, 5 is gcount and fcount, 6 is ycount
     * and fcount, 7 is all three, and 0 is none. For example, ycount 2, gcount 0 and fcount 4 give
     * 6. Negative counts are treated as non-zero.
     */
    private  int getType(OrderssumcountBean.DataBean bean){
        int ycount = bean.getYcount();
        int gcount = bean.getGcount();
        int fcount = bean.getFcount();
        if (ycount == 0 && gcount == 0 && fcount == 0){
            return 0;
        }

        if (ycount != 0 && gcount == 0 && fcount == 0){
            return 1;
        }

        if (ycount == 0 && gcount != 0 && fcount == 0){
            return 2;
        }

        if (ycount == 0 && gcount == 0 && fcount != 0){
            return 3;
        }

        if (ycount != 0 && gcount != 0 && fcount == 0){
            return 4;
        }

        if (ycount == 0 && gcount != 0 && fcount != 0){
            return 5;
        }

        if (ycount != 0 && gcount == 0 && fcount != 0){
            return 6;
        }

        if (ycount != 0 && gcount != 0 && fcount != 0){
            return 7;
        }
        return 0;
    }

    @Override
    public void setNews(GetNewsBean data) {
        // The dialog opens only when the number is non-zero and isDeleted is 0. Its submit button
        // casts the host activity to HomeActivity and selects order item 0, so this fragment must
        // sit in HomeActivity or that tap throws ClassCastException.
        if (data.getCode() == 0){
            if (data.getData().getNumber() != 0 && data.getData().getIsDeleted() == 0){
                NewsDialog dialog = new NewsDialog(getContext(), data.getData().getNumber(), new NewsDialog.OnSubmitClickLinsenter() {
                    @Override
                    public void clickCansel(NewsDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickSubmit(NewsDialog dialog) {
                        ((HomeActivity) getActivity()).selectOrderItem(0);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

        }
    }
}
