/*
 * Shows a paged list of completed orders, filtered by a period chosen from a drop-down popup.
 * initView registers with EventBus, sets up the list and pull-to-refresh, then requests the first
 * page with an empty period. A refresh gesture, a period choice and a sticky HomeChangeEvent each
 * call presenter.refresh with the current mMonth; the adapter's load-more callback calls loadMore.
 * Replies arrive in setRecordData, which replaces or appends rows and sets the load-more state.
 */
package com.mitara.xiaoche.ui.check.record;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.RecordAdapter;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.bean.HomeChangeEvent;
import com.mitara.xiaoche.bean.RecordBean;
import com.mitara.xiaoche.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordFragment extends BaseFragment<RecordPresenter> implements RecordContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_selecttime)
    TextView mTvSelecttime;
    @BindView(R.id.iv_open)
    ImageView mIvOpen;
    @BindView(R.id.ll_openselect)
    LinearLayout mLlOpenselect;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout mRefreshlayout;
    @BindView(R.id.tv_nodata)
    View mTvNodata;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // A sticky HomeChangeEvent that was already posted is delivered during register, so a
        // refresh can go out before the first load. onDestroy undoes the registration.
        EventBus.getDefault().register(this);
        hideLoading();
        initRecyclerView();
        initRefreshLayout();
        mPresenter.getcompletedorderlist(mMonth);
    }

    private void initRefreshLayout() {
        mRefreshlayout.setColorSchemeResources(R.color.maincolor);
        mRefreshlayout.setOnRefreshListener(() -> {
            mPresenter.refresh(mMonth);
            // The spinner stops as soon as the request is sent, not when the data arrives.
            mRefreshlayout.setRefreshing(false);
        });

    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RecordAdapter(R.layout.item_recyclerview_record,mDatas,getContext());
        recyclerview.setAdapter(mAdapter);
        // Passing recyclerview lets the adapter fire loadMore when the list is scrolled to its
        // end.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.loadMore(mMonth), recyclerview);

    }

    @OnClick({R.id.ll_openselect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_openselect:
                animationIvOpen();
                showPupowindow();
                break;
        }
    }

    private PopupWindow selectPopupWindow;
    private View mSelectView;
    /**
     * The popup and its view are built once and reused. Each showing sets the flags again and
     * rebinds the five options.
     */
    @SuppressLint("NewApi")
    private void showPupowindow() {
        if (selectPopupWindow == null){
            mSelectView = LayoutInflater.from(getContext()).inflate(R.layout.select_window,null);
            // The last argument makes the popup focusable, so a touch outside or the back key
            // dismisses it. The dismiss listener then turns the arrow back.
            selectPopupWindow = new PopupWindow(mSelectView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        }
        selectPopupWindow.setOutsideTouchable(true);
        selectPopupWindow.setTouchable(true);
        selectPopupWindow.setElevation(20);
        selectPopupWindow.showAsDropDown(mLlOpenselect);
        TextView select1 = mSelectView.findViewById(R.id.select1);
        TextView select2 = mSelectView.findViewById(R.id.select2);
        TextView select3 = mSelectView.findViewById(R.id.select3);
        TextView select4 = mSelectView.findViewById(R.id.select4);
        TextView select5 = mSelectView.findViewById(R.id.select5);
        // The option strings become mMonth and are sent as the filter: the first option sends an
        // empty string, the others send 1, 3, 6 and 12.
        setOnSelectClick(select1,"");
        setOnSelectClick(select2,"1");
        setOnSelectClick(select3,"3");
        setOnSelectClick(select4,"6");
        setOnSelectClick(select5,"12");
        selectPopupWindow.setOnDismissListener(() -> {
            animationIvClose();

        });
    }

    /**
     * Choosing an option shows its label in the header, stores its value, restarts paging at page
     * 1 and closes the popup.
     */
    private void setOnSelectClick(TextView textView, String month) {
        textView.setOnClickListener(view -> {
            mTvSelecttime.setText(textView.getText().toString());
            mMonth = month;
            mPresenter.refresh(mMonth);
            selectPopupWindow.dismiss();
        });
    }

    /**
     * Turns the arrow 180 degrees about its centre in 200 ms. setFillAfter keeps it turned until
     * animationIvClose rotates it back.
     */
    private void animationIvOpen() {
        RotateAnimation rotateAnimation = new RotateAnimation(0,180, Animation.RELATIVE_TO_SELF,0.5f,Animation
                .RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        mIvOpen.startAnimation(rotateAnimation);
    }
    private void animationIvClose() {
        RotateAnimation rotateAnimation = new RotateAnimation(180,0, Animation.RELATIVE_TO_SELF,0.5f,Animation
                .RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        mIvOpen.startAnimation(rotateAnimation);
    }


    /**
     * mMonth starts empty, the same value the first option sends.
     */
    List<RecordBean.DataBean> mDatas = new ArrayList<>();
    private RecordAdapter mAdapter;
    String mMonth = "";
    @Override
    public void setRecordData(RecordBean bean,boolean isRefresh) {
        hideLoading();
        // Code 0 carries data and code 1 opens the other-login dialog. Any other code leaves the
        // list unchanged.
        if (bean.getCode() == 0) {
            if (isRefresh){
                mAdapter.setNewData(bean.getData());
                mAdapter.loadMoreComplete();
                // The presenter asks for 10 rows per page, so a refresh that returns fewer has no
                // next page. For example, 7 rows switch load-more off at once.
                if (bean.getData().size() < 10){
                    mAdapter.loadMoreEnd(false);
                }
                // With no period chosen, an empty result also hides the selector. With a period
                // chosen, the selector stays visible so another period can be picked.
                if (TextUtils.isEmpty(mMonth)){
                    if (bean.getData().size() == 0){
                        mLlOpenselect.setVisibility(View.GONE);
                        mTvNodata.setVisibility(View.VISIBLE);
                    }else{
                        mLlOpenselect.setVisibility(View.VISIBLE);
                        mTvNodata.setVisibility(View.GONE);
                    }
                }else {
                    if (bean.getData().size() == 0){
                        mTvNodata.setVisibility(View.VISIBLE);
                    }else{
                        mTvNodata.setVisibility(View.GONE);
                    }
                }
            }else {
                // A full page of 10 rows keeps load-more on. Fewer rows, or a null list, end
                // paging.
                mAdapter.addData(bean.getData());
                if (bean.getData() != null && bean.getData().size() >= 10){
                    mAdapter.loadMoreComplete();
                }else{
                    mAdapter.loadMoreEnd(false);
                }
            }

        }else if (bean.getCode() == 1){
            Tools.showOtherLoginDialog(getActivity());
        }
    }

    @Override
    public void loadMoreFail() {
        // Puts the adapter in its retry state after the presenter has rolled its page number back.
        mAdapter.loadMoreFail();
    }

    /**
     * Sticky delivery means an event posted before registration still arrives. POSTING runs the
     * refresh on the posting thread.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.POSTING)
    public void stockIdEvent(HomeChangeEvent event){
        if (event != null){
            mPresenter.refresh(mMonth);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
