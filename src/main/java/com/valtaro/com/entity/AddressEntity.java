/*
 * Serializable holder for one address record: receiver name, phone, address text, owner id, a
 * default flag and timestamps. It does no checks; unset strings stay null and unset ints stay 0.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class AddressEntity implements Serializable {

  private static final long serialVersionUID = 7904105558584964394L;
  private String address;
  /**
   * Timestamps are raw strings and are never parsed here, so any date handling happens where they
   * are read.
   */
  private String created_at;
  private int id;
  /**
   * is_default is an int rather than a boolean, and nothing here limits it to particular values.
   */
  private int is_default;
  /**
   * The phone number is kept as a string, so leading zeros and symbols survive.
   */
  private String mobile_phone;
  private String receiver_name;
  private String updated_at;
  private int user_id;

  public String getAddress() {
    return address;
  }

  public String getCreated_at() {
    return created_at;
  }

  public int getId() {
    return id;
  }

  public int getIs_default() {
    return is_default;
  }

  public String getMobile_phone() {
    return mobile_phone;
  }

  public String getReceiver_name() {
    return receiver_name;
  }

  public String getUpdated_at() {
    return updated_at;
  }

  public int getUser_id() {
    return user_id;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setCreated_at(String created_at) {
    this.created_at = created_at;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIs_default(int is_default) {
    this.is_default = is_default;
  }

  public void setMobile_phone(String mobile_phone) {
    this.mobile_phone = mobile_phone;
  }

  public void setReceiver_name(String receiver_name) {
    this.receiver_name = receiver_name;
  }

  public void setUpdated_at(String updated_at) {
    this.updated_at = updated_at;
  }

  public void setUser_id(int user_id) {
    this.user_id = user_id;
  }
}
