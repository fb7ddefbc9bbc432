/*
 * Plain holder for the text fields, image name and link of one pick entry.
 */
package com.ix.locker.setting;

/**
 * Picks数据类
 */
public final class PickData {
    public String title;
    public String subtitle;
    public String text;
    public String imageName;
    public String link;
}
