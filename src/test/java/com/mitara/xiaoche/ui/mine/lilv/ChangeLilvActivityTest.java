/*
 * Opens the rate editor from the profile screen for a dealer whose saved rates are 4.35 and 6.5.
 * It checks that submitted rates reach both the server member and the app's shared preferences. It
 * also checks that a blank rate is refused and leaves the server unchanged.
 */
package com.mitara.xiaoche.ui.mine.lilv;

import android.widget.EditText;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.ui.mine.MineServerTest;
import com.mitara.xiaoche.ui.mine.info.InfoActivity;
import com.mitara.xiaoche.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChangeLilvActivityTest extends MineServerTest {

    private ChangeLilvActivity openRates() {
        logIn(0);
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        tap(info.findViewById(R.id.ll_lilv));
        return next(info, ChangeLilvActivity.class);
    }

    private static void submit(ChangeLilvActivity rates, String bank, String financing) {
        ((EditText) rates.findViewById(R.id.et_yh)).setText(bank);
        ((EditText) rates.findViewById(R.id.et_rz)).setText(financing);
        tap(rates.findViewById(R.id.tv_submit));
    }

    @Test
    public void savedRatesAreKeptOnServerAndInPrefs() {
        ChangeLilvActivity rates = openRates();
        // The bank field starts from the member's stored advanceRate.
        assertEquals("4.35", ((EditText) rates.findViewById(R.id.et_yh)).getText().toString());
        submit(rates, "3.9", "7.25");
        assertEquals("修改成功", latestToast());
        assertTrue(rates.isFinishing());
        assertEquals("3.9|7.25", stored(() -> member.advanceRate + "|" + member.pinancingRate));
        assertEquals("3.9", MyApplication.sharedPreferencesUtils.getString(Constant.advanceRate));
        assertEquals("7.25", MyApplication.sharedPreferencesUtils.getString(Constant.pinancingRate));
    }

    @Test
    public void emptyRateIsRefused() {
        ChangeLilvActivity rates = openRates();
        // A lone space counts as empty for the bank rate; an empty string is tested for the
        // financing rate.
        submit(rates, " ", "7.25");
        assertEquals("请输入银行利率", latestToast());
        submit(rates, "3.9", "");
        assertEquals("请输入融资利率", latestToast());
        // After both refusals the server still holds the original bank rate.
        assertEquals("4.35", stored(() -> member.advanceRate));
    }
}
