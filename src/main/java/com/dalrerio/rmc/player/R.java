package com.dalrerio.rmc.player;

public final class R {
    public static final class drawable {
        public static final int widget_icon_pause = 2131231537;
        public static final int widget_icon_play = 2131231538;
        public static final int widget_icon_play_big = 2131231539;
        public static final int widget_icon_return = 2131231540;
        public static final int widget_icon_thumb = 2131231541;
        public static final int widget_player_progressbar = 2131231550;
        public static final int widget_player_progressbar_loading = 2131231551;
        public static final int widget_player_progressbar_thumb = 2131231552;
        public static final int widget_player_text_bg = 2131231553;
    }

    public static final class id {
        public static final int iv_pause = 2131297866;
        public static final int iv_play = 2131297867;
        public static final int iv_play_big = 2131297868;
        public static final int ll_call_for_traffic = 2131298483;
        public static final int ll_center = 2131298489;
        public static final int ll_footer = 2131298549;
        public static final int ll_header = 2131298554;
        public static final int pb_loading = 2131298859;
        public static final int rl_controller = 2131298970;
        public static final int sb_progress = 2131298993;
        public static final int sv_surface = 2131299086;
        public static final int tv_call_for_traffic = 2131299372;
        public static final int tv_count_down = 2131299414;
        public static final int tv_error = 2131299475;
        public static final int tv_progress = 2131299605;
        public static final int tv_time = 2131299696;
        public static final int tv_title = 2131299699;
        public static final int v_mask = 2131299764;
    }

    public static final class layout {
        public static final int widget_playerview = 2131428329;
    }

    public static final class string {
        public static final int app_name = 2131623984;
        public static final int ijkplayer_dummy = 2131624131;
    }
}
