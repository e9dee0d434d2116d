package bjm.ycsdk;

public final class R
{

    private R()
    {
    }

    public static final class drawable
    {

        public static final int yc_dialog_btn_left_pressed = 0x7f0801f3;
        public static final int yc_dialog_btn_right_pressed = 0x7f0801f4;

        private drawable()
        {
        }
    }

    public static final class id
    {

        public static final int btn_no_back_negativeButton = 0x7f0901d6;
        public static final int btn_no_back_positiveButton = 0x7f0901d7;
        public static final int ll_no_back_content = 0x7f0902f5;
        public static final int tv_no_back_message = 0x7f090373;
        public static final int tv_no_back_title = 0x7f090374;
        public static final int view_divide_ngandpt = 0x7f090380;

        private id()
        {
        }
    }

    public static final class layout
    {

        public static final int yc_dialog_exit_game = 0x7f0c00bb;

        private layout()
        {
        }
    }

    public static final class string
    {

        public static final int app_name = 0x7f0f001c;
        public static final int cn_exit_cancel = 0x7f0f0215;
        public static final int cn_exit_confirm = 0x7f0f0216;
        public static final int cn_exit_message = 0x7f0f0217;
        public static final int cn_exit_title = 0x7f0f0218;
        public static final int kr_exit_cancel = 0x7f0f053f;
        public static final int kr_exit_confirm = 0x7f0f0540;
        public static final int kr_exit_message = 0x7f0f0541;
        public static final int kr_exit_title = 0x7f0f0542;
        public static final int permission_msg_ko = 0x7f0f0596;
        public static final int permission_msg_tw = 0x7f0f0598;
        public static final int permission_msg_us = 0x7f0f0599;
        public static final int permission_msg_zh = 0x7f0f059b;
        public static final int tw_exit_cancel = 0x7f0f05e3;
        public static final int tw_exit_confirm = 0x7f0f05e4;
        public static final int tw_exit_message = 0x7f0f05e5;
        public static final int tw_exit_title = 0x7f0f05e6;
        public static final int us_exit_cancel = 0x7f0f061a;
        public static final int us_exit_confirm = 0x7f0f061b;
        public static final int us_exit_message = 0x7f0f061c;
        public static final int us_exit_title = 0x7f0f061d;
        public static final int yc_version = 0x7f0f066b;

        private string()
        {
        }
    }

    public static final class style
    {

        public static final int yc_basestyle_Dialog = 0x7f100215;

        private style()
        {
        }
    }

}
