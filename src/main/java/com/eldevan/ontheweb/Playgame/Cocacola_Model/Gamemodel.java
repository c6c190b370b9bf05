package com.eldevan.ontheweb.Playgame.Cocacola_Model;

/**
 * One entry of the games grid: its title, image resource, page url and play count text.
 */
public class Gamemodel {

    private final String title;
    private final int image;
    /**
     * Parsed as a URI and opened by GameItemListener on tap.
     */
    private final String url;
    /**
     * Display text, shown as is.
     */
    private final String plays;

    public Gamemodel(String title, int image, String url, String plays) {
        this.title = title;
        this.image = image;
        this.url = url;
        this.plays = plays;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getPlays() {
        return plays;
    }
}
