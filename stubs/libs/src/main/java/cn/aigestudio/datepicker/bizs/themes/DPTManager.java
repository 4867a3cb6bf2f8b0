// Stand-in for cn.aigestudio.datepicker: DPTManager, the one place the picker's theme is kept.
package cn.aigestudio.datepicker.bizs.themes;

public final class DPTManager {
    private static final DPTManager INSTANCE = new DPTManager();

    private DPTheme mTheme = new DPTheme() {
        @Override
        public int colorBG() {
            return 0xFFFFFFFF;
        }

        @Override
        public int colorTitleBG() {
            return 0xFF3F51B5;
        }

        @Override
        public int colorToday() {
            return 0x883F51B5;
        }

        @Override
        public int colorWeekend() {
            return 0xFFE53935;
        }

        @Override
        public int colorBGCircle() {
            return 0x44000000;
        }

        @Override
        public int colorF() {
            return 0xEEC08AA4;
        }

        @Override
        public int colorG() {
            return 0xEE333333;
        }

        @Override
        public int colorHoliday() {
            return 0x80FED6D6;
        }

        @Override
        public int colorTitle() {
            return 0xEEFFFFFF;
        }
    };

    private DPTManager() {
    }

    public static DPTManager getInstance() {
        return INSTANCE;
    }

    public void initCalendar(DPTheme theme) {
        mTheme = theme;
    }

    /** The theme set by initCalendar, else the default one; read at draw time. */
    public DPTheme getTheme() {
        return mTheme;
    }
}
