package pl.com.welmedor.mkierowca.activity.faq.model;

/**
 * An article of the API: a FAQ question with its answer, or a page such as the rules.
 */
public class Article {

    String title;
    /**
     * HTML.
     */
    String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
