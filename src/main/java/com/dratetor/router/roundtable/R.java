package com.dratetor.router.roundtable;

/*
 * 资源文件
 */
public final class R {
    private R() {

    }

    public static final class string {
        private string() {

        }

        public static final int app_name = 2131689500;
        public static final int cn_exit_cancel = 2131690005;
        public static final int cn_exit_confirm = 2131690006;
        public static final int cn_exit_message = 2131690007;
        public static final int cn_exit_title = 2131690008;
        public static final int kr_exit_cancel = 2131690815;
        public static final int kr_exit_confirm = 2131690816;
        public static final int kr_exit_message = 2131690817;
        public static final int kr_exit_title = 2131690818;
        public static final int permission_msg_ko = 2131690902;
        public static final int permission_msg_tw = 2131690904;
        public static final int permission_msg_us = 2131690905;
        public static final int permission_msg_zh = 2131690907;
        public static final int tw_exit_cancel = 2131690979;
        public static final int tw_exit_confirm = 2131690980;
        public static final int tw_exit_message = 2131690981;
        public static final int tw_exit_title = 2131690982;
        public static final int us_exit_cancel = 2131691034;
        public static final int us_exit_confirm = 2131691035;
        public static final int us_exit_message = 2131691036;
        public static final int us_exit_title = 2131691037;
    }
}
