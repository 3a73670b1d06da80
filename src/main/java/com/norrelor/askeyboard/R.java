package com.norrelor.askeyboard;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int key_height=0x7f040000;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int sym_keyboard_delete=0x7f020001;
        public static final int sym_keyboard_done=0x7f020002;
        public static final int sym_keyboard_return=0x7f020003;
        public static final int sym_keyboard_search=0x7f020004;
        public static final int sym_keyboard_shift=0x7f020005;
        public static final int sym_keyboard_space=0x7f020006;
    }
    public static final class id {
        public static final int SCROLLER_ID=0x7f060006;
        public static final int a_r=0x7f06001f;
        public static final int aa=0x7f060016;
        public static final int ad=0x7f060018;
        public static final int af=0x7f060019;
        public static final int ag=0x7f06001a;
        public static final int ah=0x7f06001b;
        public static final int aj=0x7f06001c;
        public static final int ak=0x7f06001d;
        public static final int al=0x7f06001e;
        public static final int as=0x7f060017;
        public static final int btns=0x7f060001;
        public static final int cmm=0x7f060031;
        public static final int convert=0x7f060003;
        public static final int copy=0x7f060002;
        public static final int ent=0x7f060033;
        public static final int et_Text=0x7f060000;
        public static final int fix=0x7f060004;
        public static final int help=0x7f060005;
        public static final int lng=0x7f06002d;
        public static final int num=0x7f06002e;
        public static final int prd=0x7f060032;
        public static final int qe=0x7f06000d;
        public static final int qi=0x7f060012;
        public static final int qo=0x7f060013;
        public static final int qp=0x7f060014;
        public static final int qq=0x7f06000b;
        public static final int qr=0x7f06000e;
        public static final int qt=0x7f06000f;
        public static final int qu=0x7f060011;
        public static final int qw=0x7f06000c;
        public static final int qy=0x7f060010;
        public static final int spc=0x7f060030;
        public static final int sym=0x7f06002f;
        public static final int tableLayout1=0x7f060007;
        public static final int tableLayout2=0x7f060020;
        public static final int tableLayout3=0x7f060009;
        public static final int tableRow1=0x7f06000a;
        public static final int tableRow2=0x7f060015;
        public static final int tableRow3=0x7f060021;
        public static final int tableRow4=0x7f06002c;
        public static final int tv_View=0x7f060008;
        public static final int z_del=0x7f06002b;
        public static final int z_shft=0x7f060022;
        public static final int z_un=0x7f06002a;
        public static final int zb=0x7f060027;
        public static final int zc=0x7f060025;
        public static final int zm=0x7f060029;
        public static final int zn=0x7f060028;
        public static final int zv=0x7f060026;
        public static final int zx=0x7f060024;
        public static final int zz=0x7f060023;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
        public static final int key_p=0x7f050006;
        public static final int title_close=0x7f050002;
        public static final int title_convert=0x7f050003;
        public static final int title_fix=0x7f050004;
        public static final int title_help=0x7f050005;
    }
}
