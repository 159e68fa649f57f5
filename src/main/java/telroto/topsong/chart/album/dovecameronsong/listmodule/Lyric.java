/*
 * Pairs a title with a lyric page URL. Both are stored as given, null included, and there are no
 * setters.
 */
package telroto.topsong.chart.album.dovecameronsong.listmodule;

/**
 * One entry of the lyrics list: a song title and the URL of its lyric page.
 */
public class Lyric {
    private String title;
    private String lyricurl;

    public Lyric(String title, String lyricurl) {
        this.title = title;
        this.lyricurl = lyricurl;
    }

    public String getTitle() {
        return title;
    }

    public String getLyricurl() {
        return lyricurl;
    }
}
