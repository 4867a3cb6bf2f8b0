/*
 * Shows a profit report for either one month or one year, as chosen by the "isMonth" fragment
 * argument. initView picks the current period and calls marketdetail, which sends two presenter
 * requests built from the shared year and month fields. The presenter answers through
 * setmarketdetail and setProfitformData, which fill the text views, the horizontal bar chart and
 * the sales list. The period can be changed in the popup picker, and the same fields are reloaded
 * by pull-to-refresh and by a sticky HomeChangeEvent. EventBus registration in initView must pair
 * with the unregister in onDestroy.
 */
package com.mitara.xiaoche.ui.check.monthreport;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.CarSalesListAdapter;
import com.mitara.xiaoche.adapter.FinalViewHolder;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.HomeChangeEvent;
import com.mitara.xiaoche.bean.MarketdetailBean;
import com.mitara.xiaoche.bean.ProfitformBean;
import com.mitara.xiaoche.bean.RawCalendarBean;
import com.mitara.xiaoche.bean.SalesbyBean;
import com.mitara.xiaoche.utils.CalendarFormatUtils;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.Tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnChartValueSelectedListener so that initPiechart can pass this fragment as the pie
 * chart's listener; both listener callbacks are empty.
 */
public class MonthFragment extends BaseFragment<MonthPresenter> implements MonthContract.View, OnChartValueSelectedListener {

