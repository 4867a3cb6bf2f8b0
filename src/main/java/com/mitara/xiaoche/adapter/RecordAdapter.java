/*
 * Binds each record item to one list row: order number, a customer line, car names, purchase and
 * sale dates and total profit, plus a collapsible panel with five profit parts and a horizontal
 * bar chart of them. convert fills the views and rebuilds the chart from the item's chart data. It
 * also restores the panel and arrow to match item.isOpen(), because rows are reused across items.
 * A click on ll_detials_open flips that flag and runs a height animation on the panel and a
 * 180-degree rotation on the arrow. mHiddenViewMeasuredHeight is set in convert and read by the
 * state reset and by animateOpen, so convert must run before any open animation.
 */
package com.mitara.xiaoche.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.RecordBean;
import com.mitara.xiaoche.utils.CalendarFormatUtils;
import com.mitara.xiaoche.utils.Tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the pie chart's value-selection listener once initPieChart registers it; both callbacks
 * have empty bodies.
 */
public class RecordAdapter extends BaseQuickAdapter<RecordBean.DataBean, FinalViewHolder> implements OnChartValueSelectedListener{
    /**
     * Kept for resource lookups such as colors, dimensions and display density.
     */
    Context mContext;
    private float                                               mDensity;    //屏幕密度
    /**
     * Full panel height in pixels, 150 dp rounded to nearest: at density 3.0 this gives (int)(450
     * + 0.5) = 450.
     */
    private int                                                 mHiddenViewMeasuredHeight;

