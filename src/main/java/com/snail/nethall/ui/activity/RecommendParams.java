/*
 * Query map for one recommendation page. pageNum and pageSize are read once, in the constructor,
 * so each page needs a new instance.
 */
package com.snail.nethall.ui.activity;

import java.util.HashMap;

class RecommendParams extends HashMap<String, String> {

	final RecommendActivity activity;

	RecommendParams(RecommendActivity activity) {
		super();
		this.activity = activity;
		this.put("source", "1");
		this.put("pageNum", String.valueOf(activity.recommendList.pageNum));
		this.put("pageSize", String.valueOf(activity.recommendList.pageSize));
	}
}
