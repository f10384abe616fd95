package com.zenterix.calendar;

public final class R {

    private R() {
    }

    public static final class styleable {
        /**
         * Attributes for WeekCalendar
         */
        public static int[] WeekCalendar = new int[]{
                R.attr.dayNameLength,
                R.attr.daysBackgroundColor,
                R.attr.daysTextColor,
                R.attr.daysTextSize,
                R.attr.hideNames,
                R.attr.numOfPages,
                R.attr.selectedBgColor,
                R.attr.todaysDateBgColor,
                R.attr.todaysDateTextColor,
                R.attr.weekBackgroundColor,
                R.attr.weekTextColor,
                R.attr.weekTextSize
        };
        public static int WeekCalendar_dayNameLength = 0;
        public static int WeekCalendar_daysBackgroundColor = 1;
        public static int WeekCalendar_daysTextColor = 2;
        public static int WeekCalendar_daysTextSize = 3;
        public static int WeekCalendar_hideNames = 4;
        public static int WeekCalendar_numOfPages = 5;
        public static int WeekCalendar_selectedBgColor = 6;
        public static int WeekCalendar_todaysDateBgColor = 7;
        public static int WeekCalendar_todaysDateTextColor = 8;
        public static int WeekCalendar_weekBackgroundColor = 9;
        public static int WeekCalendar_weekTextColor = 10;
        public static int WeekCalendar_weekTextSize = 11;

        private styleable() {
        }
    }

    /**
     * Attributes
     */
    public static final class attr {
        public static int dayNameLength = 0x7f03015b;
        public static int daysBackgroundColor = 0x7f03015f;
        public static int daysTextColor = 0x7f030160;
        public static int daysTextSize = 0x7f030161;
        public static int hideNames = 0x7f03020a;
        public static int numOfPages = 0x7f030331;
        public static int selectedBgColor = 0x7f030383;
        public static int todaysDateBgColor = 0x7f030461;
        public static int todaysDateTextColor = 0x7f030462;
        public static int weekBackgroundColor = 0x7f030496;
        public static int weekTextColor = 0x7f030497;
        public static int weekTextSize = 0x7f030498;

        private attr() {
        }
    }

    /**
     * Colors
     */
    public static final class color {
        public static int colorAccent = 0x7f050036;
        public static int colorPrimary = 0x7f050037;
        public static int colorPrimaryDark = 0x7f050038;

        private color() {
        }
    }

    /**
     * Dimensions
     */
    public static final class dimen {
        public static int day_text_wh = 0x7f06005d;

        private dimen() {
        }
    }

    /**
     * Drawables
     */
    public static final class drawable {
        public static int holo_circle = 0x7f0700aa;
        public static int solid_circle = 0x7f070143;

        private drawable() {
        }
    }

    /**
     * IDs
     */
    public static final class id {
        public static int daytext = 0x7f0900a1;
        public static int gridView = 0x7f0900f4;
        public static int singleLetter = 0x7f0901ce;
        public static int threeLetters = 0x7f090215;

        private id() {
        }
    }

    /**
     * Layouts
     */
    public static final class layout {
        public static int fragment_week = 0x7f0c0037;
        public static int grid_item = 0x7f0c0038;
        public static int week_day_grid_item = 0x7f0c00a0;

        private layout() {
        }
    }

    /**
     * Styles
     */
    public static final class style {
        public static int AppTheme = 0x7f12000c;

        private style() {
        }
    }
}
