package com.valtaro.com.helper.config;

import java.io.Serializable;

/**
 * Tags for MessageEvent posts on EventBus. Enums serialize by constant name, so renaming a tag
 * breaks stored events while reordering does not.
 */
public enum EventTag implements Serializable {
    /** 登录成功 **/
    LOGIN_SUCCESS,
    /** 登出 **/
    LOGOUT,
    /** 微信登录成功 **/
    WEIXIN_LOGIN_SUCCESS,
    /** 微信登录失败或取消 **/
    WEIXIN_LOGIN_STOP,
    /** 切换至主页 **/
    INTO_HOME_FRAGMENT,
    /** 切换至我的 **/
    INTO_MINE_FRAGMENT,
    /** 切换至拍卖 **/
    INTO_BID_FRAGMENT,
    /** 切换至服务 **/
    INTO_SERVICE_FRAGMENT,
    /** 文章点赞成功  **/
    ARTICLE_NOTICE_LIKE,
    /** 文章收藏成功  **/
    ARTICLE_NOTICE_COLLECT,
    /** 文章评论成功  **/
    POST_ARTICLE_COMMENT_SUCCESS,
    /** 需要登录  **/
    NEED_LOGIN,

    /** 刷新主页数据  **/
    REFRESH_HOME_DATA,
    /** 支付成功 **/
    PAY_SUCCESS,
    /** 选中地址 **/
    SELECT_ADDRESS,
    /** 加载服务页面 **/
    SERVICE_WEB_LOAD,
    /** 加载拍卖页面 **/
    BID_WEB_LOAD,

    /** 下载apk **/
    DOWNLOAD_APK,
    /** 强制升级下载apk需要退出应用 **/
    FORCE_UPDATE_TO_EXIT,
    /** 取消更新 **/
    CANCEL_UPDATE,
    /** 取消更新弹窗 **/
    CANCEL_UPDATE_DIALOG,

    /** 主页数据初始化完毕 **/
    HOME_DATA_LOADED,

    /**红点消息推送**/
    NEW_MESSAGE,
    /**头像上传成功**/
    UPLOAD_AVATAR_SUCCESS,
    /**刷新文章**/
    REFRESH_ARTICLE,
    /**刷新服务**/
    REFRESH_SERVICE_DATA,
    /**刷新拍卖**/
    REFRESH_BID_DATA,
    /** 加载专题页面 **/
    SUBJECT_WEB_LOAD,

    GO_WEB_UPDATE,
}