    @BindView(R.id.tv_price_baoxian)
    TextView mTvPriceBaoxian;
    @BindView(R.id.tv_price_zhuanhuang)
    TextView mTvPriceZhuanhuang;
    @BindView(R.id.tv_price_car)
    TextView mTvPriceCar;
    @BindView(R.id.tv_price_daikuang)
    TextView mTvPriceDaikuang;
    @BindView(R.id.tv_price_other)
    TextView mTvPriceOther;
    @BindView(R.id.tv_price_all)
    TextView mTvPriceAll;
    @BindView(R.id.item_adapter_piechart)
    PieChart mPiechart;
    @BindView(R.id.tv_selecttime)
    TextView mTvSelecttime;
    @BindView(R.id.iv_open)
    ImageView mIvOpen;
    @BindView(R.id.ll_openselect)
    LinearLayout mLlOpenselect;
    @BindView(R.id.tv_carnum)
    TextView mTvCarnum;
    @BindView(R.id.tv_allprice)
    TextView mTvAllprice;
    @BindView(R.id.tv_all_lirun)
    TextView mTvAllLirun;
    @BindView(R.id.tv_zhineng_shouyi)
    TextView mTvZhinengShouyi;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout mRefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Inflated only once, together with selectPopupWindow, on the first showPupowindow call; later
     * shows reuse both.
     */
    private View mSelectView;
    private PopupWindow selectPopupWindow;
    private RecyclerView mWindowRecyclerView;
    /**
     * year holds four characters and month holds two, both cut from "yyyy-MM"-shaped strings;
     * month is assigned only in month mode, so in year mode it stays null.
     */
    String year, month;
    /**
     * The default is overwritten in initView from the arguments bundle before any request is made.
     */
    boolean isMonth = true;
    /**
     * Bar labels for initProfitBarChart. Its size sets both the axis label count and the number of
     * bars passed to setBarData.
     */
    private ArrayList<String> barLabels=new ArrayList<>();
    /**
     * Reused across initProfitBarChart calls and cleared before each refill.
     */
    List<Float> vals=new ArrayList<>();
/**
 * Shared chart: initBarChart draws on it from setmarketdetail, and setBarData writes into it
 * directly.
 */
@BindView(R.id.horizontalBarChart)
HorizontalBarChart mHorizontalBarChart;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_month;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Needs a non-null arguments bundle; a bundle without the "isMonth" key yields false,
        // which selects year mode.
        isMonth = getArguments().getBoolean("isMonth");
        // Keeps only the first four characters, the year part, of the returned string.
        year = CalendarFormatUtils.getTadyYear().substring(0, 4);
        if (isMonth) {
            mTvSelecttime.setText(CalendarFormatUtils.getTadyMonth());
            // For a "yyyy-MM" string, characters 5 to 6 give the two-digit month "MM".
            month = CalendarFormatUtils.getTadyMonth().substring(5, 7);
        } else {
            mTvSelecttime.setText(CalendarFormatUtils.getTadyYear());
        }
        // Pairs with unregister in onDestroy. Because the subscriber is sticky, an event posted
        // earlier is delivered during this call, on this thread, so the period is set first.
        EventBus.getDefault().register(this);
        initRefreshLayout();
        // Initial load; a sticky event delivered during register above may already have started
        // one, so two loads can be sent.
        marketdetail();

    }

    private void initRefreshLayout() {
        mRefreshlayout.setColorSchemeResources(R.color.maincolor);
        // Pull-to-refresh reloads the currently selected period; each response setter stops the
        // spinner.
        mRefreshlayout.setOnRefreshListener(() -> marketdetail());
    }

    /**
     * A new layout manager and adapter are installed on every successful profit response,
     * replacing the previous list entirely.
     */
    private void initRecyclerView(ProfitformBean.DataBean data) {
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        CarSalesListAdapter adapter = new CarSalesListAdapter(R.layout.item_mainadapter_market, data.getSalesrank(),getContext());
        mRecyclerview.setAdapter(adapter);
    }


    @OnClick({R.id.ll_openselect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_openselect:
                // The arrow rotates up on every click, including the one that closes the popup;
                // the dismiss listener then rotates it back down.
                animationIvOpen();
                // Toggles: a visible popup is dismissed, and otherwise it is created if needed and
                // shown.
                if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
                    selectPopupWindow.dismiss();
                } else {
                    showPupowindow();
                }
                break;
        }

    }

    /**
     * 初始化一个popupwindow，用作给用户看
     */
    @SuppressLint("NewApi")
    private void showPupowindow() {
        // Created lazily; the final true makes the window focusable, so touches outside it dismiss
        // it.
        if (selectPopupWindow == null) {
            mSelectView = LayoutInflater.from(getContext()).inflate(R.layout.select_month_window, null);
            selectPopupWindow = new PopupWindow(mSelectView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        selectPopupWindow.setOutsideTouchable(true);
        selectPopupWindow.setTouchable(true);
        selectPopupWindow.setElevation(20f);
        selectPopupWindow.showAsDropDown(mLlOpenselect);
        // Runs on every dismissal (outside touch, toggle click or item pick), so the arrow returns
        // to pointing down each time.
        selectPopupWindow.setOnDismissListener(() -> animationIvClose());
        // The list and adapter are rebuilt on each show, so the period list is recomputed every
        // time the popup opens.
        mWindowRecyclerView = mSelectView.findViewById(R.id.recyclerview);
        mWindowRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List data;
        if (isMonth) {
            data = CalendarFormatUtils.getPastMoths();
        } else {
            // Year mode passes the stored "regist_time" string to getPastYears to build the list
            // of selectable years.
            data = CalendarFormatUtils.getPastYears(MyApplication.sharedPreferencesUtils.getString("regist_time"));
        }
        // The raw List is rendered item by item as strings in item_recycler_month_window.
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, FinalViewHolder>(R.layout.item_recycler_month_window, data) {
            @Override
            protected void convert(FinalViewHolder helper, String item) {
                ((TextView) helper.getViewById(R.id.time)).setText(item);
            }
        };
        mWindowRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapteters, view, position) -> {
            // The picked text is shown unchanged as the period label.
            mTvSelecttime.setText(data.get(position).toString());
            selectPopupWindow.dismiss();
            // Assumes each item starts with a four-digit year; in month mode the item must be at
            // least seven characters long, or substring(5, 7) throws
            // StringIndexOutOfBoundsException.
            year = data.get(position).toString().substring(0, 4);
            if (isMonth) {
                month = data.get(position).toString().substring(5, 7);
            }
            // Reloads immediately with the newly picked period.
            marketdetail();
        });
    }

    /**
     * ivopen旋转至向上的动画
     */
    private void animationIvOpen() {
        // Rotates 0 to 180 degrees around the icon's centre in 200 ms; setFillAfter keeps the
        // arrow in its end position after the animation.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        mIvOpen.startAnimation(rotateAnimation);
    }

    /**
     * ivopen旋转回向下的动画
     */
    private void animationIvClose() {
        // The mirror of animationIvOpen, 180 back to 0 degrees; because it also fills after, the
        // arrow stays pointing down.
        RotateAnimation rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        mIvOpen.startAnimation(rotateAnimation);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setProfitformData(ProfitformBean bean) {
        // The spinners are stopped before the code check, so failed responses also end the loading
        // state.
        mRefreshlayout.setRefreshing(false);
        loading.dismiss();
        hideLoading();
        // Code 0 fills the view, code 1 opens the other-login dialog, and any other code only
        // stops the spinners.
        if (bean.getCode() == 0) {
            // Each profit value is printed as returned, with the "万元" suffix appended.
            mTvPriceAll.setText(bean.getData().getAllprofit() + "万元");
            mTvPriceCar.setText(bean.getData().getCarprofit() + "万元");
            mTvPriceZhuanhuang.setText(bean.getData().getMountprofit() + "万元");
            mTvPriceBaoxian.setText(bean.getData().getInsureprofit() + "万元");
            mTvPriceDaikuang.setText(bean.getData().getLoanprofit() + "万元");
            mTvPriceOther.setText(bean.getData().getOtherprofit() + "万元");
            // mTvAllLirun and mTvPriceAll are also written by setmarketdetail, so whichever of the
            // two callbacks runs last decides what is shown.
            mTvAllLirun.setText(bean.getData().getAllprofit() + "万元");
            initRecyclerView(bean.getData());
        } else if (bean.getCode() == 1) {
            Tools.showOtherLoginDialog(getActivity());
        }
    }


    /**
     * Builds a five-bar chart from market detail, in the order other, loan, insurance, decoration,
     * car. It replaces the chart's data on each call and uses an axis minimum that follows the
     * lowest bar when that bar is negative.
     */
    private void initBarChart(HorizontalBarChart barChart, MarketdetailBean.DataBean data){


        BarData barData = new BarData();
        ArrayList<BarEntry> entries = new ArrayList<>();
        final String[] lable = {"其他利润", "贷款利润", "保险利润", "装潢利润", "车价利润"};
        List<Float> vlas=new ArrayList<>();
        // Each value is multiplied by 10000 before it is plotted, so for example 1.5 becomes a bar
        // of 15000.
        vlas.add(data.getOtherPrice()*10000);
        vlas.add(data.getLoanPrice()*10000);
        vlas.add(data.getInsurePrice()*10000);
        vlas.add(data.getMountPrice()*10000);
        vlas.add(data.getCarPrice()*10000);
        // Clamping the minimum to 0 keeps the axis starting at 0 when all values are positive;
        // with values such as {20000, -3000, ...} the axis starts at -3000 instead.
        float minValue= Collections.min(vlas);   //取出list的最小值
        if (minValue>0){
            minValue=0;
        }
        // The bars sit at x = 0 to 4, which are exactly the indices the formatter below uses to
        // pick entries from lable.
        for (int i = 0; i < 5; i++) {
            entries.add(new BarEntry(i, vlas.get(i)));
        }
        BarDataSet barDataSet = new BarDataSet(entries,"单位：元");
        barDataSet.setHighLightColor(Color.rgb(255,      0, 0));
        barData.addDataSet(barDataSet);
        barData.setDrawValues(true);
        barData.setBarWidth(0.4f);
        barData.setValueTextColor(Color.BLACK);
        // The dp value is converted to pixels by Tools.dpTopx before it is used as the value text
        // size.
        barData.setValueTextSize(Tools.dpTopx(getContext(), 4));
        barChart.getDescription().setEnabled(true);
        barChart.setNoDataText("无数据");
        barChart.setGridBackgroundColor(getActivity().getResources().getColor(R.color.white));
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getContext().getResources().getColor(R.color.gray_999));
        xAxis.setTextSize(getContext().getResources().getDimension(R.dimen.dp_4));
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(lable.length);
        // Casts the axis position to an int index into lable; x values outside 0 to 4 would throw
        // ArrayIndexOutOfBoundsException.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                return lable[(int) v];
            }
        });
        YAxis yAxis=barChart.getAxisLeft();
        //设置Y轴坐标最小值
        yAxis.setAxisMinimum(minValue);
        yAxis.setTextColor(getContext().getResources().getColor(R.color.gray_999));
        //左边Y轴网格
        yAxis.setDrawGridLines(true);
        yAxis.setDrawAxisLine(true);
        YAxis rightYAxis = barChart.getAxisRight();//获取右边的轴线
        //设置图表右边的Y轴不能显示
        rightYAxis.setEnabled(false);
        // Replaces the whole BarData, so a later setBarData call finds this data set at index 0
        // and updates it in place.
        barChart.setData(barData);
        barChart.getLegend().setEnabled(false);   // Hide the legend
        barChart.getDescription().setEnabled(true);
        barChart.getDescription().setText("单位：元");
        barChart.setNoDataText("沒有數據");    //没有数据时显示的文字
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        // The bars grow vertically over 1400 ms with ease-in-out.
        barChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
    }

    /**
     * Configures bars for ProfitformBean. Values are scaled by 10000 like initBarChart, and the
     * bars themselves are built in setBarData.
     */
    private void initProfitBarChart(HorizontalBarChart barChart, ProfitformBean.DataBean data) {

        barChart.setDrawBarShadow(false);
        // Value labels are drawn beyond each bar's end rather than inside it.
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("沒有數據");
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        YAxis rightYAxis = barChart.getAxisRight();//获取右边的轴线
        //设置图表右边的Y轴不能显示
        rightYAxis.setEnabled(false);
        vals.clear();
        vals.add(data.getOtherprofit()*10000);
        vals.add(data.getLoanprofit()*10000);
        vals.add(data.getInsureprofit()*10000);
        vals.add(data.getMountprofit()*10000);
        vals.add(data.getCarprofit()*10000);
        // Starts at 0 and is overwritten by each negative unscaled profit in the order checked
        // below, so if several are negative, the last one checked is kept.
        float minValue=0;
        if (data.getCarprofit()<0){
            minValue=data.getCarprofit();
        }
        if (data.getMountprofit()<0){
            minValue=data.getMountprofit();
        }
        if (data.getInsureprofit()<0){
            minValue=data.getInsureprofit();
        }
        if (data.getLoanprofit()<0){
            minValue=data.getLoanprofit();
        }
        if (data.getOtherprofit()<0){
            minValue=data.getOtherprofit();
        }
        //设置底部坐标轴的显示
        final String[] lable = {"车价利润", "装潢利润", "保险利润", "贷款利润", "其他利润"};
        this.barLabels.clear();
        this.barLabels.add("车价利润");
        this.barLabels.add("装潢利润");
        this.barLabels.add("保险利润");
        this.barLabels.add("贷款利润");
        this.barLabels.add("其他利润");
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置底部坐标轴 网格
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        //设置显示的坐标值不居中显示
        xAxis.setCenterAxisLabels(false);
        //设置底部坐标轴的最小间隔和显示个数
        xAxis.setGranularity(0.2f);
        xAxis.setLabelCount(this.barLabels.size());
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                return lable[(int) v];
            }
        });
        YAxis yAxis=barChart.getAxisLeft();
        //左边Y轴轴线显示
        yAxis.setDrawAxisLine(true);
        //左边Y轴网格
        yAxis.setDrawGridLines(true);
        //设置Y轴坐标最小值
        yAxis.setAxisMinimum(minValue);
        // setBarData writes into the mHorizontalBarChart field, not into the barChart parameter.
        setBarData(this.barLabels.size(), vals);
        // setFitBars pads the x range so the first and last bars are not cut in half at the edges.
        barChart.setFitBars(true);
        barChart.animateXY(1000,1000);
        barChart.getLegend().setEnabled(false);   // Hide the legend
    }


    /**
     * Plots the first count values of data on mHorizontalBarChart; count must not exceed
     * data.size(), or data.get throws.
     */
    private void setBarData(int count, List<Float> data) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Bars are spaced 0.5 apart, so five values land at x = 0, 0.5, 1, 1.5 and 2.
            values.add(new BarEntry(i*0.5f, data.get(i),getResources().getColor(R.color.red)));
        }
        BarDataSet set1;
        // If the chart already has a dataset, that first set is updated in place. initBarChart
        // also sets data on this chart, so the reused set may be the one it created.
        if (mHorizontalBarChart.getData() != null &&
                mHorizontalBarChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mHorizontalBarChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            // Both notifications are needed: the BarData recalculates its bounds and the chart
            // recalculates its axes before the next draw.
            mHorizontalBarChart.getData().notifyDataChanged();
            mHorizontalBarChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "XXXX");
            set1.setDrawIcons(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data2 = new BarData(dataSets);
            data2.setValueTextSize(10f);
            // A width of 0.2 on 0.5 spacing leaves a gap of 0.3 between neighbouring bars.
            data2.setBarWidth(0.2f);
            mHorizontalBarChart.setData(data2);
        }
    }
    @Override
    public void onNothingSelected() {

    }

    @Override
    public void setsalesbydata(SalesbyBean bean) {
        // Writes mTvCarnum and mTvAllprice, which setmarketdetail also writes; the callback that
        // runs last wins.
        mRefreshlayout.setRefreshing(false);
        loading.dismiss();
        hideLoading();
        if (bean.getCode() == 0) {
            // Concatenating with "" turns the numeric value into a string for setText.
            mTvCarnum.setText(bean.getData().getSelloutcarnum() + "");
            mTvAllprice.setText(bean.getData().getEarnings() + "");
        } else if (bean.getCode() == 1) {
            Tools.showOtherLoginDialog(getActivity());
        }
    }

    /**
     * 查询利润的接口
     */
    public void marketdetail() {
        // A fresh request bean is built on every call, so each reload reads the current period
        // fields.
        RawCalendarBean data = new RawCalendarBean();
        data.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
        // A year "yyyy" and month "MM" give "yyyy-MM"; year mode sends the year alone.
        data.setMonthTime(isMonth ? year + "-" + month : year);
        // Each reload sends two requests; their responses arrive through setmarketdetail and
        // setProfitformData.
        mPresenter.marketdetail(data);
        // In year mode month is still null at this point and is passed on as such.
        mPresenter.getprofitform(year, month);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void setmarketdetail(MarketdetailBean bean) {
        mRefreshlayout.setRefreshing(false);
        loading.dismiss();
        hideLoading();
        if (bean.getCode() == 0) {
            mTvCarnum.setText(bean.getData().getCount() + "");
            // countprice is shown both as the total price and in mTvPriceAll, while sumprice is
            // shown as the total profit.
            mTvAllprice.setText(bean.getData().getCountprice() + "");
            mTvAllLirun.setText(bean.getData().getSumprice() + "万元");
            mTvPriceAll.setText(bean.getData().getCountprice() + "万元");
            mTvZhinengShouyi.setText(bean.getData().getCapitalcost() + "万元");
            // The bar chart is rebuilt from scratch on each successful response.
            initBarChart(mHorizontalBarChart, bean.getData());

        }
    }


    /**
     * Builds a pie chart of the five profit categories, where each slice shows its share as a
     * percentage. The chart styling is set first and the data is set through setData.
     */
    private void initPiechart(PieChart piechart, ProfitformBean.DataBean data) {
        // With percent values on, slices are shown as shares of the total, so car 3 and loan 1
        // display as 75% and 25%.
        piechart.setUsePercentValues(true);
        piechart.getDescription().setEnabled(false);
        piechart.setExtraOffsets(0, 0, 0, 0);
        piechart.setDragDecelerationFrictionCoef(0.95f);

        piechart.setHoleColor(Color.WHITE);
        piechart.setTransparentCircleColor(Color.WHITE);
        piechart.setTransparentCircleAlpha(0);
        piechart.setRotationAngle(0);
        piechart.setDrawEntryLabels(true);
        piechart.setEntryLabelColor(Color.BLACK);
        piechart.setEntryLabelTextSize(10f);
        piechart.setEntryLabelColor(getResources().getColor(R.color.textcolor));
        piechart.setRotationEnabled(true);
        piechart.setHighlightPerTapEnabled(true);
        piechart.setDrawHoleEnabled(false);
        piechart.setHoleRadius(28f);
        piechart.setTransparentCircleRadius(31f);
        // These later calls override the earlier transparent-circle colour and alpha, so black at
        // alpha 50 is what remains.
        piechart.setTransparentCircleColor(Color.BLACK);
        piechart.setTransparentCircleAlpha(50);
        piechart.setHoleColor(Color.WHITE);
        piechart.setDrawCenterText(false);
        piechart.setCenterText("Test");
        piechart.setCenterTextSize(10f);
        piechart.setCenterTextColor(Color.RED);
        // add a selection listener
        piechart.setOnChartValueSelectedListener(this);


        ArrayList<PieEntry> values = new ArrayList<>();
        // Only strictly positive profits get a slice; zero or negative categories are left out
        // entirely, and with none positive the chart gets an empty data set.
        if (data.getCarprofit() > 0) {
            values.add(new PieEntry(data.getCarprofit(), "车价"));
        }
        if (data.getMountprofit() > 0) {
            values.add(new PieEntry(data.getMountprofit(), "装潢"));
        }
        if (data.getInsureprofit() > 0) {
            values.add(new PieEntry(data.getInsureprofit(), "保险"));
        }
        if (data.getLoanprofit() > 0) {
            values.add(new PieEntry(data.getLoanprofit(), "贷款"));
        }
        if (data.getOtherprofit() > 0) {
            values.add(new PieEntry(data.getOtherprofit(), "其他"));
        }


        setData(piechart, values);

        piechart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = piechart.getLegend();
        // The legend is disabled; the alignment settings below are kept on the legend object but
        // are not drawn.
        l.setEnabled(false);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);

    }

    /**
     * Wraps the entries in one data set with outside-slice labels and percent formatting, installs
     * it, clears any highlight and redraws.
     */
    private void setData(PieChart piechart, ArrayList<PieEntry> entries) {

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(15f);

        // add a lot of colors
        List<Integer> colors = new ArrayList<>();
        // Six colours for at most five slices; the library assigns them to slices by index.
        colors.add(getResources().getColor(R.color.blue1));
        colors.add(getResources().getColor(R.color.blue2));
        colors.add(getResources().getColor(R.color.blue3));
        colors.add(getResources().getColor(R.color.blue4));
        colors.add(getResources().getColor(R.color.blue5));
        colors.add(getResources().getColor(R.color.blue6));

        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.6f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // Both the category label and the value are drawn outside their slice, joined to it by the
        // two-part value line set above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // PercentFormatter appends a percent sign to the values produced by setUsePercentValues.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        piechart.setData(data);

        // undo all highlights
        piechart.highlightValues(null);

        // Forces a redraw so the new data shows without waiting for another layout pass.
        piechart.invalidate();
    }

    /**
     * Sticky delivery on the posting thread means the last posted event reaches this method again
     * at each register call.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void stockIdEvent(HomeChangeEvent stockIdEvent) {
        // The event's contents are not read; any non-null event just reloads the current period.
        if (stockIdEvent != null) {
            marketdetail();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed fragment and its views; it must
        // match the register in initView.
        EventBus.getDefault().unregister(this);
    }
}
