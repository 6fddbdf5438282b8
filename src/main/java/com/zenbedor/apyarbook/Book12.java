/*
 * Reuses the Book7 feed screen and supplies only its feed address, asking for JSON and up to 500
 * posts.
 */
package com.zenbedor.apyarbook;

public class Book12 extends Book7 {

    @Override
    public String getFeedAddress() {
        return "https://books-twelve.example/feeds/posts/default?alt=json&start-index=1&max-results=500";
    }
}
