/*
 * Caches child view lookups per id so repeated binds of a recycled row skip searching the view
 * tree again.
 */
package com.mitara.xiaoche.adapter;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

//通用ViewHolder（不需要定义Holder）
public class FinalViewHolder extends BaseViewHolder {
	private SparseArray<View> mViews;  //使用更有效率的SparseArray来存储
	public FinalViewHolder(View itemView) {
		super(itemView);
		this.mViews = new SparseArray<>();
	}

	public <T extends View> T getViewById(int id){
		View view = mViews.get(id);
		if (view == null){
			view = itemView.findViewById(id);
			mViews.put(id,view);
		}
		// The cast is unchecked, so the caller's expected type must match the real view or a
		// ClassCastException follows.
		return (T) view;
	}
}
