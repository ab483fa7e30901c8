/*
 * Holds the request strings the app uses: relative paths with no leading slash, and full web-page
 * URLs built from com.valtaro.com.helper.config.ApiUrls.webBaseUrl plus a hash route. The paths
 * are plain public static fields, so any code can reassign them at runtime. The web URLs are final
 * and fixed once the class is initialized. Each route sits after "#", which makes it a URL
 * fragment; the browser keeps fragments on the client, so the route is read by the loaded page
 * rather than sent to the server.
 */
package com.valtaro.com.util;


public class ApiUrls {
    /**
     * Already includes the "goods/" prefix, so appending it to goodsBasePath would give
     * "goods/goods/follow".
     */
    public static String goodsFollowPath = "goods/follow";
    /**
     * Ends in a slash, so a segment appended directly yields a path such as "goods/12".
     */
    public static String goodsBasePath = "goods/";
    /**
     * The trailing 1 is part of the string, not a parameter.
     */
    public static String versionPath = "version/1";
    public static String bootstrapPath = "bootstrap";
    /**
     * The four auth paths share the "auth/" prefix; only forgetPasswordPath uses a hyphenated
     * segment.
     */
    public static String loginPath = "auth/login";
    public static String registerPath = "auth/register";
    public static String forgetPasswordPath = "auth/forget-password";
    public static String authCodePath = "auth/code";
    public static String announcementPath = "announcement";
    public static String bannerPath = "banner";
    public static String unreadMessagePath = "message/unread";

    public static String articleClassPath = "article/class";
    public static String hotArticlePath = "article/hot";
    /**
     * userShowPath and assetUploadPath sit among the article paths but use their own "user/" and
     * "asset/" prefixes.
     */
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
     * Four paths use the segment "auaction" as written, including payAuctionPath, so a search for
     * "auction" in the path values does not find them.
     */
    public static String auctionCollectPath = "auaction/collect";
    /**
     * Like goodsBasePath, this ends in a slash so a segment can be appended, e.g. "auaction/7".
     */
    public static String auctionBasePath = "auaction/";
    /**
     * Three payment paths share the "pay/" prefix: bid, auction and recharge.
     */
    public static String payBidPath = "pay/bid";
    public static String payAuctionPath = "pay/auaction";
    public static String payRechargePath = "pay/recharge";
    /**
     * The two share paths follow the same "area/share" shape, one for auctions and one for goods.
     */
    public static String auctionSharePath = "auaction/share";
    public static String goodsSharePath = "goods/share";

    /**
     * Each web URL is built once when ApiUrls is initialized from com.valtaro.com.helper.config.ApiUrls.webBaseUrl plus a
     * "#/" route; the two AboutUs routes differ only by id.
     */
    public static final String userProtocolUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/AboutUs?id=2";
    public static final String myInfoUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/MyInfo";
    public static final String modifyNickNameUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/ModifyNickName";
    public static final String changePhoneUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/ChangePhone";
    public static final String modifyPasswordUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/ModifyPassword";
    public static final String addrManageUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/AddrManage";
    public static final String editAddrUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/EditAddr";
    public static final String myArticleUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/MyArticle";
    /**
     * The route text is used exactly as written, "MyCommonts"; the field name does not affect the
     * URL.
     */
    public static final String myCommentsUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/MyCommonts";
    public static final String myCollectionUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/MyCollection";
    public static final String myThumbsUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/MyThumbs";
    public static final String myFollowUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/MyFollow";
    public static final String mySaleUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/MySale";
    public static final String orderDetailUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/OrderDetail";
    public static final String feedBackUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/FeedBack";
    public static final String aboutUsUrl =com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/AboutUs?id=1";
    /**
     * Carries no query part, unlike the AboutUs routes and shareUrl.
     */
    public static final String articleDetailUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl+"#/ArticleDetail";

    public static final String myMessageUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/MyMessage";
    public static final String noticeUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/Notice";
    /**
     * The seven partner routes all sit under "#/partner/".
     */
    public static final String partnerIndexUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/partner/Index";
    public static final String partnerSearchUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/partner/Search";
    public static final String partnerDetailUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/partner/PartnerDetail";
    public static final String partnerPriceDetailUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/partner/PriceDetail";
    public static final String partnerPaymentUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/partner/Payment";
    public static final String partnerConfirmUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/partner/Confirm";
    public static final String partnerSubjectUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/partner/PartnerSubject";
    /**
     * The six server routes all sit under "#/server/".
     */
    public static final  String serverIndexUrl=com.valtaro.com.helper.config.ApiUrls.webBaseUrl+"#/server/Index";
    public static final  String serverSearchUrl=com.valtaro.com.helper.config.ApiUrls.webBaseUrl+"#/server/Search";
    public static final String serverShopDetailUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/server/ShopDetail";
    public static final String serverSupportDetailUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/server/SupportDetail";
    public static final String serverIntegralGainUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/server/IntegralGain";
    public static final String serverIntegralDetailUrl = com.valtaro.com.helper.config.ApiUrls.webBaseUrl + "#/server/IntegralDetail";

    /**
     * Ends with "id=", so appending an id gives webBaseUrl + "#/Share?id=42".
     */
    public static final String shareUrl=com.valtaro.com.helper.config.ApiUrls.webBaseUrl+"#/Share?id=";
}
