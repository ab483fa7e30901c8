package com.valtaro.com.util;

import com.valtaro.com.helper.config.ServerConfig;

/**
 * Relative API paths and single-page web routes.
 */
public class ApiUrls {
    /**
     * Path fields are public and non-final, so any caller can reassign them.
     */
    public static String goodsFollowPath = "goods/follow";
    /**
     * goodsBasePath and auctionBasePath end in "/" and serve as prefixes that take a trailing
     * segment.
     */
    public static String goodsBasePath = "goods/";
    public static String versionPath = "version/1";
    public static String bootstrapPath = "bootstrap";
    public static String loginPath = "auth/login";
    public static String registerPath = "auth/register";
    public static String forgetPasswordPath = "auth/forget-password";
    public static String authCodePath = "auth/code";
    public static String announcementPath = "announcement";
    public static String bannerPath = "banner";
    public static String unreadMessagePath = "message/unread";

    public static String articleClassPath = "article/class";
    public static String hotArticlePath = "article/hot";
    public static String userShowPath = "user/show";
    public static String assetUploadPath = "asset/upload";
    public static String articleStorePath = "article/store";
    public static String articleUpdatePath = "article/update";

    public static String articleOperatePath = "article/operate";
    public static String articleSharePath = "article/share";
    public static String articleShowPath = "article/show";
    public static String articleCommentPath = "article/comment";
    public static String articleSearchPath = "article/search";
    /**
     * The auction paths are spelled "auaction" and are used as written; renaming the fields does
     * not change them.
     */
    public static String auctionCollectPath = "auaction/collect";
    public static String auctionBasePath = "auaction/";
    public static String payBidPath = "pay/bid";
    public static String payAuctionPath = "pay/auaction";
    public static String payRechargePath = "pay/recharge";
    public static String auctionSharePath = "auaction/share";
    public static String goodsSharePath = "goods/share";

    /**
     * Each web URL is built once when ApiUrls is initialized from ServerConfig.webBaseUrl plus a
     * "#/" route; the two AboutUs routes differ only by id.
     */
    public static final String aboutUs2Url = ServerConfig.webBaseUrl + "#/AboutUs?id=2";
    public static final String myInfoUrl = ServerConfig.webBaseUrl + "#/MyInfo";
    public static final String modifyNickNameUrl = ServerConfig.webBaseUrl + "#/ModifyNickName";
    public static final String changePhoneUrl = ServerConfig.webBaseUrl + "#/ChangePhone";
    public static final String modifyPasswordUrl = ServerConfig.webBaseUrl + "#/ModifyPassword";
    public static final String addrManageUrl = ServerConfig.webBaseUrl + "#/AddrManage";
    public static final String editAddrUrl = ServerConfig.webBaseUrl + "#/EditAddr";
    public static final String myArticleUrl = ServerConfig.webBaseUrl + "#/MyArticle";
    /**
     * The route is spelled "MyCommonts", unlike the field name.
     */
    public static final String myCommentsUrl = ServerConfig.webBaseUrl + "#/MyCommonts";
    public static final String myCollectionUrl = ServerConfig.webBaseUrl + "#/MyCollection";
    public static final String myThumbsUrl = ServerConfig.webBaseUrl + "#/MyThumbs";
    public static final String myFollowUrl = ServerConfig.webBaseUrl + "#/MyFollow";
    public static final String mySaleUrl = ServerConfig.webBaseUrl + "#/MySale";
    public static final String orderDetailUrl = ServerConfig.webBaseUrl + "#/OrderDetail";
    public static final String feedBackUrl = ServerConfig.webBaseUrl + "#/FeedBack";
    public static final String aboutUs1Url =ServerConfig.webBaseUrl + "#/AboutUs?id=1";
    public static final String articleDetailUrl = ServerConfig.webBaseUrl+"#/ArticleDetail";

    public static final String myMessageUrl = ServerConfig.webBaseUrl + "#/MyMessage";
    public static final String noticeUrl = ServerConfig.webBaseUrl + "#/Notice";
    public static final String partnerIndexUrl = ServerConfig.webBaseUrl + "#/partner/Index";
    public static final String partnerSearchUrl = ServerConfig.webBaseUrl + "#/partner/Search";
    public static final String partnerDetailUrl = ServerConfig.webBaseUrl + "#/partner/PartnerDetail";
    public static final String partnerPriceDetailUrl = ServerConfig.webBaseUrl + "#/partner/PriceDetail";
    public static final String partnerPaymentUrl = ServerConfig.webBaseUrl + "#/partner/Payment";
    public static final String partnerConfirmUrl = ServerConfig.webBaseUrl + "#/partner/Confirm";
    public static final String partnerSubjectUrl = ServerConfig.webBaseUrl + "#/partner/PartnerSubject";
    public static final  String serverIndexUrl=ServerConfig.webBaseUrl+"#/server/Index";
    public static final  String serverSearchUrl=ServerConfig.webBaseUrl+"#/server/Search";
    public static final String serverShopDetailUrl = ServerConfig.webBaseUrl + "#/server/ShopDetail";
    public static final String serverSupportDetailUrl = ServerConfig.webBaseUrl + "#/server/SupportDetail";
    public static final String serverIntegralGainUrl = ServerConfig.webBaseUrl + "#/server/IntegralGain";
    public static final String serverIntegralDetailUrl = ServerConfig.webBaseUrl + "#/server/IntegralDetail";

    /**
     * Ends with "id=", so the caller appends the id.
     */
    public static final String shareUrl=ServerConfig.webBaseUrl+"#/Share?id=";
}
