/*
 * Book4's feed screen with its own feed address: JSON, first 500 posts.
 */
package com.zenbedor.mmfbguide2020;

public class Book3 extends Book4
{

	@Override
	public String getFeedAddress() {
		return "https://feed-three.example/feeds/posts/default?alt=json&start-index=1&max-results=500";
	}
}
