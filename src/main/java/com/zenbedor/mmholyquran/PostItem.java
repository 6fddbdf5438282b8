/*
 * Plain holder for one feed post; every field starts as an empty string, not null.
 */
package com.zenbedor.mmholyquran;

public class PostItem {

    public String updated;
    public String title;
    public String content;
    public String thumbnailUrl;

    public PostItem() {
        updated = "";
        title = "";
        content = "";
        thumbnailUrl = "";
    }


}
