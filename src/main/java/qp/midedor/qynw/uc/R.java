package qp.midedor.qynw.uc;

public final class R {
    public static final class anim {
        public static final int midedor_animation_loading = 0x7f040000;
    }
    public static final class color {
        public static final int midedor_trans_color = 0x7f050001;
        public static final int midedor_white = 0x7f050000;
    }
    public static final class drawable {
        public static final int login_loading = 0x7f020002;
        public static final int midedor_loading_48 = 0x7f020003;
        public static final int midedor_toast_bg_black = 0x7f020004;
        public static final int midedor_toast_icon_sigh = 0x7f020005;
    }
    public static final class id {
        public static final int button2 = 0x7f080003;
        public static final int button3 = 0x7f080004;
        public static final int button4 = 0x7f080005;
        public static final int button5 = 0x7f080006;
        public static final int dialog_msg = 0x7f080001;
        public static final int et = 0x7f080007;
        public static final int layout = 0x7f08000b;
        public static final int loading_progress_bar = 0x7f080000;
        public static final int login = 0x7f080002;
        public static final int midedor_toast_imageview = 0x7f08000c;
        public static final int midedor_toast_layout_root = 0x7f08000a;
        public static final int midedor_toast_title_tv = 0x7f08000d;
    }
    public static final class layout {
        public static final int login_loading_dialog = 0x7f030000;
        public static final int sdk_game_pay = 0x7f030001;
        public static final int midedor_toast_animation = 0x7f030003;
    }
    public static final class string {
        public static final int app_name = 0x7f060000;
        public static final int midedor_loading = 0x7f060001;
        public static final int midedor_pay_notfinished = 0x7f060002;
    }
    public static final class style {
        public static final int TransparentActivity = 0x7f070000;
        public static final int loadingDialogStyle = 0x7f070004;
        public static final int midedorSdkDialog = 0x7f070002;
        public static final int midedor_fill_wrap_land = 0x7f070003;
        public static final int midedor_transparent_Dialog = 0x7f070001;
    }
}
