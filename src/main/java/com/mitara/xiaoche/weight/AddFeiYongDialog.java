/*
 * A dialog that lists paid fees and lets the user add blank rows and delete rows. On submit it
 * rebuilds the caller's fee list from the rows and passes it to the listener. Existing fees become
 * type-4 rows, and one empty type-5 input row is appended; MainRVAdapter renders both kinds and
 * stores typed input in each row's bean. mState chooses between local-only edits (0) and edits
 * that also go to the server (1): in mode 1, deletes call delPaid and new rows call addPaid. The
 * passed list is cleared and refilled in place, so the caller sees the changes through the same
 * object.
 */
package com.mitara.xiaoche.weight;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.MainRVAdapter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.MainBaseBean;
import com.mitara.xiaoche.bean.PaidListBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.CalendarFormatUtils;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AddFeiYongDialog extends AlertDialog implements  View.OnClickListener{

    OnSubmitClickLinsenter mOnSubmitClickLinsenter;
    /**
     * This is the caller's own list. Submit clears and refills this same object, and a failed add
     * removes from it.
     */
    List<PaidListBean.DataBean> mPaidListBeans;
    private RecyclerView mRecyclerview;
    /**
     * The rows are handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    List<MainBaseBean> mDatas=new ArrayList<>();
    Context mContext;
    private MainRVAdapter mMainRVAdapter;
    /**
     * 0 只在本地增删，1 同时提交到服务器
     */
    int mState;
    private String mStockId;

    public AddFeiYongDialog(Context context,String stockId,int state,List<PaidListBean.DataBean> paidListBeans,OnSubmitClickLinsenter onSubmitClickLinsenter) {
        super(context);
        this.mContext=context;
        this.mPaidListBeans=paidListBeans;
        this.mOnSubmitClickLinsenter=onSubmitClickLinsenter;
        this.mState=state;
        this.mStockId=stockId;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yifu_feiyong);
        initView();
        // Clearing this flag lets the soft keyboard show for the input rows.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Runs once per new row on submit in mode 1, so each row makes its own request. The token and
     * user id are read from shared preferences on every call.
     */
    private void addNetWork(String paidPrice, String paidRemark,String stockId,PaidListBean.DataBean paid) {
        // Success is ignored. On failure the fee leaves the list and the listener gets the list
        // again, so the caller does not show it as saved.
        RetrofitManager.create(ApiServer.class).addPaid("application/json;charset=UTF-8", MyApplication.sharedPreferencesUtils.getString(Constant.token),MyApplication.sharedPreferencesUtils.getString(Constant.UserId)
                ,paidPrice,paidRemark,stockId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(bean ->{


                },throwable -> {
                    System.out.println(throwable.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                    mPaidListBeans.remove(paid);
                    if(mOnSubmitClickLinsenter!=null){
                        mOnSubmitClickLinsenter.clickSubmit(this,mPaidListBeans);
                    }
                });
    }
    /**
     * Removes the row only after the server confirms the delete, so position must still point at
     * the same row when the response arrives. On failure the row stays and a toast shows.
     */
    private void deleteNetWork(String paidId,int position) {
        RetrofitManager.create(ApiServer.class).delPaid("application/json;charset=UTF-8", MyApplication.sharedPreferencesUtils.getString(Constant.token),MyApplication.sharedPreferencesUtils.getString(Constant.UserId)
                ,paidId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(bean ->{
                    mDatas.remove(position);
                    mMainRVAdapter.notifyDataSetChanged();
                },throwable -> {
                    System.out.println(throwable.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }

    private void initView() {
        TextView tv_feiyong=findViewById(R.id.tv_feiyong);
        // The total is summed once from the passed list and does not change as rows are added or
        // deleted. For example, fees of 1.5 and 2 give "共计：3.5万元".
        float allFeiyong=0;
        for (PaidListBean.DataBean bean:mPaidListBeans) {
            allFeiyong+=bean.getPaidPrice();
        }
        tv_feiyong.setText("共计："+allFeiyong+"万元");
        TextView mTv_add=findViewById(R.id.tv_add);
        TextView mTv_cancel=findViewById(R.id.tv_cancel);
        TextView mTv_submit=findViewById(R.id.tv_submit);
        mRecyclerview=findViewById(R.id.recyclerview);
        initRecyclerView();
        mTv_add.setOnClickListener(this);
        mTv_cancel.setOnClickListener(this);
        mTv_submit.setOnClickListener(this);


    }

    private void initRecyclerView() {

        for (PaidListBean.DataBean bean:mPaidListBeans) {
            MainBaseBean mainBaseBean=new MainBaseBean(4);
            mainBaseBean.setRemark(bean.getPaidRemark());
            mainBaseBean.setPrice(bean.getPaidPrice()+"");
            mainBaseBean.setId(bean.getId()+"");
            // A createTime of 0 means no time is known, so today's date is shown instead.
            if(bean.getCreateTime()==0){

                mainBaseBean.setTime(CalendarFormatUtils.getTodyDate());
            }else{
                mainBaseBean.setTime(CalendarFormatUtils.getDate(bean.getCreateTime()));
            }
            mDatas.add(mainBaseBean);

        }
        // One empty type-5 row always follows the existing fees, so the user can type a new one.
        MainBaseBean mainBaseBean=new MainBaseBean(5);
        mDatas.add(mainBaseBean);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mMainRVAdapter = new MainRVAdapter(mContext, mDatas);
        mRecyclerview.setAdapter(mMainRVAdapter);
        // In mode 0 the row is removed at once. In mode 1 it waits for deleteNetWork. Any other
        // mState ignores the delete.
        mMainRVAdapter.setOnDeleteLinsenter(position->{
            if(mState==0){
                mDatas.remove(position);
                mMainRVAdapter.notifyDataSetChanged();
            }else if(mState==1){
                deleteNetWork(mDatas.get(position).getId(),position);
            }

        });


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_add:
                // Each tap adds one more empty input row at the end.
                mDatas.add(new MainBaseBean(5));
                mMainRVAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_cancel:
                // Cancel dismisses without calling the listener, so local edits are dropped.
                // Deletes made in mode 1 have already reached the server.
                dismiss();
                break;
            case R.id.tv_submit:
                List<MainBaseBean> datas = mMainRVAdapter.getDatas();
                // An amount that is not a number (a lone ".") is refused before anything is
                // cleared or sent.
                for (MainBaseBean row : datas) {
                    try {
                        if (row.getType() == 5 && !TextUtils.isEmpty(row.getPrice())) {
                            Float.parseFloat(row.getPrice());
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入正确的金额");
                        return;
                    }
                }
                // The list is rebuilt from the rows, so fees deleted in the dialog drop out; rows
                // already saved keep their id. Every row is read, shown or scrolled away.
                mPaidListBeans.clear();
                for (int i = 0; i < datas.size(); i++) {
                    if(datas.get(i).getType()==4){

                        PaidListBean.DataBean bean=new PaidListBean.DataBean();
                        // Type-4 prices were built from floats (1.5f gives "1.5"), so parsing them
                        // back succeeds.
                        bean.setPaidPrice(Float.parseFloat(datas.get(i).getPrice()));
                        bean.setPaidRemark(datas.get(i).getRemark());
                        bean.setId(datas.get(i).getId());
                        mPaidListBeans.add(bean);
                    }else if(datas.get(i).getType()==5){
                        // MainRVAdapter keeps what was typed in the row in its bean.
                        MainBaseBean mainBaseBean = datas.get(i);
                        String paidPrice = mainBaseBean.getPrice() == null ? "" : mainBaseBean.getPrice();
                        String paidRemark = mainBaseBean.getRemark() == null ? "" : mainBaseBean.getRemark();
                        // Rows with both fields empty are skipped; a row with a remark only is a fee
                        // of 0.
                        if(!TextUtils.isEmpty(paidPrice)||!TextUtils.isEmpty(paidRemark)){
                            // New beans get no id, unlike the type-4 beans above.
                            PaidListBean.DataBean bean=new PaidListBean.DataBean();
                            bean.setPaidPrice(TextUtils.isEmpty(paidPrice) ? 0 : Float.parseFloat(paidPrice));
                            bean.setPaidRemark(paidRemark);
                            mPaidListBeans.add(bean);
                            if(mState==1){
                                // The raw string is sent, not the parsed float. This bean is the
                                // one addNetWork removes if the request fails.
                                addNetWork(paidPrice,paidRemark,mStockId,bean);
                            }
                        }
                    }

                }
                // In mode 1 this runs before the add requests finish. Submit never closes the
                // dialog, so the listener decides when to dismiss it.
                if(mOnSubmitClickLinsenter!=null){
                    mOnSubmitClickLinsenter.clickSubmit(this,mPaidListBeans);
                }


                break;
        }

    }

    public interface OnSubmitClickLinsenter{
        void clickSubmit(AddFeiYongDialog dialog, List<PaidListBean.DataBean> paidListBeans);
    }


}
