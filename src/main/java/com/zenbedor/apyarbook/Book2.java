/*
 * Book7's feed screen pointed at its own feed: JSON, first 500 posts.
 */
package com.zenbedor.apyarbook;

public class Book2 extends Book7 {

    @Override
    public String getFeedAddress() {
        return "https://books-two.example/feeds/posts/default?alt=json&start-index=1&max-results=500";
    }
}
