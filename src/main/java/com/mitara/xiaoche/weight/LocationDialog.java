/*
 * A three-level address picker that chains wheels for province, city and area, then returns the
 * chosen names and ids. onCreate binds the wheels and recolours their dividers, then initData
 * fills them from the ProvinceBean tree. At first it shows every province, the cities of the first
 * province and the areas of the first city. Changing the province rebuilds the city and area
 * wheels, and changing the city rebuilds the area wheel. On OK, the three wheel indices walk the
 * same nested lists to read each name and id.
 */
package com.mitara.xiaoche.weight;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.ProvinceBean;
import com.mitara.xiaoche.utils.JsonUtils;

import java.lang.reflect.Field;
import java.util.List;

public class LocationDialog extends AlertDialog implements View.OnClickListener {
    /**
     * The three wheels index into the nested lists as data[picker0].citys[picker1].area[picker2].
     */
    private MyNumberPicker mPicker0, mPicker1, mPicker2;
    private TextView mCancel, mOk;
    private OnOkClickListener mOnOkClickListener;
    private ProvinceBean mProvinceBean;
    Context mContext;
    private TextView mTv_cancle;
    private TabLayout mTablayout;

    public LocationDialog(Context context, ProvinceBean provinceBean, OnOkClickListener onOkClickListener) {
        super(context);
        mContext = context;
        mProvinceBean = provinceBean;
        mOnOkClickListener = onOkClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_location);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        // initData needs the wheels bound by initView.
        initData();
    }

    private void initView() {
        mPicker0 = findViewById(R.id.dialog_city_picker0);
        mPicker1 = findViewById(R.id.dialog_city_picker1);
        mPicker2 = findViewById(R.id.dialog_city_picker2);
        mCancel = findViewById(R.id.tv_cancel);
        mOk = findViewById(R.id.tv_ok);

        mCancel.setOnClickListener(this);
        mOk.setOnClickListener(this);
        setNumberPickerDividerColor(mPicker0);
        setNumberPickerDividerColor(mPicker1);
        setNumberPickerDividerColor(mPicker2);

    }

    private void initData() {
        List<ProvinceBean.DataBean> addresses = mProvinceBean.getData();
        String[] provinceName = new String[addresses.size()];
        for (int i = 0; i < addresses.size(); i++) {
            provinceName[i] = addresses.get(i).getProvinceName();
        }

        JsonUtils.setDisplayedValuesForPicker(mPicker0, provinceName);
        //第一个citys集合
        List<ProvinceBean.DataBean.CitysBean> citys = addresses.get(0).getCitys();

        String[] cityName = new String[citys.size()];
        for (int i = 0; i < citys.size(); i++) {
            cityName[i] = citys.get(i).getName();
        }

        JsonUtils.setDisplayedValuesForPicker(mPicker1, cityName);

        List<ProvinceBean.DataBean.CitysBean.AreaBean> area = citys.get(0).getArea();
        String[] countys = new String[area.size()];
        for (int i = 0; i < area.size(); i++) {
            countys[i] = area.get(i).getName();
        }

        JsonUtils.setDisplayedValuesForPicker(mPicker2, countys);

        // Only the province wheel is set not to wrap from last to first.
        mPicker0.setWrapSelectorWheel(false);
        // Blocking descendant focus stops the wheels' inner text field from taking focus and
        // opening the keyboard on tap.
        mPicker0.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mPicker1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mPicker2.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);


        mPicker0.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                //newVal是当前滚轮选中对应省份的下标
                List<ProvinceBean.DataBean.CitysBean> citys = addresses.get(newVal).getCitys();
                String[] cityName = new String[citys.size()];
                for (int j = 0; j < citys.size(); j++) {
                    cityName[j] = citys.get(j).getName();
                }

                JsonUtils.setDisplayedValuesForPicker(mPicker1, cityName);

                // The area list comes from whatever index mPicker1 holds after its values are
                // replaced, so the city and area wheels describe the same city.
                List<ProvinceBean.DataBean.CitysBean.AreaBean> area = citys.get(mPicker1.getValue()).getArea();
                String[] countys = new String[area.size()];
                for (int j = 0; j < area.size(); j++) {
                    countys[j] = area.get(j).getName();
                }

                JsonUtils.setDisplayedValuesForPicker(mPicker2, countys);
            }
        });

        mPicker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                //newVal是当前滚轮选中对应城市的下标
                List<ProvinceBean.DataBean.CitysBean.AreaBean> area = addresses.get(mPicker0.getValue()).getCitys().get(newVal).getArea();
                String[] countys = new String[area.size()];
                for (int j = 0; j < area.size(); j++) {
                    countys[j] = area.get(j).getName();
                }
                JsonUtils.setDisplayedValuesForPicker(mPicker2, countys);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // Each value is read fresh from the wheels at tap time, so the result matches what
                // is on screen.
                String province = mProvinceBean.getData().get(mPicker0.getValue()).getProvinceName();
                int provinceId = mProvinceBean.getData().get(mPicker0.getValue()).getProvinceId();
                String city = mProvinceBean.getData().get(mPicker0.getValue()).getCitys().get(mPicker1.getValue()).getName();
                int cityId = mProvinceBean.getData().get(mPicker0.getValue()).getCitys().get(mPicker1.getValue()).getSid();
                String county = mProvinceBean.getData().get(mPicker0.getValue()).getCitys().get(mPicker1.getValue()).getArea().get(mPicker2.getValue()).getName();
                int countyId = mProvinceBean.getData().get(mPicker0.getValue()).getCitys().get(mPicker1.getValue()).getArea().get(mPicker2.getValue()).getSid();

                if (mOnOkClickListener != null) {
                    mOnOkClickListener.onClick(this, province, city, county, provinceId, cityId, countyId);
                }
                break;
        }
    }

    public interface OnOkClickListener {
        void onClick(Dialog dialog, String province, String city, String county, int provinceId, int cityId, int countyId);
    }

    private void setNumberPickerDividerColor(NumberPicker numberPicker) {
        // The divider is a private field of NumberPicker, so it is found by name through
        // reflection; the lookup uses NumberPicker.class because MyNumberPicker inherits the
        // field. If no field has that name, the loop ends and the divider keeps its default look.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(numberPicker, new ColorDrawable(mContext.getResources().getColor(R.color.maincolor)));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
