/*
 * Smoke test: YearFragment attaches to a bare FragmentActivity and gets a view, and TestActivity
 * sets up with its bottom navigation present.
 */
package com.mitara.xiaoche.ui.check.yearreport;

import android.support.v4.app.FragmentActivity;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;

public class YearFragmentTest extends ServerTest {

    @Test
    public void yearFragmentShowsInAPlainHostAndTestActivityOpens() {
        YearFragment year = new YearFragment();
        // commitNow makes the view exist by the time of the assertion.
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, year).commitNow();
        assertNotNull(year.getView());
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertNotNull(test.findViewById(R.id.mainact_bottomnavigation));
    }
}
