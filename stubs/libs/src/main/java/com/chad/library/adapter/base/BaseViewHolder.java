// Stand-in for BaseRecyclerViewAdapterHelper 2.x: BaseViewHolder, a plain RecyclerView holder
// (the app's FinalViewHolder adds its own view lookup).
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
