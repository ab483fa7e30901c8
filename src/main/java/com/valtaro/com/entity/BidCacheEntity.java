/*
 * Serializable holder for one bid_count integer. Both bid entities carry it as their nested cache
 * field.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class BidCacheEntity implements Serializable {
  private static final long serialVersionUID = 5019384948353909886L;

  private int bid_count;

  public int getBid_count() {
    return bid_count;
  }

  public void setBid_count(int bid_count) {
    this.bid_count = bid_count;
  }
}
