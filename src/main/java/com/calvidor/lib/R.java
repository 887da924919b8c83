package com.calvidor.lib;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int base_file_toast_dialog = 2131165337;
        public static final int base_file_wait_dialog = 2131165338;
    }

    public static final class id {
        private id() {
        }

        public static final int FloatWindowView = 2131230732;
        public static final int fyContent = 2131231271;
        public static final int progressBar = 2131231809;
        public static final int ryBG = 2131231930;
        public static final int tvContent = 2131232242;
        public static final int tvLeftClick = 2131232279;
        public static final int tvRightClick = 2131232359;
        public static final int tvTitle = 2131232385;
        public static final int vLine = 2131232636;
    }

    public static final class layout {
        private layout() {
        }

        public static final int base_toast_dialog = 2131427443;
        public static final int base_wait_dialog = 2131427461;
    }

    public static final class style {
        private style() {
        }

        public static final int dialogToast = 2131755738;
        public static final int dialogTransparent = 2131755739;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131689524;
        public static final int exception_http = 2131689552;
        public static final int exception_io = 2131689553;
        public static final int exception_net = 2131689554;
        public static final int exception_null = 2131689555;
        public static final int exception_parse = 2131689556;
        public static final int exception_ssl = 2131689557;
        public static final int exception_timeout = 2131689558;
        public static final int exception_unknown = 2131689559;
    }
}
