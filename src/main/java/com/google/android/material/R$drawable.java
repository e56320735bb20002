/*
 * Holds identifiers for drawable resources as public static final int fields in a class that
 * cannot be instantiated or extended. Each field has a constant initializer, so Java copies its
 * value into any code that reads it at compile time. The class has no state or behavior beyond
 * these values.
 */
package com.google.android.material;

/**
 * Being final with only a private constructor, the class cannot be subclassed, and code outside it
 * cannot create instances, so the static fields are its only use.
 */
public final class R$drawable {
    /**
     * The values rise in declaration order and none repeats, so each value names exactly one field
     * here. Editing a value by hand does not reach code that has already been compiled, because
     * that code keeps the old inlined number until it is recompiled.
     */
    public static final int avd_hide_password=0x7f0800f4;// com.google.android.material
    public static final int avd_show_password=0x7f0800f5;// com.google.android.material
    public static final int design_fab_background=0x7f08014c;// com.google.android.material
    public static final int design_ic_visibility=0x7f08014d;// com.google.android.material
    public static final int design_ic_visibility_off=0x7f08014e;// com.google.android.material
    public static final int design_password_eye=0x7f08014f;// com.google.android.material
    public static final int design_snackbar_background=0x7f080150;// com.google.android.material
    /**
     * The values are not dense: the previous field is 0x7f080150 and this one is 0x7f0801b3, so
     * many numbers in between belong to no field in this class.
     */
    public static final int ic_arrow_back_black_24=0x7f0801b3;// com.google.android.material
    public static final int ic_clear_black_24=0x7f0801d7;// com.google.android.material
    public static final int ic_clock_black_24dp=0x7f0801d9;// com.google.android.material
    public static final int ic_expand_less_22px=0x7f0801fa;// com.google.android.material
    public static final int ic_expand_more_22px=0x7f0801fb;// com.google.android.material
    public static final int ic_keyboard_black_24dp=0x7f08021d;// com.google.android.material
    public static final int ic_m3_chip_check=0x7f080222;// com.google.android.material
    public static final int ic_m3_chip_checked_circle=0x7f080223;// com.google.android.material
    public static final int ic_m3_chip_close=0x7f080224;// com.google.android.material
    public static final int ic_mtrl_arrow_circle=0x7f08022a;// com.google.android.material
    public static final int ic_mtrl_checked_circle=0x7f08022b;// com.google.android.material
    public static final int ic_mtrl_chip_checked_black=0x7f08022c;// com.google.android.material
    public static final int ic_mtrl_chip_checked_circle=0x7f08022d;// com.google.android.material
    public static final int ic_mtrl_chip_close_circle=0x7f08022e;// com.google.android.material
    public static final int ic_search_black_24=0x7f080260;// com.google.android.material
    /**
     * These m3_ fields hold their own values, apart from the similarly named fields above, so they
     * refer to separate resources. For example, avd_hide_password is 0x7f0800f4 while
     * m3_avd_hide_password is 0x7f08028c.
     */
    public static final int m3_avd_hide_password=0x7f08028c;// com.google.android.material
    public static final int m3_avd_show_password=0x7f08028d;// com.google.android.material
    public static final int m3_bottom_sheet_drag_handle=0x7f08028e;// com.google.android.material
    public static final int m3_password_eye=0x7f08028f;// com.google.android.material
    public static final int m3_popupmenu_background_overlay=0x7f080290;// com.google.android.material
    public static final int m3_radiobutton_ripple=0x7f080291;// com.google.android.material
    public static final int m3_selection_control_ripple=0x7f080292;// com.google.android.material
    public static final int m3_split_button_chevron_avd=0x7f080293;// com.google.android.material
    public static final int m3_tabs_background=0x7f080294;// com.google.android.material
    public static final int m3_tabs_line_indicator=0x7f080295;// com.google.android.material
    public static final int m3_tabs_rounded_line_indicator=0x7f080296;// com.google.android.material
    public static final int m3_tabs_transparent_background=0x7f080297;// com.google.android.material
    /**
     * From here through material_ic_menu_arrow_up_black_24dp the values run without a break from
     * 0x7f080298 to 0x7f0802a1.
     */
    public static final int material_cursor_drawable=0x7f080298;// com.google.android.material
    public static final int material_ic_calendar_black_24dp=0x7f080299;// com.google.android.material
    public static final int material_ic_clear_black_24dp=0x7f08029a;// com.google.android.material
    public static final int material_ic_edit_black_24dp=0x7f08029b;// com.google.android.material
    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f08029c;// com.google.android.material
    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f08029d;// com.google.android.material
    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f08029e;// com.google.android.material
    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f08029f;// com.google.android.material
    public static final int material_ic_menu_arrow_down_black_24dp=0x7f0802a0;// com.google.android.material
    public static final int material_ic_menu_arrow_up_black_24dp=0x7f0802a1;// com.google.android.material
    /**
     * The sequence skips two values here, going from 0x7f0802a1 straight to 0x7f0802a4, and
     * neither skipped value appears in this class.
     */
    public static final int mtrl_bottomsheet_drag_handle=0x7f0802a4;// com.google.android.material
    /**
     * The ten mtrl_checkbox_button fields use the consecutive values 0x7f0802a5 through
     * 0x7f0802ae.
     */
    public static final int mtrl_checkbox_button=0x7f0802a5;// com.google.android.material
    public static final int mtrl_checkbox_button_checked_unchecked=0x7f0802a6;// com.google.android.material
    public static final int mtrl_checkbox_button_icon=0x7f0802a7;// com.google.android.material
    public static final int mtrl_checkbox_button_icon_checked_indeterminate=0x7f0802a8;// com.google.android.material
    public static final int mtrl_checkbox_button_icon_checked_unchecked=0x7f0802a9;// com.google.android.material
    public static final int mtrl_checkbox_button_icon_indeterminate_checked=0x7f0802aa;// com.google.android.material
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f0802ab;// com.google.android.material
    public static final int mtrl_checkbox_button_icon_unchecked_checked=0x7f0802ac;// com.google.android.material
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f0802ad;// com.google.android.material
    public static final int mtrl_checkbox_button_unchecked_checked=0x7f0802ae;// com.google.android.material
    /**
     * Everything from here to the last field continues the unbroken run that starts at 0x7f0802a4,
     * one value per field.
     */
    public static final int mtrl_dialog_background=0x7f0802af;// com.google.android.material
    public static final int mtrl_dropdown_arrow=0x7f0802b0;// com.google.android.material
    public static final int mtrl_ic_arrow_drop_down=0x7f0802b1;// com.google.android.material
    public static final int mtrl_ic_arrow_drop_up=0x7f0802b2;// com.google.android.material
    public static final int mtrl_ic_cancel=0x7f0802b3;// com.google.android.material
    public static final int mtrl_ic_check_mark=0x7f0802b4;// com.google.android.material
    public static final int mtrl_ic_checkbox_checked=0x7f0802b5;// com.google.android.material
    public static final int mtrl_ic_checkbox_unchecked=0x7f0802b6;// com.google.android.material
    public static final int mtrl_ic_error=0x7f0802b7;// com.google.android.material
    public static final int mtrl_ic_indeterminate=0x7f0802b8;// com.google.android.material
    public static final int mtrl_navigation_bar_item_background=0x7f0802b9;// com.google.android.material
    public static final int mtrl_popupmenu_background=0x7f0802ba;// com.google.android.material
    public static final int mtrl_popupmenu_background_overlay=0x7f0802bb;// com.google.android.material
    /**
     * The ten mtrl_switch_thumb fields take the consecutive values 0x7f0802bc through 0x7f0802c5,
     * in the order declared.
     */
    public static final int mtrl_switch_thumb=0x7f0802bc;// com.google.android.material
    public static final int mtrl_switch_thumb_checked=0x7f0802bd;// com.google.android.material
    public static final int mtrl_switch_thumb_checked_pressed=0x7f0802be;// com.google.android.material
    public static final int mtrl_switch_thumb_checked_unchecked=0x7f0802bf;// com.google.android.material
    public static final int mtrl_switch_thumb_pressed=0x7f0802c0;// com.google.android.material
    public static final int mtrl_switch_thumb_pressed_checked=0x7f0802c1;// com.google.android.material
    public static final int mtrl_switch_thumb_pressed_unchecked=0x7f0802c2;// com.google.android.material
    public static final int mtrl_switch_thumb_unchecked=0x7f0802c3;// com.google.android.material
    public static final int mtrl_switch_thumb_unchecked_checked=0x7f0802c4;// com.google.android.material
    public static final int mtrl_switch_thumb_unchecked_pressed=0x7f0802c5;// com.google.android.material
    public static final int mtrl_switch_track=0x7f0802c6;// com.google.android.material
    public static final int mtrl_switch_track_decoration=0x7f0802c7;// com.google.android.material
    public static final int mtrl_tabs_default_indicator=0x7f0802c8;// com.google.android.material
    /**
     * This last field holds the highest value in the class, 0x7f0802c9.
     */
    public static final int navigation_empty_icon=0x7f0802c9;// com.google.android.material

    /**
     * Nothing in the class calls this constructor, and its private access stops other code from
     * creating an instance.
     */
    private R$drawable() {}
}
