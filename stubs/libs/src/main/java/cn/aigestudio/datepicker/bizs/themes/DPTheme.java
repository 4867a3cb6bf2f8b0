// Stand-in for cn.aigestudio.datepicker: DPTheme, the colours the date picker draws with.
package cn.aigestudio.datepicker.bizs.themes;

public abstract class DPTheme {
    /** Background. */
    public abstract int colorBG();

    /** Title bar background. */
    public abstract int colorTitleBG();

    /** Today's mark. */
    public abstract int colorToday();

    /** Saturday and Sunday numbers. */
    public abstract int colorWeekend();

    /** Circle behind the pressed day. */
    public abstract int colorBGCircle();

    /** Festival text (no festival data in the stand-in). */
    public abstract int colorF();

    /** Day numbers. */
    public abstract int colorG();

    /** Holiday background (no holiday data in the stand-in). */
    public abstract int colorHoliday();

    /** Title text. */
    public abstract int colorTitle();
}
