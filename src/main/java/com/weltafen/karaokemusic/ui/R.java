package com.weltafen.karaokemusic.ui;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int add=0x7f020000;
        public static final int album=0x7f020001;
        public static final int albumkaraoke=0x7f020002;
        public static final int backgroudbtn=0x7f020003;
        public static final int background4=0x7f020004;
        public static final int br_prev=0x7f020005;
        public static final int delete_text=0x7f020006;
        public static final int description=0x7f020007;
        public static final int exit=0x7f020008;
        public static final int help=0x7f020009;
        public static final int help_bg=0x7f02000a;
        public static final int ic_launcher=0x7f02000b;
        public static final int iconhelp=0x7f02000c;
        public static final int iconkaraoke=0x7f02000d;
        public static final int iconmenu=0x7f02000e;
        public static final int img_seekbar_bg=0x7f02000f;
        public static final int img_seekbar_progress_blue=0x7f020010;
        public static final int img_seekbar_volumn=0x7f020011;
        public static final int img_seekbar_volumn_progress=0x7f020012;
        public static final int img_seekbar_volumn_thumb=0x7f020013;
        public static final int karaoke=0x7f020014;
        public static final int lang=0x7f020015;
        public static final int search_list=0x7f020016;
        public static final int seek_handler=0x7f020017;
        public static final int seekbar_progress=0x7f020018;
        public static final int seekbar_progress_bg=0x7f020019;
        public static final int seekbar_volumn_progress_bg=0x7f02001a;
        public static final int song=0x7f02001b;
        public static final int songskaraoke=0x7f02001c;
        public static final int symbol_add=0x7f02001d;
        public static final int view_refresh=0x7f02001e;
        public static final int vol=0x7f02001f;
    }
    public static final class id {
        public static final int btnaddlist=0x7f070022;
        public static final int btnclick=0x7f070000;
        public static final int btndeletetext=0x7f07001a;
        public static final int btndetailexit=0x7f070020;
        public static final int btnselectlang=0x7f07003b;
        public static final int btnselectvol=0x7f07003a;
        public static final int edtsearch=0x7f070019;
        public static final int favoritephoto=0x7f070001;
        public static final int imgView=0x7f070010;
        public static final int imgbtndetailrefresh=0x7f07001e;
        public static final int lblID=0x7f070025;
        public static final int lblalbum=0x7f07002b;
        public static final int lbllanguage=0x7f070031;
        public static final int lbllyricssongs=0x7f070037;
        public static final int lblname=0x7f070028;
        public static final int lblsinger=0x7f07002e;
        public static final int lbltacgia=0x7f070034;
        public static final int linearLayout=0x7f07000f;
        public static final int linearLayout01=0x7f070011;
        public static final int linearLayout_back=0x7f07000c;
        public static final int linearLayout_bg=0x7f070017;
        public static final int listView_search=0x7f07001d;
        public static final int listfavorites=0x7f07001f;
        public static final int listvol=0x7f07003c;
        public static final int menu_settings=0x7f07003e;
        public static final int photo=0x7f070006;
        public static final int photovol=0x7f070009;
        public static final int songs_favorite_id=0x7f070003;
        public static final int songs_favorite_name=0x7f070005;
        public static final int songs_id=0x7f070007;
        public static final int songs_name=0x7f070008;
        public static final int spinner1=0x7f07003d;
        public static final int tbrows1=0x7f070024;
        public static final int tbrows2=0x7f07002a;
        public static final int tbrows3=0x7f070033;
        public static final int tbrows4=0x7f070027;
        public static final int tbrows5=0x7f07002d;
        public static final int tbrows6=0x7f070030;
        public static final int txt=0x7f070036;
        public static final int txt1=0x7f070021;
        public static final int txtEmail=0x7f070016;
        public static final int txtcolor=0x7f07000e;
        public static final int txtdate=0x7f070014;
        public static final int txtdescription=0x7f07002c;
        public static final int txtdetailtitle=0x7f070023;
        public static final int txtdetalid=0x7f070026;
        public static final int txtdetalname=0x7f070029;
        public static final int txtitem0=0x7f070002;
        public static final int txtitem1=0x7f070004;
        public static final int txtkhong01=0x7f070018;
        public static final int txtkhong02=0x7f07001b;
        public static final int txtlanguage=0x7f070032;
        public static final int txtlyrisc=0x7f070038;
        public static final int txtmusicans=0x7f07002f;
        public static final int txtname=0x7f070012;
        public static final int txttitle=0x7f07000d;
        public static final int txttrang=0x7f07001c;
        public static final int txtversion=0x7f070013;
        public static final int txtviewvol=0x7f070039;
        public static final int txtvol=0x7f070035;
        public static final int txtwebsite=0x7f070015;
        public static final int vol_songs_id=0x7f07000a;
        public static final int vol_songs_name=0x7f07000b;
    }
    public static final class layout {
        public static final int action_bar_customer=0x7f030000;
        public static final int bg_player_footer=0x7f030001;
        public static final int bg_player_header=0x7f030002;
        public static final int bg_rounded_corner=0x7f030003;
        public static final int dialog_menu=0x7f030004;
        public static final int item_songs_favorites_view=0x7f030005;
        public static final int item_songs_view=0x7f030006;
        public static final int item_vol_activity=0x7f030007;
        public static final int karaoke_help_activity=0x7f030008;
        public static final int karaoke_list_activity=0x7f030009;
        public static final int karaoke_list_favorites_activity=0x7f03000a;
        public static final int karaoke_music_activity=0x7f03000b;
        public static final int karaoke_songs_detail=0x7f03000c;
        public static final int karaoke_vol_activity=0x7f03000d;
        public static final int test=0x7f03000e;
    }
    public static final class menu {
        public static final int karaoke_music_activity=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
        public static final int menu_settings=0x7f040002;
        public static final int tab_list_favorites=0x7f040006;
        public static final int tab_online=0x7f040007;
        public static final int tab_songs_list=0x7f040005;
        public static final int title_activity_main=0x7f040003;
        public static final int title_playlist_activity=0x7f040004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
