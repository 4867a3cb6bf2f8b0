/*
 * Offers three vehicle-standard choices as tappable text views; a tap sets an id and label pair
 * and opens CarListActivity with it. The pair travels twice, as separate string extras and inside
 * a serializable HashMap under "hashMap". The "isFromOrder", "isFromStock" and "isFromType" flags
 * from this screen's own intent go along with it.
 */
package com.mitara.xiaoche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.ui.activity.carlist.CarListActivity;

import java.util.HashMap;

public class CarRulsActivity extends BaseActivity {
    private String dicVehicleStandardDdId;
    private String dicVehicleStandardDd;
    /**
     * Read once in initView from the starting intent, false when absent, and forwarded unchanged
     * on every tap.
     */
    private boolean isFromOrder;
    @BindView(R.id.tv_carrules1)
    TextView mTvCarrules1;
    @BindView(R.id.tv_carrules2)
    TextView mTvCarrules2;
    @BindView(R.id.tv_carrules3)
    TextView mTvCarrules3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_ruls;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        setTopView("选择车规");
        isFromOrder = getIntent().getBooleanExtra("isFromOrder",false);
    }

    /**
     * Butter Knife routes taps on all three text views here through the binding class, so the id
     * switch alone decides which pair is sent.
     */
    @OnClick({R.id.tv_carrules1, R.id.tv_carrules2, R.id.tv_carrules3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_carrules1:
                dicVehicleStandardDdId = "SEARCHCAR_VEHICLESTANDARD_0000";
                dicVehicleStandardDd = "合资/国产";
                break;
            case R.id.tv_carrules2:
                dicVehicleStandardDdId = "SEARCHCAR_VEHICLESTANDARD_0006";
                dicVehicleStandardDd = "中规/进口";
                break;
            case R.id.tv_carrules3:
                dicVehicleStandardDdId = "SEARCHCAR_VEHICLESTANDARD_0007";
                dicVehicleStandardDd = "平行进口";
                break;
        }
        Intent intent = new Intent(this,CarListActivity.class);
        intent.putExtra("dicVehicleStandardDd",dicVehicleStandardDd);
        intent.putExtra("dicVehicleStandardDdId",dicVehicleStandardDdId);
        intent.putExtra("isFromOrder",isFromOrder);
        // Unlike isFromOrder, these two flags are read fresh from the intent on each tap; a
        // missing extra gives false.
        intent.putExtra("isFromStock", getIntent().getBooleanExtra("isFromStock", false));
        intent.putExtra("isFromType", getIntent().getBooleanExtra("isFromType", false));
        // The same two values also go into a map so a receiver can read them as one serialized
        // object; putExtras merges this bundle into the extras already set above.
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("dicVehicleStandardDd",dicVehicleStandardDd);
        hashMap.put("dicVehicleStandardDdId",dicVehicleStandardDdId);
        Bundle bundle = new Bundle();

        bundle.putSerializable("hashMap",hashMap);

        intent.putExtras(bundle);

        startActivity(intent);

    }
}
