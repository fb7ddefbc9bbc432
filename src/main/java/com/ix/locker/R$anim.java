/*
 * Holds compile-time int IDs for animation resources, all in the 0x7f05 range; slide_text here is
 * not R$drawable.slide_text, because the class decides the resource type.
 */
package com.ix.locker;

public final class R$anim {
    /**
     * 锁屏退出动画效果（透明效果）
     */
    public static final int lock_screen_exit_alpha=0x7f050000;
    /**
     * 锁屏退出动画效果（普通、正常）
     */
    public static final int lock_screen_exit_normal=0x7f050001;
    /**
     * 锁屏退出动画效果（旋转）
     */
    public static final int lock_screen_exit_rotate=0x7f050002;
    /**
     * 锁屏退出动画效果
     */
    public static final int lock_screen_exit_tv=0x7f050003;
    public static final int slide_text=0x7f050004;
}