    OnOpenDetials                                              mOnOpenDetials;
    /**
     * Callback that takes an adapter position; set through setOnOpenDetials.
     */
    public interface OnOpenDetials{
         void onOpen(int position);
    }
    /**
     * The context is stored for resource access; the data list goes straight to BaseQuickAdapter.
     */
    public RecordAdapter(int layoutResId, @Nullable List<RecordBean.DataBean> data,Context context) {
        super(layoutResId, data);
        mContext = context;

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(FinalViewHolder helper, RecordBean.DataBean item) {
        mDensity = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds rather than truncates: at density 1.5 the value is
        // 225.5, which becomes 225, or 226 when the product has a fraction of .5 or more.
        mHiddenViewMeasuredHeight = (int) (150 * mDensity + 0.5);

        //主界面显示的内容
        TextView tv_num = helper.getViewById(R.id.tv_ordernum);
        //是否展开
        ImageView iv_colse = helper.getViewById(R.id.iv_colse);
        TextView tv_info = helper.getViewById(R.id.tv_info);
        TextView tv_brand = helper.getViewById(R.id.tv_brand);
        TextView tv_audi = helper.getViewById(R.id.tv_audi);
        TextView tv_type = helper.getViewById(R.id.tv_type);
        TextView tv_purchase_time = helper.getViewById(R.id.tv_purchase_time);
        TextView tv_sale_time = helper.getViewById(R.id.tv_sale_time);
        TextView tv_profit = helper.getViewById(R.id.tv_profit);
        //展开对话框显示的内容
        TextView tv_profit2 =helper.getViewById(R.id.tv_profit2);
        TextView tv_profit3 =helper.getViewById(R.id.tv_profit3);
        TextView tv_profit4 =helper.getViewById(R.id.tv_profit4);
        TextView tv_profit5 =helper.getViewById(R.id.tv_profit5);
        TextView tv_profit6 =helper.getViewById(R.id.tv_profit6);
        PieChart pieChart = helper.getViewById(R.id.piechart);
        HorizontalBarChart horizontalBarChart = helper.getViewById(R.id.horizontalBarChart);
        LinearLayout ll_detials = helper.getViewById(R.id.ll_detials2);
        LinearLayout ll_detials_open = helper.getViewById(R.id.ll_detials_open);
        LinearLayout ll_caigou = helper.getViewById(R.id.ll_caigou);

        // Only a customSex of 0 shows 女; every other value shows 男.
        String Sex = item.getCustomSex()==0?"女":"男";
        tv_num.setText("订单编号   "+item.getOrderId()+"");
        tv_info.setText(item.getCustomName()+","+Sex+","+item.getCustomPhone());
        tv_brand.setText(item.getBrandName());
        tv_audi.setText(item.getCarName());
        tv_type.setText(item.getCarModelName());
        if (item.getStockcreateTime()==0){
            ll_caigou.setVisibility(View.GONE);
        }else {
            ll_caigou.setVisibility(View.VISIBLE);
        }
        tv_purchase_time.setText(CalendarFormatUtils.getDate(item.getStockcreateTime()));
        tv_sale_time.setText(CalendarFormatUtils.getDate(item.getOrdercreateTime()));
        tv_profit.setText(item.getAllprofit()+"万元");
        //隐藏内容
        tv_profit2.setText(item.getChart().getCarprofit()+"万元");
        tv_profit3.setText(item.getChart().getMountprofit()+"万元");
        tv_profit4.setText(item.getChart().getInsureprofit()+"万元");
        tv_profit5.setText(item.getChart().getLoanprofit()+"万元");
        tv_profit6.setText(item.getChart().getOtherprofit()+"万元");

        // The chart is rebuilt on every bind because a recycled row's chart still holds the
        // previous item's data.
        initBarChart(horizontalBarChart,item);

        // A reused row shows this item's open state, not the one its last item left behind.
        ll_detials.getLayoutParams().height = mHiddenViewMeasuredHeight;
        ll_detials.setVisibility(item.isOpen() ? View.VISIBLE : View.GONE);
        // clearAnimation drops any fill-after rotation left by the previous item, so closed rows
        // show the arrow at 0 degrees; open rows replay the 0 to 180 rotation and end at 180.
        iv_colse.clearAnimation();
        if (item.isOpen()) {
            animationIvOpen(iv_colse);
        }

        // The handler captures this bind's item and views. Because the flag lives on the item, the
        // open state survives scrolling and rebinding. Closing sets the flag before the animation
        // ends.
        ll_detials_open.setOnClickListener(v -> {

            if (!item.isOpen()) {//实现展开
                item.setOpen(true);
                animationIvOpen(iv_colse);
                animateOpen(ll_detials);
            } else {
                item.setOpen(false);
                animateClose(ll_detials);
                animationIvClose(iv_colse);
            }

        });

    }
//柱状图设置
    private void initBarChart(HorizontalBarChart mBarChart, RecordBean.DataBean dataBean) {
        BarData mBarData = new BarData();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        // Labels and values share indexes 0 to 4, so each label at xValues[i] describes
        // yValues.get(i); reordering one list without the other mislabels the bars.
        String xValues[] = new String[] {"其他利润","贷款利润","保险利润","装潢利润","车价利润"};
        List<Float> yValues = new ArrayList<>();
        // Profits are stored in units of 10,000 yuan and scaled to yuan to match the "单位:元"
        // description: 1.5 becomes 15000.
        yValues.add(dataBean.getChart().getOtherprofit()*10000);
        yValues.add(dataBean.getChart().getLoanprofit()*10000);
        yValues.add(dataBean.getChart().getInsureprofit()*10000);
        yValues.add(dataBean.getChart().getMountprofit()*10000);
        yValues.add(dataBean.getChart().getCarprofit()*10000);
        // Y轴最小值取最小利润，但不大于0
        float axisMinimum = Collections.min(yValues);
        if (axisMinimum>0){
            axisMinimum = 0;
        }
        for (int i = 0; i < yValues.size(); i++) {
            barEntries.add(new BarEntry(i, yValues.get(i)));
        }

        //创建bardataset
        BarDataSet barDataSet = new BarDataSet(barEntries, "acid1");
        barDataSet.setHighLightColor(Color.rgb(255, 0, 0));
        mBarData.addDataSet(barDataSet);
        mBarData.setDrawValues(true);
        //设置柱状图的宽度
        mBarData.setBarWidth(0.4f);
        //柱状图顶部数字颜色
        mBarData.setValueTextColor(Color.BLACK);
        //顶部字体大小
        mBarData.setValueTextSize(Tools.dpTopx(mContext,4));
        mBarChart.setNoDataText("无数据");
        mBarChart.setGridBackgroundColor(mContext.getResources().getColor(R.color.white));
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.gray_999));
        xAxis.setTextSize(mContext.getResources().getDimension(R.dimen.dp_3));
        //避免首尾标签被裁剪
        xAxis.setAvoidFirstLastClipping(true);
        //取消竖向分割线
        xAxis.setDrawGridLines(false);
        //X轴位于底部的实线
        xAxis.setDrawAxisLine(true);
        //显示轴标签
        xAxis.setDrawLabels(true);

