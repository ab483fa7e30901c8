/*
 * Holds two counters for a user, shaped after the cache object sketched below, and is nested in
 * MyBasicInfoEntity through its cache field.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class MyBasicInfoCacheEntity implements Serializable{
	private static final long serialVersionUID = -4671118709180607604L;
	
//	"cache": {
//        "article_count": "1", //文章数
//        "article_comments_count": "1" //文章评论数
//    }
	
	private int article_count;
	/**
	 * Like article_count above, this counter is an int and reads 0 until its setter runs.
	 */
	private int article_comments_count;
	public int getArticle_comments_count() {
		return article_comments_count;
	}
	public int getArticle_count() {
		return article_count;
	}
	public void setArticle_comments_count(int article_comments_count) {
		this.article_comments_count = article_comments_count;
	}
	public void setArticle_count(int article_count) {
		this.article_count = article_count;
	}
    
    
}
