/*
 * A one-screen dialog that lists stock entries and lets the user pick one of them, then hands the
 * list back or asks for a new entry. The caller gives the entries and a listener to the
 * constructor. onCreate inflates the layout, binds the views and then builds the list, in that
 * order. Tapping a row marks it as the only selected entry. Submit and "new" are passed to the
 * listener, and cancel simply closes the dialog. notifyDataSetChanged replaces the entries later,
 * for example after a new one is created, and shows an empty-state view when there are none.
 */
package com.mitara.xiaoche.weight;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.BidingStockAdapter;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class BidingStockDialog extends AlertDialog implements View.OnClickListener {

    RecyclerView mRecyclerview;

    private View ll_nodata;
    private List<StockListBean.DataBean> mDatas = new ArrayList<>();
    private TextView mTv_cancel;
    private TextView mTv_submit;
    private OnSubmitClickLinsenter mOnSubmitClickLinsenter;
    private BidingStockAdapter mAdapter;
    private View mLl_creatstock;
    private Activity mActivity;

    public BidingStockDialog(Activity context, List<StockListBean.DataBean> datas, OnSubmitClickLinsenter onSubmitClickLinsenter) {
        super(context);
        mActivity = context;
        mOnSubmitClickLinsenter = onSubmitClickLinsenter;
        // The caller's list replaces the empty default list and is what the adapter is built on in
        // initRecyclerView.
        mDatas = datas;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_bidingstock);
        // AlertDialog sets this flag when it finds no editable view, which keeps the soft keyboard
        // hidden; clearing it lets input views in the custom layout bring up the keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // initView must run first because initRecyclerView uses mRecyclerview and ll_nodata.
        initView();
        initRecyclerView();
    }

    private void initView() {
        mRecyclerview = findViewById(R.id.recyclerview);
        mLl_creatstock = findViewById(R.id.ll_creatstock);
        mTv_cancel = findViewById(R.id.tv_cancel);
        mTv_submit = findViewById(R.id.tv_submit);
        ll_nodata = findViewById(R.id.ll_nodata);
        mLl_creatstock.setOnClickListener(this);
        mTv_cancel.setOnClickListener(this);
        mTv_submit.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // The cast requires the RecyclerView's parent in dialog_order_bidingstock to be a
        // RelativeLayout. The params object is changed in place before the first layout pass, so
        // the list is capped at one third of the screen, for example 640 px on a 1920 px screen.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRecyclerview.getLayoutParams();
        params.height = Tools.getScreenhight(mActivity) / 3;
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new BidingStockAdapter(R.layout.item_biding_stock, mActivity, mDatas);
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every flag is cleared, then only the tapped row is set, so at
                // most one entry is selected after each tap.
                for (StockListBean.DataBean dataBean : mAdapter.getData()) {
                    dataBean.setSelect(false);
                }
                mAdapter.getData().get(position).setSelect(true);
                mAdapter.notifyDataSetChanged();
            }
        });

        if (mAdapter.getData().size() == 0) {
            ll_nodata.setVisibility(View.VISIBLE);
        } else {
            ll_nodata.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_creatstock:
                if (mOnSubmitClickLinsenter != null) {
                    mOnSubmitClickLinsenter.clickNew(this);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_submit:
                if (mOnSubmitClickLinsenter != null) {
                    // The whole list goes to the listener, with the select flags set by taps, not
                    // only the chosen entry; the dialog stays open unless the listener closes it.
                    mOnSubmitClickLinsenter.clickSubmit(this, mAdapter.getData());
                }
                break;
        }
    }

    /**
     * 刷新库存
     */
    public void notifyDataSetChanged(List<StockListBean.DataBean> datas) {
        // Only call this after onCreate, since mAdapter is created there.
        mAdapter.setNewData(datas);
        if (mAdapter.getData().size() == 0) {
            ll_nodata.setVisibility(View.VISIBLE);
        } else {
            ll_nodata.setVisibility(View.GONE);
        }
        // This jumps to the last entry, where a newly added entry would appear.
        mRecyclerview.scrollToPosition(mAdapter.getData().size() - 1);
    }

    public interface OnSubmitClickLinsenter {
        void clickSubmit(BidingStockDialog dialog, List<StockListBean.DataBean> datas);

        void clickNew(BidingStockDialog dialog);
    }
}