        //x轴介绍设置，5个
        xAxis.setLabelCount(xValues.length);
        // The formatter indexes xValues by truncating the axis value, so it requires every label
        // position to fall in 0 to 4; a value outside that range throws
        // ArrayIndexOutOfBoundsException.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return xValues[(int)value];
            }
        });
        YAxis axisLeft = mBarChart.getAxisLeft();
        // Without this minimum the axis would follow the library's own range; setting it to the
        // clamped value keeps zero or the lowest loss as the left edge.
        axisLeft.setAxisMinimum(axisMinimum);
        //在图表中显示网格
        axisLeft.setDrawGridLines(true);
        //显示y轴
        axisLeft.setDrawAxisLine(true);
        axisLeft.setTextColor(mContext.getResources().getColor(R.color.gray_999));
        //禁用右边Y轴
        mBarChart.getAxisRight().setEnabled(false);
        mBarChart.setData(mBarData);
        mBarChart.getLegend().setEnabled(false);
        //描述
        mBarChart.getDescription().setEnabled(true);
        mBarChart.getDescription().setText("单位:元");
        mBarChart.setNoDataText("沒有數據");
        //不能缩放
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawGridBackground(false);
        //设置动画效果
        mBarChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);


    }

    // 以下方法可以拿来做张开展开效果
    private void animateOpen(final View v) {
        // The view is made visible before the height grows from 0 to mHiddenViewMeasuredHeight;
        // otherwise the animation would run on a GONE view and nothing would show.
        v.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(v, 0, mHiddenViewMeasuredHeight);
        animator.start();
    }
    private void animateClose(final View v) {
        // The animation starts from the current on-screen height, so a close that interrupts an
        // opening panel shrinks from where it stands. GONE is set only in onAnimationEnd, so the
        // shrink stays visible.
        int origHeight = v.getHeight();
        ValueAnimator animator = createDropAnimator( v, origHeight, 0 );
        animator.addListener( new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation){
                v.setVisibility(View.GONE);
            }
        } );
        animator.start();
    }
    private void animationIvOpen( ImageView iv_colsed ) {
        // The rotation pivots on the icon's centre (0.5, 0.5 relative to itself) and lasts 200 ms;
        // setFillAfter keeps the icon at 180 degrees after it ends.
        RotateAnimation rotateAnimation = new RotateAnimation( 0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f );
        rotateAnimation.setFillAfter( true );
        rotateAnimation.setDuration( 200 );
        iv_colsed.startAnimation( rotateAnimation );
    }
    private void animationIvClose( ImageView iv_colsed ) {
        // This is the mirror of animationIvOpen: it rotates from 180 back to 0 and holds the final
        // angle.
        RotateAnimation rotateAnimation = new RotateAnimation( 180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f );
        rotateAnimation.setFillAfter( true );
        rotateAnimation.setDuration( 200 );
        iv_colsed.startAnimation( rotateAnimation );
    }
    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        // On each frame the animated int is written into layoutParams.height and set again, which
        // triggers a relayout. From 0 to 450 the panel passes through intermediate heights until
        // it reaches 450.
        ValueAnimator animator = ValueAnimator.ofInt( start, end );
        animator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate( ValueAnimator animation )
            {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams( layoutParams );
            }
        } );
        return animator;
    }

    private void initPieChart(PieChart pieChart,RecordBean.DataBean dataBean){
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 5, 5, 5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawCenterText(true);
        //设置饼形图类型字体颜色
         pieChart.setEntryLabelColor(mContext.getResources().getColor(R.color.textcolor));
        pieChart.setRotationAngle(0);
        pieChart.setDrawEntryLabels(true);
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setEntryLabelTextSize(10f);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setDrawHoleEnabled(false);
        pieChart.setOnChartValueSelectedListener(this);
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Only nonzero profit parts become slices, in the order car, decoration, insurance, loan,
        // other; if all are zero the entry list is empty.
        if (dataBean.getChart().getCarprofit()!=0){
            entries.add(new PieEntry(dataBean.getChart().getCarprofit(), "车价"));
        }
        if (dataBean.getChart().getMountprofit()!=0){
            entries.add(new PieEntry(dataBean.getChart().getMountprofit(), "装潢"));
        }
        if (dataBean.getChart().getInsureprofit()!=0){
            entries.add(new PieEntry(dataBean.getChart().getInsureprofit(), "保险"));
        }
        if (dataBean.getChart().getLoanprofit()!=0){
            entries.add(new PieEntry(dataBean.getChart().getLoanprofit(), "贷款"));
        }
        if (dataBean.getChart().getOtherprofit()!=0){
            entries.add(new PieEntry(dataBean.getChart().getOtherprofit(), "其他"));
        }
        setData(pieChart,entries);
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        // The legend's alignment and orientation are set, then the legend is disabled.
        l.setEnabled(false);

    }

    private void setData(PieChart chart, ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries,"");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
// The six colors are applied to slices by index and cycle if there are more entries; there are at
// most five, so each slice gets a distinct blue.
List<Integer> colors = new ArrayList<>();
colors.add(mContext.getResources().getColor(R.color.blue1));
colors.add(mContext.getResources().getColor(R.color.blue2));
colors.add(mContext.getResources().getColor(R.color.blue3));
colors.add(mContext.getResources().getColor(R.color.blue4));
colors.add(mContext.getResources().getColor(R.color.blue5));
colors.add(mContext.getResources().getColor(R.color.blue6));
        dataSet.setColors(colors);

        //Y值偏移量
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        //线与饼形图的长度
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);

        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // Together with setUsePercentValues, each slice shows its share of the total: a car profit
        // of 3 and a loan profit of 1 appear as 75 and 25 percent.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        chart.invalidate();
    }

    /**
     * Selecting a slice or clearing the selection changes nothing beyond the chart's own
     * highlight.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Replaces any listener set before.
     */
    public void setOnOpenDetials(OnOpenDetials onOpenDetials) {
        mOnOpenDetials = onOpenDetials;
    }
}
