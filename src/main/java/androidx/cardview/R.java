package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130903192;
        public static final int cardCornerRadius = 2130903193;
        public static final int cardElevation = 2130903194;
        public static final int cardMaxElevation = 2130903196;
        public static final int cardPreventCornerOverlap = 2130903197;
        public static final int cardUseCompatPadding = 2130903198;
        public static final int cardViewStyle = 2130903199;
        public static final int contentPadding = 2130903297;
        public static final int contentPaddingBottom = 2130903298;
        public static final int contentPaddingLeft = 2130903299;
        public static final int contentPaddingRight = 2130903300;
        public static final int contentPaddingTop = 2130903301;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034154;
        public static final int cardview_light_background = 2131034155;
        public static final int cardview_shadow_end_color = 2131034156;
        public static final int cardview_shadow_start_color = 2131034157;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099731;
        public static final int cardview_default_elevation = 2131099732;
        public static final int cardview_default_radius = 2131099733;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131820561;
        public static final int CardView = 2131820775;
        public static final int CardView_Dark = 2131820776;
        public static final int CardView_Light = 2131820777;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 0x00000001;
        public static final int CardView_android_minWidth = 0x00000000;
        public static final int CardView_cardBackgroundColor = 0x00000002;
        public static final int CardView_cardCornerRadius = 0x00000003;
        public static final int CardView_cardElevation = 0x00000004;
        public static final int CardView_cardMaxElevation = 0x00000005;
        public static final int CardView_cardPreventCornerOverlap = 0x00000006;
        public static final int CardView_cardUseCompatPadding = 0x00000007;
        public static final int CardView_contentPadding = 0x00000008;
        public static final int CardView_contentPaddingBottom = 0x00000009;
        public static final int CardView_contentPaddingLeft = 0x0000000a;
        public static final int CardView_contentPaddingRight = 0x0000000b;
        public static final int CardView_contentPaddingTop = 0x0000000c;
        public static final int[] CardView;

        static {
            final int[] card_VALUE = new int[13];
            card_VALUE[0] = 16843071;
            card_VALUE[1] = 16843072;
            card_VALUE[2] = 2130903192;
            card_VALUE[3] = 2130903193;
            card_VALUE[4] = 2130903194;
            card_VALUE[5] = 2130903196;
            card_VALUE[6] = 2130903197;
            card_VALUE[7] = 2130903198;
            card_VALUE[8] = 2130903297;
            card_VALUE[9] = 2130903298;
            card_VALUE[10] = 2130903299;
            card_VALUE[11] = 2130903300;
            card_VALUE[12] = 2130903301;
            CardView = card_VALUE;
        }

        private styleable() {
        }
    }
}
