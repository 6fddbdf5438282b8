/*
 * The Book4 feed screen, given its own JSON feed address (500 posts).
 */
package com.zenbedor.mobileguideapp;

public class Book16 extends Book4 {

	@Override
	public String getFeedAddress() {
		return "https://book16-feed.example/feeds/posts/default?alt=json&start-index=1&max-results=500";
	}
}
