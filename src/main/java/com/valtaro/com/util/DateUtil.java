/*
 * Parses and formats dates with two shared patterns, and turns a timestamp string into a Chinese
 * relative-time label.
 */
package com.valtaro.com.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat chineseDateFormat=new SimpleDateFormat("yyyy年MM月dd日");
    public static String formatRelativeTime(String dateStr) {
        Date date=parseDate(dateStr,dateTimeFormat);
        long diff=System.currentTimeMillis()-date.getTime();
        // Up to one minute, including times in the future, reads 1分钟前. Integer division turns 90 s
        // into 1, 3 h gives 3小时前, and a day or more falls back to the yyyy年MM月dd日 date.
        if(diff<=60*1000){
            return "1分钟前";
        }else if(diff<60*60*1000){
            return (int)(diff/(60*1000))+"分钟前";
        }else if(diff<24*60*60*1000){
            return (int)(diff/(60*60*1000))+"小时前";
        }
        return formatDate(date,chineseDateFormat);
    }
    public static String formatDate(Date date,SimpleDateFormat simpleDateFormat){
        if(date==null||simpleDateFormat==null){
            return null;
        }
        return simpleDateFormat.format(date);
    }
    /**
     * Returns null for a null argument or for text that does not fit the pattern.
     */
    public static Date parseDate(String dateStr,SimpleDateFormat simpleDateFormat){
        if(dateStr==null||simpleDateFormat==null){
            return null;
        }
        try {
            return simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}
