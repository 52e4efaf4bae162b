/*
 * Maps each of nine named XML resources to an int constant, with values sharing the upper half
 * 0x7f11 and counting up by one from 0x0000 to 0x0008 in name order.
 */
package com.pelvivel.weather;

public final class R$xml {
public static final int anythink_bk_gdt_file_path=0x7f110000;

public static final int anythink_bk_tt_file_path=0x7f110001;

public static final int anythink_file_paths=0x7f110002;

public static final int file=0x7f110003;

public static final int file_paths=0x7f110004;

public static final int gdt_file_path=0x7f110005;

public static final int ksad_file_paths=0x7f110006;

public static final int ksad_wallpaper=0x7f110007;

public static final int ls_provider_paths=0x7f110008;

public R$xml(){}

}
