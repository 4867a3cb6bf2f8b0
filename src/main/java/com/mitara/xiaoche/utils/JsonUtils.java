package com.mitara.xiaoche.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.mitara.xiaoche.bean.ProvinceBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class JsonUtils {

    /**
     * Asset holding the provinces, their cities and the cities' areas, in the ProvinceBean shape.
     */
    public static final String AREA_ASSET = "province.json";

    private static final Gson sGson = new Gson();

    public static String toJson(Object object, Type type) {
        return sGson.toJson(object, type);
    }

    /**
     * Throws on text that is not JSON of this shape; CarListPresenter relies on that to fall back
     * to the network.
     */
    public static <T> T fromJsonObject(String json, Class<T> clazz) {
        return sGson.fromJson(json, clazz);
    }

    /**
     * Reads the area asset. It is slow enough to be run off the main thread; the caller keeps the
     * result. The handler is not posted to (its message 0 is the caller's countdown tick). Returns null
     * if the asset cannot be read.
     */
    public static ProvinceBean formatAreaJson(Context context, Handler handler) {
        try (InputStream in = context.getAssets().open(AREA_ASSET);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return sGson.fromJson(reader, ProvinceBean.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces a wheel's values. The old names are cleared first, so the new range never points
     * past the end of the array it shows. values must not be empty.
     */
    public static void setDisplayedValuesForPicker(NumberPicker picker, String[] values) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
    }
}
