/*
 * Holds one menu row's five values, set once by the constructor and read through getters; no
 * method changes them afterwards.
 */
package com.cyritix.ultimateabandcoreworkouts;

/**
 * One row of the main menu: a workout's title, its minutes in normal and hard mode, its
 * description and the id of its image.
 */
public class MainMenuItem {

    private String title;
    /**
     * Minute counts are kept as text and returned as given, so any formatting is left to the
     * caller.
     */
    private String minutes;
    private String hardMinutes;
    private String description;
    /**
     * Stored as an int, the form Android resource ids take.
     */
    private int image;

    public MainMenuItem(String title, String minutes, String hardMinutes, String description, int image) {
        this.title = title;
        this.minutes = minutes;
        this.hardMinutes = hardMinutes;
        this.description = description;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getHardMinutes() {
        return hardMinutes;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }
}
