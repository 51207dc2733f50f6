/*
 * Holds two sets of constants. The id values are copied from the fields of the same names under
 * R.id, and the styleable arrays list attributes, each with index constants that give an
 * attribute's position in its array. Every value is a static final field set once when the class
 * loads, and nothing is computed later.
 */
package android.support.a;

import evvevan.learncomputer.R;

public final class a {
    /**
     * Each field takes the value of the R.id field with the same name, so code that uses these
     * names gets the same view id values.
     */
    public static final class id {
        public static final int action_container = R.id.action_container;
        public static final int action_divider = R.id.action_divider;
        public static final int action_image = R.id.action_image;
        public static final int action_text = R.id.action_text;
        public static final int actions = R.id.actions;
        public static final int async = R.id.async;
        public static final int blocking = R.id.blocking;
        public static final int chronometer = R.id.chronometer;
        public static final int forever = R.id.forever;
        public static final int icon = R.id.icon;
        public static final int icon_group = R.id.icon_group;
        public static final int info = R.id.info;
        public static final int italic = R.id.italic;
        public static final int line1 = R.id.line1;
        public static final int line3 = R.id.line3;
        public static final int normal = R.id.normal;
        public static final int notification_background = R.id.notification_background;
        public static final int notification_main_column = R.id.notification_main_column;
        public static final int notification_main_column_container = R.id.notification_main_column_container;
        public static final int right_icon = R.id.right_icon;
        public static final int right_side = R.id.right_side;
        public static final int tag_transition_group = R.id.tag_transition_group;
        public static final int text = R.id.text;
        public static final int text2 = R.id.text2;
        public static final int time = R.id.time;
        public static final int title = R.id.title;
    }

    /**
     * Each Foo_bar index is the position of bar in the array Foo, so the two must change together;
     * moving an array entry without renumbering makes its index point at a different attribute.
     */
    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        /**
         * The value is 2 because android.R.attr.fontStyle is the third entry of FontFamilyFont,
         * after android.R.attr.font and android.R.attr.fontWeight.
         */
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * The order here fixes the FontFamily_ indices above, so fontProviderAuthority is entry 0
         * and fontProviderQuery is entry 5.
         */
        public static final int[] FontFamily = {
                R.attr.fontProviderAuthority,
                R.attr.fontProviderCerts,
                R.attr.fontProviderFetchStrategy,
                R.attr.fontProviderFetchTimeout,
                R.attr.fontProviderPackage,
                R.attr.fontProviderQuery,
        };
        /**
         * Framework attributes fill entries 0 to 2 and the app's own attributes fill entries 3 to
         * 5; the app's fontStyle comes before its fontWeight, which is the reverse of the
         * framework pair.
         */
        public static final int[] FontFamilyFont = {
                android.R.attr.font,
                android.R.attr.fontWeight,
                android.R.attr.fontStyle,
                R.attr.font,
                R.attr.fontStyle,
                R.attr.fontWeight,
        };
    }
}
