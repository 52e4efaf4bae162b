package e.d.a.a;

public class ApiConstants {

    /**
     * The post config's path under the server's base url.
     */
    public static final String POST_CONFIG_URL = "post/config";

    /**
     * The post config asked for by the chapter unlock screen.
     */
    public static final String POST_CONFIG_TYPE = "chapter_more";
}
