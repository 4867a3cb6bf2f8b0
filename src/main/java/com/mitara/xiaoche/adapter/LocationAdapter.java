/*
 * Backs a RecyclerView with a list of province records held by reference from the caller, so the
 * row count follows that list's current size.
 */
package com.mitara.xiaoche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.ProvinceBean;

import java.util.List;

//省市
public class LocationAdapter extends RecyclerView.Adapter<FinalViewHolder> {

	private List<ProvinceBean> mDatas;
	private Context mContext;
	/**
	 * The list is stored as given, not copied, so later changes by the caller change the row
	 * count.
	 */
	public LocationAdapter(List<ProvinceBean> list, Context context) {
		this.mDatas = list;
		this.mContext = context;
	}

	@Override
	@NonNull
	public FinalViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_location,null);
		return null;
	}

	@Override
	public void onBindViewHolder(@NonNull FinalViewHolder holder, int i) {

	}

	@Override
	public int getItemCount() {
		// Read on every call; a null list throws NullPointerException here.
		return mDatas.size();
	}
}
