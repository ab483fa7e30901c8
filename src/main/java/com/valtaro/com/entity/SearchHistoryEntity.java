/*
 * Pairs a search keyword with a long postTime in a Serializable record, with postTime reading 0
 * and keyword null until their setters run.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class SearchHistoryEntity implements Serializable {

	private static final long serialVersionUID = -420397623360896829L;

	private String keyword;
	private long postTime;

	public String getKeyword() {
		return keyword;
	}

	public long getPostTime() {
		return postTime;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setPostTime(long postTime) {
		this.postTime = postTime;
	}

}
