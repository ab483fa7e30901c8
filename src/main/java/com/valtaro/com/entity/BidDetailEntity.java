/*
 * Serializable holder for the full form of an auction item: name, description, spec and weight, a
 * start and end time, prices and fees, a state code with its text, view and bid counts, and nested
 * image and video lists. It has only plain accessors. Nothing is derived or cross-checked, so
 * related fields can disagree, and unset objects and lists stay null.
 */
package com.valtaro.com.entity;

import java.io.Serializable;
import java.util.List;

public class BidDetailEntity implements Serializable {

  private static final long serialVersionUID = -518924508331434871L;
  /**
   * auction_fail_price, commission, recognizance and final_price are ints, while starting_price
   * and step_price are doubles. Mixing them needs care: casting a step_price of 0.5 to int gives
   * 0.
   */
  private int auction_fail_price;
  private int commission;
  private String content;
  private String created_at;
  /**
   * start_at and end_at are raw strings that are never parsed here, so any time comparison has to
   * convert them first.
   */
  private String end_at;
  private int final_price;
  private int id;
  private int is_collect;
  private int keep_hour;
  private String name;
  private int pv;
  private int recognizance;
  private int sort;
  private String spec;
  private String start_at;
  private double starting_price;
  /**
   * state is an int code and state_string is a separate text field; setting one does not update
   * the other.
   */
  private int state;
  private double step_price;
  private String updated_at;
  /**
   * weight is a string, not a number, so arithmetic on it needs parsing first.
   */
  private String weight;
  private String state_string;
  /**
   * cache is null unless set, so reading its bid_count needs a null check.
   */
  private BidCacheEntity cache;
  /**
   * images and videos stay null unless set and are returned as the stored lists themselves.
   */
  private List<BidImageEntity> images;
  private List<BidVideoEntity> videos;

  public int getAuction_fail_price() {
    return auction_fail_price;
  }

  public int getCommission() {
    return commission;
  }

  public String getContent() {
    return content;
  }

  public String getCreated_at() {
    return created_at;
  }

  public String getEnd_at() {
    return end_at;
  }

  public int getFinal_price() {
    return final_price;
  }

  public int getId() {
    return id;
  }

  public int getIs_collect() {
    return is_collect;
  }

  public int getKeep_hour() {
    return keep_hour;
  }

  public String getName() {
    return name;
  }

  public int getPv() {
    return pv;
  }

  public int getRecognizance() {
    return recognizance;
  }

  public int getSort() {
    return sort;
  }

  public String getSpec() {
    return spec;
  }

  public String getStart_at() {
    return start_at;
  }

  public double getStarting_price() {
    return starting_price;
  }

  public int getState() {
    return state;
  }

  public double getStep_price() {
    return step_price;
  }

  public String getUpdated_at() {
    return updated_at;
  }

  public String getWeight() {
    return weight;
  }

  public void setAuction_fail_price(int auction_fail_price) {
    this.auction_fail_price = auction_fail_price;
  }

  public void setCommission(int commission) {
    this.commission = commission;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCreated_at(String created_at) {
    this.created_at = created_at;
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

  public void setIs_collect(int is_collect) {
    this.is_collect = is_collect;
  }

  public void setKeep_hour(int keep_hour) {
    this.keep_hour = keep_hour;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPv(int pv) {
    this.pv = pv;
  }

  public void setRecognizance(int recognizance) {
    this.recognizance = recognizance;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  public void setSpec(String spec) {
    this.spec = spec;
  }

  public void setStart_at(String start_at) {
    this.start_at = start_at;
  }

  public void setStarting_price(double starting_price) {
    this.starting_price = starting_price;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setStep_price(double step_price) {
    this.step_price = step_price;
  }

  public void setUpdated_at(String updated_at) {
    this.updated_at = updated_at;
  }

  public void setWeight(String weight) {
    this.weight = weight;
  }

  public String getState_string() {
    return state_string;
  }

  public void setState_string(String state_string) {
    this.state_string = state_string;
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

  public List<BidVideoEntity> getVideos() {
    return videos;
  }

  public void setVideos(List<BidVideoEntity> videos) {
    this.videos = videos;
  }
}
