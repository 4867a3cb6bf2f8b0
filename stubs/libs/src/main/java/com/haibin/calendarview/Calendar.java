// Stand-in for com.haibin.calendarview (CalendarView 3.x): Calendar, one day of the calendar view
// (month 1..12) with the coloured marks ("schemes") shown under it.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Calendar implements Serializable {

    /** One mark: its colour and (unused by the drawing) text. */
    public static final class Scheme implements Serializable {
        private final int mColor;
        private final String mText;

        Scheme(int color, String text) {
            mColor = color;
            mText = text;
        }

        public int getColor() {
            return mColor;
        }

        public String getText() {
            return mText;
        }
    }

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private final List<Scheme> schemes = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void addScheme(int color, String text) {
        schemes.add(new Scheme(color, text));
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar c = (Calendar) o;
        return year == c.year && month == c.month && day == c.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** yyyyMMdd: the key of setSchemeDate's map. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
