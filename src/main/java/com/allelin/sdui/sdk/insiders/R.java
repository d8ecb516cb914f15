package com.allelin.sdui.sdk.insiders;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int clp_nav_graph = 0x7f0a02f9;
        public static final int flyer_list_nav_graph = 0x7f0a04cb;
        public static final int fragment_clp_page = 0x7f0a04d8;
        public static final int fragment_flyer_list_page = 0x7f0a04da;
        public static final int fragment_home_page = 0x7f0a04db;
        public static final int fragment_insiders = 0x7f0a04dc;
        public static final int home_page_nav_graph = 0x7f0a0570;
        public static final int in_store_inventory_nav_graph = 0x7f0a059c;
        public static final int in_store_inventory_page = 0x7f0a059d;
        public static final int insiders_nav_graph = 0x7f0a05a7;
    }
    public static final class navigation {
        private navigation() {
        }

        public static final int clp_nav_graph = 0x7f110000;
        public static final int flyer_list_nav_graph = 0x7f110001;
        public static final int home_page_nav_graph = 0x7f110002;
        public static final int in_store_inventory_nav_graph = 0x7f110003;
        public static final int insiders_nav_graph = 0x7f110004;

    }

    public static final class raw {
        private raw() {
        }

        public static final int clp_page = 0x7f130000;

    }

    public static final class string {
        private string() {
        }

        public static final int alert_dialog_cancel = 0x7f14020d;

        public static final int alert_dialog_continue = 0x7f14020e;

        public static final int alert_dialog_settings = 0x7f140210;

        public static final int alert_location_description = 0x7f140213;

        public static final int alert_location_description_rational = 0x7f140214;

        public static final int alert_location_title = 0x7f140215;

        public static final int alert_no_location = 0x7f140216;

        public static final int alert_search_unavailable = 0x7f140217;

        public static final int alert_share_location = 0x7f140218;

        public static final int check_spelling = 0x7f1403bb;

        public static final int clear_label = 0x7f14045e;

        public static final int closed = 0x7f140464;

        public static final int collapse_click_label = 0x7f140468;

        public static final int distance = 0x7f14062b;

        public static final int enter_address = 0x7f14064c;

        public static final int expand_click_label = 0x7f140663;

        public static final int hours = 0x7f1407a3;

        public static final int in_stock = 0x7f1407ac;

        public static final int in_stock_only = 0x7f1407ad;

        public static final int in_store_inventory_disclaimer = 0x7f1407b0;

        public static final int my_location = 0x7f1408e6;

        public static final int no_results = 0x7f140951;

        public static final int none = 0x7f140954;

        public static final int only_left_in_stock = 0x7f140a1d;

        public static final int out_of_stock = 0x7f140a4a;

        public static final int search_near_me = 0x7f140e66;

        public static final int search_store_hint = 0x7f140e68;

        public static final int select_store = 0x7f140e6e;

        public static final int selected_store = 0x7f140e71;

        public static final int stock_details_unavailable = 0x7f140e8d;

        public static final int at_store_name = 0x7f140249;

    }
}
