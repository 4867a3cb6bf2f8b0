/*
 * Shows the member's sales team as a four-column grid and opens AddSalesActivity to add or edit
 * entries. initView sets up the adapter over mDatas and asks the presenter for the team.
 * setSalesByMemberId refills the list and appends one blank entry after the real ones. Tapping any
 * tile opens the editor with request code 0, and a result code of 1 from it triggers a fresh
 * fetch.
 */
package com.mitara.xiaoche.ui.helper;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.HelperSalesAdapter;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.bean.SalesByMemberIdBean;

import java.util.ArrayList;
import java.util.List;

public class HelperActivity extends BaseActivity<HelperPresenter> implements HelperContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_order)
    TextView mToolbarOrder;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private HelperSalesAdapter mAdapter;
    /**
     * Passed to the adapter and edited in place; setSalesByMemberId follows each change with
     * notifyDataSetChanged.
     */
    List<SalesByMemberIdBean.DataBean> mDatas = new ArrayList<>();

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTopView("销售团队");
        initRecyclerView();
        mPresenter.getSalesByMemberId();
    }

    private void initRecyclerView() {
        mRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new HelperSalesAdapter(R.layout.item_recycler_sales, mDatas, this);
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_helper;
    }

    @Override
    public void setSalesByMemberId(SalesByMemberIdBean bean) {
        if (bean.getCode() == 0) {
            // Clearing before adding keeps repeated fetches, such as the one after an edit, from
            // duplicating entries.
            mDatas.clear();
            mDatas.addAll(bean.getData());
            // The trailing blank DataBean adds one extra tile; for example, three salespeople give
            // four tiles. When tapped, its fields are whatever a new DataBean holds.
            mDatas.add(new SalesByMemberIdBean.DataBean());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the code used in onItemClick; result 1 is what AddSalesActivity sets after
        // a successful save or delete.
        if (requestCode == 0 && resultCode == 1) {
            mPresenter.getSalesByMemberId();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, AddSalesActivity.class);
        // All four extras come from the tapped entry; AddSalesActivity treats an empty name as add
        // mode.
        intent.putExtra("name", mDatas.get(position).getSales_name());
        intent.putExtra("phone", mDatas.get(position).getSales_phone());
        intent.putExtra("sex", mDatas.get(position).getSex());
        intent.putExtra("id", mDatas.get(position).getId());
        startActivityForResult(intent, 0);
    }
}
