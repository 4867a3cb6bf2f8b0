/*
 * Shows a mixed list of MainBaseBean rows, where each row's getType() picks one of six layouts and
 * holder classes. getItemViewType hands the type to onCreateViewHolder, which inflates the
 * matching layout. onBindViewHolder then branches on the holder's class to fill it. Expense rows
 * report a delete by position to an outside listener. Add-expense rows remove themselves from the
 * shared mDatas and write typed text back into their bean. getDatas returns that same list, so the
 * caller sees both edits and removals.
 */
package com.mitara.xiaoche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.MainBaseBean;
import com.mitara.xiaoche.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class MainRVAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list by reference; removals and typed edits made here change the list the
     * caller holds.
     */
    private List<MainBaseBean> mDatas;
    /**
     * Built once from the context and reused for every inflate in onCreateViewHolder.
     */
    private LayoutInflater inflater;

    public MainRVAdapter(Context context, List<MainBaseBean> datas) {
        mContext = context;
        mDatas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is the view type, so it must match one of the cases in
        // onCreateViewHolder below.
        return mDatas.get(position).getType();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = null;
        // For example, a bean whose type is 4 is inflated from item_rvadapter_feiyong and wrapped
        // in a FeiyongHolder, which the FeiyongHolder branch of onBindViewHolder then fills.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_rvadapter_general, viewGroup, false);
                return new GeneralHolder(view);
            case 1:
                view = inflater.inflate(R.layout.item_rvadapter_profit_from, viewGroup, false);
                return new ProfitFromHolder(view);
            case 2:
                view = inflater.inflate(R.layout.item_rvadapter_profit_contrast, viewGroup, false);
                return new ProfitContrastHolder(view);
            case 3:
                view = inflater.inflate(R.layout.item_rvadapter_market, viewGroup, false);
                return new MarketHolder(view);
            case 4:
                view = inflater.inflate(R.layout.item_rvadapter_feiyong, viewGroup, false);
                return new FeiyongHolder(view);
            case 5:
                view = inflater.inflate(R.layout.item_rvadapter_addfeiyong, viewGroup, false);
                return new AddFeiyongHolder(view);

            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The holder class stands for the view type, since onCreateViewHolder builds exactly one
        // class per type.
        if (viewHolder instanceof GeneralHolder) {

        } else if (viewHolder instanceof ProfitFromHolder) {

        } else if (viewHolder instanceof ProfitContrastHolder) {

        } else if (viewHolder instanceof MarketHolder) {
            MarketHolder holder = (MarketHolder) viewHolder;
            RecyclerView recyclerview = holder.recyclerview;
            // A new layout manager and adapter are set on every bind, replacing those left on a
            // recycled view.
            recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            List<OrderBean.DataBean> list = new ArrayList<>();
            list.add(new OrderBean.DataBean());
            list.add(new OrderBean.DataBean());
            list.add(new OrderBean.DataBean());
            list.add(new OrderBean.DataBean());
            list.add(new OrderBean.DataBean());
            list.add(new OrderBean.DataBean());
            FinishOrderAdapter adapter = new FinishOrderAdapter(R.layout.item_mainadapter_market, list, mContext);
            recyclerview.setAdapter(adapter);

        } else if (viewHolder instanceof FeiyongHolder) {
            FeiyongHolder holder = (FeiyongHolder) viewHolder;
            holder.tv_beizhu.setText(mDatas.get(i).getRemark());
            // The price gets a 万元 suffix, so a price of 12 shows as "12万元".
            holder.tv_feiyong.setText(mDatas.get(i).getPrice() + "万元");
            holder.tv_time.setText(mDatas.get(i).getTime());
            // The listener keeps the position from bind time. This adapter does not remove the row
            // itself; the listener decides what happens.
            holder.tv_delete.setOnClickListener(view -> {
                if (mOnDeleteLinsenter != null) {
                    mOnDeleteLinsenter.delClick(i);
                }
            });
        } else if (viewHolder instanceof AddFeiyongHolder) {
            AddFeiyongHolder holder = (AddFeiyongHolder) viewHolder;
            // A reused view shows this row's own text; what is typed then goes into this row's
            // bean (see AddFeiyongHolder), so it stays with the row when the row scrolls away.
            holder.row = null;
            // Clearing row before these setText calls matters because each call fires
            // afterTextChanged. With the old bean still attached, the first call would copy this
            // row's price and the old remark into the previous row's bean.
            holder.et_feiyong.setText(mDatas.get(i).getPrice());
            holder.et_beizhu.setText(mDatas.get(i).getRemark());
            // Attached only after both fields hold this row's values, so from here on only the
            // user's typing reaches the bean.
            holder.row = mDatas.get(i);
            holder.tv_delete.setOnClickListener(view -> {
                // Removes by the position from bind time. notifyDataSetChanged then rebinds every
                // row, so each delete listener gets its new index.
                mDatas.remove(i);
                notifyDataSetChanged();
            });
        }
    }


    /**
     * Public and may be null; when it is null, a tap on delete in an expense row does nothing.
     */
    public OnDeleteLinsenter mOnDeleteLinsenter;

    public void setOnDeleteLinsenter(OnDeleteLinsenter onDeleteLinsenter) {
        mOnDeleteLinsenter = onDeleteLinsenter;
    }

    public interface OnDeleteLinsenter {
        /**
         * Receives the adapter position of the expense row as it was at bind time.
         */
        void delClick(int i);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * The live list, including prices and remarks typed into add-expense rows and minus any rows
     * deleted there.
     */
    public List<MainBaseBean> getDatas() {
        return mDatas;
    }

    private class GeneralHolder extends ViewHolder {
        TextView tv_carnum, tv_allprice;

        public GeneralHolder(View itemView) {
            super(itemView);
            tv_carnum = itemView.findViewById(R.id.tv_carnum);
            tv_allprice = itemView.findViewById(R.id.tv_allprice);
        }
    }

    private class ProfitFromHolder extends ViewHolder {
        PieChart piechart;
        TextView tv_price_all, tv_price_car, tv_price_zhuanhuang,
                tv_price_baoxian, tv_price_daikuang, tv_price_other;

        public ProfitFromHolder(View itemView) {
            super(itemView);
            tv_price_all = itemView.findViewById(R.id.tv_price_all);
            tv_price_car = itemView.findViewById(R.id.tv_price_car);
            tv_price_zhuanhuang = itemView.findViewById(R.id.tv_price_zhuanhuang);
            tv_price_baoxian = itemView.findViewById(R.id.tv_price_baoxian);
            tv_price_daikuang = itemView.findViewById(R.id.tv_price_daikuang);
            tv_price_other = itemView.findViewById(R.id.tv_price_other);
            piechart = itemView.findViewById(R.id.item_adapter_piechart);

        }
    }


    private class ProfitContrastHolder extends ViewHolder {
        TextView tv_all_lirun, tv_zhineng_shouyi;

        public ProfitContrastHolder(View itemView) {
            super(itemView);
            tv_all_lirun = itemView.findViewById(R.id.tv_all_lirun);
            tv_zhineng_shouyi = itemView.findViewById(R.id.tv_zhineng_shouyi);
        }
    }

    private class MarketHolder extends ViewHolder {
        RecyclerView recyclerview;

        public MarketHolder(View itemView) {
            super(itemView);
            recyclerview = itemView.findViewById(R.id.recyclerview);
        }
    }

    private class FeiyongHolder extends ViewHolder {
        TextView tv_feiyong, tv_delete, tv_beizhu, tv_time;

        public FeiyongHolder(View itemView) {
            super(itemView);
            tv_feiyong = itemView.findViewById(R.id.tv_feiyong);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            tv_beizhu = itemView.findViewById(R.id.tv_beizhu);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Serves as the TextWatcher for both fields, so a change in either one copies both trimmed
     * values into row.
     */
    private class AddFeiyongHolder extends ViewHolder implements TextWatcher {
        EditText et_feiyong, et_beizhu;
        TextView tv_delete;
        /**
         * The row shown; the text of both fields is kept in its price and remark as it is typed.
         */
        MainBaseBean row;

        public AddFeiyongHolder(View itemView) {
            super(itemView);
            et_feiyong = itemView.findViewById(R.id.et_feiyong);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            et_beizhu = itemView.findViewById(R.id.et_beizhu);
            et_feiyong.addTextChangedListener(this);
            et_beizhu.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // row is null only while onBindViewHolder is refilling the fields, so those
            // programmatic changes are not saved.
            if (row != null) {
                // Trimmed before saving, so " 5 " is stored as "5".
                row.setPrice(et_feiyong.getText().toString().trim());
                row.setRemark(et_beizhu.getText().toString().trim());
            }
        }
    }


}
