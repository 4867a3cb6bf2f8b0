/*
 * A side panel that lists the car series of one brand and opens the model screen for the series
 * the user taps. The constructor binds the brand header, starts the network request for the series
 * and sets up size, animation and touch handling. The request is asynchronous: it fills mCarList
 * and attaches a new adapter when it returns, so the list can be empty at first. A row tap builds
 * the intent from three sources: the caller's map, the brand and the tapped row. A rightward swipe
 * on the list closes the panel.
 */
package com.mitara.xiaoche.weight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.PopAdapter;
import com.mitara.xiaoche.bean.BrandListBean;
import com.mitara.xiaoche.bean.CarListByBrandIdBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.ui.activity.Carmodel.CarModelActivity;
import com.mitara.xiaoche.utils.RxSchedulers;
import com.mitara.xiaoche.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarListPopupWindow extends PopupWindow {

    private View mMenuView;
    private ListView mListView;
    private String mDicVehicleStandardDdId;
    private Context mContext;
    private BrandListBean.DataBean.ContentBean mBrand;
    private List<CarListByBrandIdBean.DataBean> mCarList = new ArrayList<>();
    /**
     * This must hold "dicVehicleStandardDdId" and "dicVehicleStandardDd"; both are forwarded
     * unchanged to CarModelActivity.
     */
    private HashMap<String, String> mHashMap;
    private boolean isFromOrder;

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public CarListPopupWindow(Activity context, String dicVehicleStandardDdId, boolean isFromorder, BrandListBean.DataBean.ContentBean brand, HashMap<String, String> map) {

        mBrand = brand;
        mContext = context;
        mHashMap = map;
        mDicVehicleStandardDdId = dicVehicleStandardDdId;
        isFromOrder = isFromorder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_carlist, null);

        mListView = mMenuView.findViewById(R.id.listview);
        TextView tv_title = mMenuView.findViewById(R.id.titlt_tv);
        ImageView iv_carpic = mMenuView.findViewById(R.id.iv_chexi);

        // brand must not be null. It supplies the header image and name, and its sid is used for
        // the request.
        Glide.with(context).load(brand.getImage_url()).into(iv_carpic);
        tv_title.setText(brand.getName());
        // The request starts before the window is configured; mListView is already bound here, so
        // the callback has a list to fill.
        getCarListByBrandId();

        // 设置pop的view
        setContentView(mMenuView);
        // 设置宽度
        setWidth((Tools.getScreenWidth((Activity) mContext) * 2) / 3);
        // 设置高度
        setHeight(context.getWindowManager().getDefaultDisplay().getHeight() - Tools.getZhuangtaiHeight(context) - Tools.dpTopx(context, 45));
        // 设置可获取焦点
        setFocusable(true);
        setElevation(30);
        // 设置动画效果
        setAnimationStyle(R.style.style_popwin_righttoleft);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setOutsideTouchable(false);
        setTouchable(true);
        // The later call wins, so the window ends up not focusable.
        setFocusable(false);
        // 拦截窗口外的触摸事件
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches outside the window are consumed here, so they do not reach the window's
                // default handling.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });

        /**
         * 列表点击事件
         */
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent carmodelIntent = new Intent(mContext, CarModelActivity.class);
                // The standard id and name come from the caller's map, the brand comes from
                // mBrand, and the series comes from the tapped row.
                carmodelIntent.putExtra("dicVehicleStandardDdId", mHashMap.get("dicVehicleStandardDdId"));
                carmodelIntent.putExtra("dicVehicleStandardDd", mHashMap.get("dicVehicleStandardDd"));
                carmodelIntent.putExtra("brandId", mBrand.getSid());
                carmodelIntent.putExtra("brandName", mBrand.getName());
                // The index i is used directly on mCarList, which is the same list the adapter was
                // built on, so rows and entries line up.
                carmodelIntent.putExtra("carId", mCarList.get(i).getSid());
                carmodelIntent.putExtra("carName", mCarList.get(i).getName());
                carmodelIntent.putExtra("isFromOrder", isFromOrder);
                // The host activity's flags are forwarded with false as the default, so the next
                // screen learns where the flow started.
                carmodelIntent.putExtra("isFromStock", ((Activity) mContext).getIntent().getBooleanExtra("isFromStock", false));
                carmodelIntent.putExtra("isFromType", ((Activity) mContext).getIntent().getBooleanExtra("isFromType", false));
                mContext.startActivity(carmodelIntent);
                dismiss();
            }
        });

        // One-element arrays let the anonymous listener keep the touch-down position between
        // events.
        final float[] downX = new float[1];
        final float[] downY = new float[1];
        final float[] upX = new float[1];
        final float[] upY = new float[1];
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                float x = motionEvent.getX(); // X轴距离
                float y = motionEvent.getY(); // Y轴距离
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 当手指按下的时候
                        downX[0] = x;
                        downY[0] = y;

                        break;
                    case MotionEvent.ACTION_UP:
                        // 当手指抬起的时候
                        upX[0] = x;
                        upY[0] = y;
                        // A swipe is only judged when the touch-down position is non-zero on both
                        // axes.
                        if ((downX[0] != 0) && (downY[0] != 0)) {
                            if (downX[0] - upX[0] > 100) {
                                System.out.println("向左滑动");
                            }
                            float distance_y = downY[0] - upY[0];
                            // 右滑（原先在左边，向右滑动）
                            if (upX[0] - downX[0] > 100 && Math.abs(distance_y) < 200) {
                                dismiss();
                            }
                        }

                    default:
                        break;
                }
                // Returning false lets the ListView still scroll and report item clicks.
                return false;
            }
        });
    }

    @Override
    public void setTouchInterceptor(View.OnTouchListener l) {
        super.setTouchInterceptor(l);
    }

    @SuppressLint("CheckResult")
    private void getCarListByBrandId() {
        RetrofitManager.create(ApiServer.class).getCarListByBrandId(
                mDicVehicleStandardDdId,
                mBrand.getSid())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(res -> {
                    // The old entries are cleared first, so a repeated request does not add
                    // duplicates.
                    mCarList.clear();
                    mCarList.addAll(res.getData());
                    PopAdapter adapter = new PopAdapter(mContext, mCarList);
                    mListView.setAdapter(adapter);

                }, e -> {
                    ToastUtils.showShort(R.string.network_error);
                });
    }


}
