/*
 * Tests the form that adds a vehicle type. The standard, brand, series and model are chosen
 * through picker screens, then the form is submitted and the record kept in the stub server's
 * legacy vehicle list is checked. The fields must be filled in order, so the brand row refuses to
 * open before a standard is chosen. A series passed in by intent is handed on to the model list as
 * its brand.
 */
package com.mitara.xiaoche.ui.stock.addtype;

import android.content.Intent;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ui.activity.Carmodel.CarModelActivity;
import com.mitara.xiaoche.ui.stock.StockTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.LegacyData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddStockTypeActivityTest extends StockTest {

    /**
     * Reads the i-th vehicle type the server stored; each test here creates only one, at index 0.
     */
    private LegacyData.Vehicle vehicle(int i) {
        return server.store().area(LegacyData.class, LegacyData::new).vehicles.get(i);
    }

    @Test
    public void picksTheModelThroughThePickersAndAddsTheVehicleType() {
        logIn();
        ActivityController<AddStockTypeActivity> form = Robolectric.buildActivity(AddStockTypeActivity.class).setup();
        AddStockTypeActivity type = form.get();
        // Opening the brand before a standard is chosen is refused with a toast, and so is an
        // empty submit.
        tap(type.findViewById(R.id.ll_addstock_type_brand));
        assertEquals("请先选择车规", latestToast());
        tap(type.findViewById(R.id.submit));
        assertEquals("请选择车辆信息", latestToast());

        // pickCar walks the picker screens starting from the standard row, with the entries fixed
        // by its arguments. The result is checked below as 中规/进口, 宝马, X5 and one model.
        pickCar(type, type.findViewById(R.id.ll_addstock_type_specs), R.id.tv_carrules2, 1, 0);
        form.pause().resume(); // the form shows the pick on resume
        assertEquals("中规/进口 宝马 X5 2019款 xDrive40i M运动套装", text(type, R.id.tv_specs) + " " + text(type, R.id.tv_brand)
                + " " + text(type, R.id.tv_system) + " " + text(type, R.id.tv_type));

        tap(type.findViewById(R.id.submit));
        assertEquals("车款添加成功", latestToast());
        // On success the caller receives result code 1, and the form finishes itself.
        assertEquals(1, shadowOf(type).getResultCode());
        assertTrue(type.isFinishing());
        LegacyData.Vehicle v = vehicle(0);
        // The stored record ties the new id 20201 to the chosen standard code, brand id 2 and
        // series id 202.
        assertEquals("20201 SEARCHCAR_VEHICLESTANDARD_0006 2 202", v.id + " " + v.dicVehicleStandardDdId + " " + v.brandId + " " + v.carId);
    }

    @Test
    public void aChosenSeriesGivesTheModelListItsBrand() {
        logIn();
        // These extras preset the standard, brand and series, so only the model is left to pick.
        Intent chosen = new Intent(RuntimeEnvironment.getApplication(), AddStockTypeActivity.class)
                .putExtra("DicVehicleStandardDd", "合资/国产").putExtra("DicVehicleStandardDdId", "SEARCHCAR_VEHICLESTANDARD_0000")
                .putExtra("BrandName", "宝马").putExtra("BrandId", "2").putExtra("Carname", "3系").putExtra("CarId", "201");
        ActivityController<AddStockTypeActivity> form = Robolectric.buildActivity(AddStockTypeActivity.class, chosen).setup();
        tap(form.get().findViewById(R.id.ll_addstock_type_type));
        CarModelActivity models = next(form.get(), CarModelActivity.class);
        // The model list must receive its brand id and name from these extras, because no brand
        // picker was used.
        assertEquals("2 宝马", models.getIntent().getStringExtra("brandId") + " " + models.getIntent().getStringExtra("brandName"));
        pickModel(form.get(), models, 1);
        form.pause().resume();
        tap(form.get().findViewById(R.id.submit));
        // The stored type keeps the preset brand 2 and series 201 together with the picked model
        // 20102.
        assertEquals("20102 2 201", vehicle(0).carModelId + " " + vehicle(0).brandId + " " + vehicle(0).carId);
    }
}
