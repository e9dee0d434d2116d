package androidx.cardview;

public final class R
{

    private R()
    {
    }

    public static final class attr
    {

        public static final int cardBackgroundColor = 0x7f04006f;
        public static final int cardCornerRadius = 0x7f040070;
        public static final int cardElevation = 0x7f040071;
        public static final int cardMaxElevation = 0x7f040072;
        public static final int cardPreventCornerOverlap = 0x7f040073;
        public static final int cardUseCompatPadding = 0x7f040074;
        public static final int cardViewStyle = 0x7f040075;
        public static final int contentPadding = 0x7f0400bd;
        public static final int contentPaddingBottom = 0x7f0400be;
        public static final int contentPaddingLeft = 0x7f0400bf;
        public static final int contentPaddingRight = 0x7f0400c0;
        public static final int contentPaddingTop = 0x7f0400c1;

        private attr()
        {
        }
    }

    public static final class color
    {

        public static final int cardview_dark_background = 0x7f060062;
        public static final int cardview_light_background = 0x7f060063;
        public static final int cardview_shadow_end_color = 0x7f060064;
        public static final int cardview_shadow_start_color = 0x7f060065;

        private color()
        {
        }
    }

    public static final class dimen
    {

        public static final int cardview_compat_inset_shadow = 0x7f070098;
        public static final int cardview_default_elevation = 0x7f070099;
        public static final int cardview_default_radius = 0x7f07009a;

        private dimen()
        {
        }
    }

    public static final class style
    {

        public static final int Base_CardView = 0x7f10000d;
        public static final int CardView = 0x7f1000c5;
        public static final int CardView_Dark = 0x7f1000c6;
        public static final int CardView_Light = 0x7f1000c7;

        private style()
        {
        }
    }

    public static final class styleable
    {

        public static final int CardView[];
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        static 
        {
            CardView = (new int[] {
                0x101013f, 0x1010140, 0x7f04006f, 0x7f040070, 0x7f040071, 0x7f040072, 0x7f040073, 0x7f040074, 0x7f0400bd, 0x7f0400be, 
                0x7f0400bf, 0x7f0400c0, 0x7f0400c1
            });
        }

        private styleable()
        {
        }
    }

}
