/*
 * Serializable holder for the list form of an auction item: name, times, prices, a view count,
 * state text, the nested bid count cache, images, and a list of bid records. It has only plain
 * accessors with no checks. Object and list fields stay null unless set.
 */
package com.valtaro.com.entity;

import java.io.Serializable;
import java.util.List;

public class BidEntity implements Serializable {

  private static final long serialVersionUID = -8964846504963286316L;
  private String end_at;
  /**
   * final_price is an int while starting_price and step_price are doubles, so comparing them mixes
   * types: 100 compared with 99.5 works, but casting 99.5 to int gives 99.
   */
  private int final_price;
  private int id;
  private String name;
  private int pv;
  private String start_at;
  private double starting_price;
  /**
   * Only the state text is kept here, with no numeric state code.
   */
  private String state_string;
  private double step_price;
  private BidCacheEntity cache;
  private List<BidImageEntity> images;
  /**
   * bid holds bid records as BidPayEntity items. It is null unless set and is returned as the
   * stored list itself.
   */
  private List<BidPayEntity> bid;

  public String getEnd_at() {
    return end_at;
  }

  public int getFinal_price() {
    return final_price;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public int getPv() {
    return pv;
  }

  public String getStart_at() {
    return start_at;
  }

  public double getStarting_price() {
    return starting_price;
  }

  public String getState_string() {
    return state_string;
  }

  public double getStep_price() {
    return step_price;
  }

  public void setEnd_at(String end_at) {
    this.end_at = end_at;
  }

  public void setFinal_price(int final_price) {
    this.final_price = final_price;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPv(int pv) {
    this.pv = pv;
  }

  public void setStart_at(String start_at) {
    this.start_at = start_at;
  }

  public void setStarting_price(double starting_price) {
    this.starting_price = starting_price;
  }

  public void setState_string(String state_string) {
    this.state_string = state_string;
  }

  public void setStep_price(double step_price) {
    this.step_price = step_price;
  }


  public BidCacheEntity getCache() {
    return cache;
  }

  public void setCache(BidCacheEntity cache) {
    this.cache = cache;
  }

  public List<BidImageEntity> getImages() {
    return images;
  }

  public void setImages(List<BidImageEntity> images) {
    this.images = images;
  }

  public List<BidPayEntity> getBid() {
    return bid;
  }

  public void setBid(List<BidPayEntity> bid) {
    this.bid = bid;
  }
}
