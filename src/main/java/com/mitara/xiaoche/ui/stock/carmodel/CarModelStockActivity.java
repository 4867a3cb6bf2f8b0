/*
 * Shows one vehicle model's stock as a header built from intent extras and a paged,
 * status-filtered list, and lets the user delete the model or add stock to it. As the contract's
 * View, it starts every request through the presenter: swipe, resume and filter choice load a
 * first page, and the adapter's load-more asks for the next one. Replies come back through
 * setStockListData or setStockListFail, tagged with whether they answer a first page. The vehicle
 * id and the chosen status id are shared state that is sent with every list request.
 */
package com.mitara.xiaoche.ui.stock.carmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.StoreListAdapter;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.bean.SendCodeBean;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.ui.stock.addstock.AddStockActivity;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.Tools;
import com.mitara.xiaoche.weight.CommomDialog;
import com.mitara.xiaoche.weight.MoveView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing RequestLoadMoreListener lets the list adapter call back into onLoadMoreRequested
 * when the user scrolls to the end.
 */
public class CarModelStockActivity extends BaseActivity<CarModelStockPresenter> implements CarModelStockContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_order)
    TextView mToolbarOrder;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_carimage)
    ImageView mIvCarimage;
    @BindView(R.id.tv_carinfo)
    TextView mTvCarinfo;
    @BindView(R.id.tv_stock_keyong)
    TextView mTvStockKeyong;
    @BindView(R.id.tv_stock_num)
    TextView mTvStockNum;
    @BindView(R.id.ll_delete)
    LinearLayout mLlDelete;
    @BindView(R.id.tv_selecttime)
    TextView mTvSelecttime;
    @BindView(R.id.iv_open)
    ImageView mIvOpen;
    @BindView(R.id.ll_openselect)
    LinearLayout mLlOpenselect;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout mRefreshlayout;
    @BindView(R.id.moveview)
    MoveView moveview;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_nodata)
    View mTvNodata;
    private StoreListAdapter mAdapter;
    /**
     * Handed to the adapter once at construction; later pages go through the adapter's own
     * setNewData and addData calls.
     */
    private List<StockListBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Vehicle id from the "id" extra, used for list requests, for deletion and as the vehicle
     * passed to AddStockActivity.
     */
    private String mId;
    private String num;
    private String url;
    private String info;
    private String keyong;
    private View mSelectView;
    /**
     * Built on the first open of the filter and reused after that, together with mSelectView.
     */
    private PopupWindow selectPopupWindow;
    /**
     * Stays null until a filter option is tapped, and is then sent with every refresh and
     * load-more.
     */
    private String dicStatusDdId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_model_stock;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        // All five extras are read as strings, so the caller must put them as String values.
        mId = getIntent().getStringExtra("id");
        num = getIntent().getStringExtra("num");
        keyong = getIntent().getStringExtra("keyong");
        url = getIntent().getStringExtra("url");
        info = getIntent().getStringExtra("info");

        // Glide loads the image at the given url into the header image view.
        Glide.with(this).load(url).into(mIvCarimage);
        setTopView("车型库");

        mTvStockNum.setText(num + "辆");
        mTvStockKeyong.setText(keyong + "辆");
        mTvCarinfo.setText(info);

        // The draggable button opens AddStockActivity with state 0 and this vehicle's id under
        // Constant.VehicleId.
        moveview.setOnClickListen(view -> {
            Intent intent = new Intent(this, AddStockActivity.class);
            intent.putExtra("state", 0);
            intent.putExtra(Constant.VehicleId, mId);
            startActivity(intent);
        });

        initRecyclerView();
        initRefresh();

    }

    private void initRefresh() {
        mRefreshlayout.setColorSchemeResources(R.color.maincolor);
        // A swipe reloads from page 1 under the current filter.
        mRefreshlayout.setOnRefreshListener(() -> mPresenter.refresh(mId, dicStatusDdId));
    }

    private void initRecyclerView() {
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StoreListAdapter(R.layout.item_recycler_stocklist, mDatas, this);
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void setStockListData(StockListBean bean, boolean isRefresh) {
        // Both indicators are stopped first, whatever the reply code, because either a swipe or a
        // filter choice may have started one.
        mRefreshlayout.setRefreshing(false);
        loading.dismiss();
        // Only code 0 updates the list and code 1 hands off to Tools.showOtherLoginDialog; any
        // other code leaves the list as it was.
        if (bean.getCode() == 0) {
            if (isRefresh) {
                mAdapter.setNewData(bean.getData());
                // Resets the load-more footer so that reaching the end of this new first page can
                // start a new load.
                mAdapter.loadMoreComplete();
                // A first page shorter than the page size of 10 (or none, as an absent list is set
                // as an empty one) means nothing follows, so load-more is ended at once.
                if (mAdapter.getData().size() < 10) {
                    mAdapter.loadMoreEnd(false);
                }
                // The no-data view is toggled only on a first page, so an empty later page never
                // hides the rows already shown.
                if (mAdapter.getData().size() == 0) {
                    mTvNodata.setVisibility(View.VISIBLE);
                } else {
                    mTvNodata.setVisibility(View.GONE);
                }
            } else {
                if (bean.getData() != null) {
                    mAdapter.addData(bean.getData());
                }
                // Only a full page of 10 keeps load-more open; for example, a third page with 4
                // rows, or with no list, ends it.
                if (bean.getData() != null && 10 <= bean.getData().size()) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(false);
                }
            }
        } else if (bean.getCode() == 1) {
            Tools.showOtherLoginDialog(this);
        }
    }

    @Override
    public void setStockListFail(boolean isRefresh) {
        mRefreshlayout.setRefreshing(false);
        loading.dismiss();
        // A failed first page keeps whatever rows were already shown, and only a failed next page
        // marks the footer.
        if (!isRefresh) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void setDelVehicle(SendCodeBean bean) {
        // On success the screen closes; on any other code the server's message is shown in a
        // toast.
        if (bean.getCode() == 0) {
            ToastUtils.showShort("删除成功");
            finish();
        } else {
            ToastUtils.showShort(bean.getMessage());
        }
    }

    @OnClick({R.id.ll_delete, R.id.ll_openselect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_delete:
                // The delete request is sent only when the dialog reports confirm; cancelling does
                // nothing.
                CommomDialog deleteDialog = new CommomDialog(this, true, "是否删除该车款", (dialog, confirm) -> {
                    if (confirm) {
                        mPresenter.getDelVehicle(mId);
                    }
                });
                deleteDialog.setNegativeButton("取消").setPositiveButton("删除").show();
                break;
            case R.id.ll_openselect:
                //三角动画+显示pop
                animationIvOpen();
                // The arrow is turned before the popup opens, and the popup's dismiss listener
                // turns it back.
                showPupowindow();
                break;
        }
    }

    /**
     * 指示器动画
     */
    private void animationIvOpen() {
        // Turns the arrow from 0 to 180 degrees about its own centre over 200 ms; setFillAfter
        // keeps it turned until animationIvClose runs.
        RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(200);
        mIvOpen.startAnimation(animation);
    }

    private void animationIvClose() {
        // Runs the same turn in reverse, from 180 back to 0, so the arrow ends where it started.
        RotateAnimation animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(200);
        mIvOpen.startAnimation(animation);
    }

    /**
     * 选择库存状态popupwindow
     */
    @SuppressLint("NewApi")
    private void showPupowindow() {
        if (selectPopupWindow == null) {
            mSelectView = LayoutInflater.from(this).inflate(R.layout.stock_select_window, null);
            // The last argument makes the popup focusable, so it takes input while open and,
            // together with outside touch, closes when the user taps beside it.
            selectPopupWindow = new PopupWindow(mSelectView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        selectPopupWindow.setOutsideTouchable(true);
        selectPopupWindow.setTouchable(true);
        // 设置阴影
        selectPopupWindow.setElevation(20);

        // Anchored just below the filter row that opened it.
        selectPopupWindow.showAsDropDown(mLlOpenselect);

        // The six option views are looked up again on each opening and given fresh listeners,
        // which replace the ones set the last time.
        TextView select1 = mSelectView.findViewById(R.id.select1);
        TextView select2 = mSelectView.findViewById(R.id.select2);
        TextView select3 = mSelectView.findViewById(R.id.select3);
        TextView select4 = mSelectView.findViewById(R.id.select4);
        TextView select5 = mSelectView.findViewById(R.id.select5);
        TextView select6 = mSelectView.findViewById(R.id.select6);

        // Each option binds one fixed status id; a tap stores it and reloads the list.
        setOnSelectClick(select1, "");
        setOnSelectClick(select2, "STOCK_STATYA_0000");
        setOnSelectClick(select3, "STOCK_STATYA_0001");
        setOnSelectClick(select4, "STOCK_STATYA_0002");
        setOnSelectClick(select5, "STOCK_STATYA_0003");
        setOnSelectClick(select6, "STOCK_STATYA_0004");
        // This fires on every close, whether from an option tap or an outside touch, so the arrow
        // always turns back.
        selectPopupWindow.setOnDismissListener(() -> animationIvClose());


    }


    private void setOnSelectClick(TextView view, String statusId) {
        view.setOnClickListener(v -> {
            // Stored before the request so that later swipes, resumes and load-mores keep the same
            // filter.
            dicStatusDdId = statusId;
            // The filter row then shows the label of the chosen option.
            mTvSelecttime.setText(view.getText().toString());
            selectPopupWindow.dismiss();
            // The loading dialog shown here is closed by setStockListData or setStockListFail.
            loading.show();
            mPresenter.getStockListData(mId, dicStatusDdId);
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the next page with the same vehicle and the filter currently held.
        mPresenter.loadMore(mId, dicStatusDdId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including the first display and each return from
        // AddStockActivity.
        mPresenter.refresh(mId, dicStatusDdId);
    }
}
