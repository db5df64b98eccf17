/*
 * Declares the app's Retrofit HTTP endpoints: each annotated method is an asynchronous GET whose
 * parsed result arrives through the given Callback, with {name} segments filled from @Path
 * arguments and query-map entries appended as URL parameters. The nested interfaces hold only path
 * strings grouped by feature, with no calls of their own, and any placeholder in braces must be
 * replaced before use. The three host constants are base addresses for business APIs, static
 * resources and static config files.
 */
package com.snail.nethall.common;

import com.snail.nethall.model.AdInfo;
import com.snail.nethall.model.BannerInfo;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.model.ClientConfig;
import com.snail.nethall.model.RecommInfo;
import com.snail.nethall.model.ResultData;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.QueryMap;

public interface ApiService {
    //相关业务数据接口的环境地址
    String API_HOST = "http://hall.example";
    //静态资源文件的环境地址
    String RES_HOST = "http://res.hall.example";
    //静态配置文件目录
    String STATIC_HOST = "http://static.hall.example/";

    /**
     * Fills position and platform into the URL; getAd uses the same URL, but there the body is
     * parsed as AdInfo instead of BannerInfo.
     */
    @GET("/platform/index/{position}/{platform}")
    void getBanner(@Path("position") String position, @Path("platform") String platform,
                   Callback<BannerInfo> callback);

    /**
     * Fetches a static JSON file named by card type; for example a cardType of "3" requests
     * /clientConfig/json/cardFunction/3.json.
     */
    @GET("/clientConfig/json/cardFunction/{cardType}.json")
    void getCardFunction(@Path("cardType") String cardType, Callback<BaseModel> baseModelCallback);

    /**
     * 游戏列表
     */
    @GET("/platform/game/info/list")
    void getGameList(@QueryMap Map<String, String> options, Callback<RecommInfo> callback);

    /**
     * Fields in an interface are implicitly public static final, so these are compile-time
     * constants; INDEX_POSITION is the same template that getBanner and getAd use.
     */
    interface IndexPaths {

        public static final String INDEX_POSITION = "/platform/index/{position}/{platform}";
        public static final String ACTIVITY_CARD_INFO = "/platform/activity/cardinfo";
    }

    /**
     * RECOMMEND_PRODUCTS needs {platform} substituted before use; the order and payment paths have
     * no placeholders.
     */
    interface RecommendPaths {

        public static final String RECOMMEND_PRODUCTS = "/platform/index/recommend/products/{platform}";
        public static final String BATCH_ORDER = "/platform/product/order/user/batch/order";
        public static final String APP_PAYMENT = "/platform/product/order/user/app/payment";
    }

    interface VersionPaths {

        public static final String CHECK_VERSION = "/platform/apk/check/version";
    }

    /**
     * PRODUCT_TYPE and PRODUCT_ORDER_LISTS hold the same strings as the matching fields in
     * ProductOrderPaths, so a change to one copy leaves the other on the old path.
     */
    interface ProductListPaths {

        public static final String PRODUCT_TYPE = "/platform/product/type";
        public static final String PRODUCT_ORDER_LISTS = "/platform/product/order/user/lists/{channel}/{type}";
    }

    /**
     * Login paths for the base, app-store and dls identity routes, plus the personal-center user
     * check.
     */
    interface LoginPaths {

        public static final String BASE_LOGIN = "/platform/base/identity/login";
        public static final String APPSTORE_LOGIN = "/platform/base/identity/appstore/login";
        public static final String DLS_LOGIN = "/platform/base/identity/dls/login";
        public static final String CENTER_CHECK = "/platform/personal/center/user/check";
    }

    interface ChannelPayPaths {

        public static final String CHANNEL_PAY = "/platform/channels/pay/{type}";
    }

    /**
     * GAIN_ACTIVE needs {activeId} filled in; the other draw paths are fixed.
     */
    interface PackageReceivePaths {
        public static final String DRAW_INFO = "/platform/package/receive/user/draw/info";
        public static final String GAIN_ACTIVE = "/platform/package/receive/user/gain/{activeId}";
        public static final String DRAW = "/platform/package/receive/user/draw";
        public static final String DRAW_LIST = "/platform/package/receive/user/draw/list"; //中奖记录
        public static final String GAIN_LIST = "/platform/package/receive/user/gain/list"; //中奖领取活动
        public static final String DRAW_VALIDATE = "/platform/package/receive/user/draw/validate"; //中小活动礼券验证
    }

    interface CardQueryPaths {
        public static final String QUERY_BY_PHONE = "/platform/card/user/query/byphone";
    }

    interface FeedbackPaths {
        public static final String FEEDBACK = "/platform/center/feedback";
    }

    /**
     * AUTO_RECALL_ORDER_TYPE is AUTO_RECALL_ORDER with an extra /{type} segment.
     */
    interface AutoRecallPaths {
        public static final String AUTO_RECALL_ORDER = "/platform/auto/recall/user/order";
        public static final String AUTO_RECALL_ORDER_TYPE = "/platform/auto/recall/user/order/{type}";
    }

    interface IdentityDrawPaths {
        /**
         * 手机号登录领券
         */
        public static final String DRAW_LOGIN = "/platform/identity/drow/user/login";
        /**
         * 支付领券
         */
        public static final String DRAW_PAY = "/platform/identity/drow/user/pay";
    }

    /**
     * PRODUCT_ORDER_LIST pages results through two segments, {pageNume} then {pageSize}, in that
     * order.
     */
    interface ProductOrderPaths {
        public static final String PRODUCT_TYPE = "/platform/product/type";
        public static final String PRODUCT_ORDER_LISTS = "/platform/product/order/user/lists/{channel}/{type}";
        public static final String PRODUCT_ORDER_LIST = "/platform/product/order/user/list/{pageNume}/{pageSize}";
    }

    /**
     * ADDR_LIST takes {start} and {limit} and ADDR_PCZS takes {id} and {type}; CARD_BEWRITE sits
     * under /platform/card rather than the personal-center prefix.
     */
    interface PersonalCenterPaths {

        public static final String CENTER_INFO = "/platform/personal/center/user/info";
        public static final String CENTER_RESOURCE = "/platform/personal/center/user/resource";
        public static final String ACTIVITY_SCORE = "/platform/personal/center/user/activity/score";
        public static final String CENTER_INDEX = "/platform/personal/center/user/index";
        public static final String CARD_BEWRITE = "/platform/card/user/bewrite";
        public static final String CENTER_BALANCE = "/platform/personal/center/user/balance";
        public static final String ADDR_LIST = "/platform/addr/info/user/{start}/{limit}";
        public static final String ADDR_MORE = "/platform/addr/info/user/moreAddr";
        public static final String ADDR_REVISE = "/platform/addr/info/user/reviseAddr";
        public static final String ADDR_REDUCE = "/platform/addr/info/user/reduceAddr";
        public static final String ADDR_PCZS = "/platform/addr/info/user/pczsinfo/{id}/{type}";
        public static final String INVOICE_ORDER = "/platform/invoice/user/order";
        public static final String INVOICE_PAYMENT = "/platform/invoice/user/app/payment";

    }

    /**
     * TUBI_ORDER and FREE_ORDER require an {id}; CARD_BEWRITE_TYPE is
     * PersonalCenterPaths.CARD_BEWRITE with an extra /{type} segment.
     */
    interface PackageChangePaths {
        public static final String CHANGE_INFO = "/platform/package/change/user/change/info";
        public static final String CONTINUE_INFO = "/platform/package/change/user/continue/info";
        public static final String TUBI_ORDER = "/platform/package/change/user/tubi/order/{id}";
        public static final String TUBI_LOGIN = "/platform/package/change/user/tubi/login";
        public static final String TUBI_PAY = "/platform/package/change/user/tubi/pay";
        public static final String CHANGE_PAYMENT = "/platform/package/change/user/payment";
        public static final String FREE_ORDER = "/platform/package/change/user/free/order/{id}";
        //领取历史
        public static final String CHANGE_HISTORY = "/platform/package/change/user/history";
        //放心换卡专用接口
        public static final String CARD_BEWRITE_TYPE = "/platform/card/user/bewrite/{type}";
    }

    interface AgentUserPaths {
        /**
         * 电信代理商用户登录
         */
        public static final String AGENT_LOGIN = "/platform/agentuser/login";
        /**
         * 电信代理商用户判定
         */
        public static final String AGENT_IS_USER = "/platform/agentuser/isUser";
        /**
         * 电信代理商用户头像上传
         */
        public static final String AGENT_MODIFY_HEAD = "/platform/agentuser/modifyHeadPort";
        /**
         * 电信代理商用户反馈
         */
        public static final String AGENT_FEEDBACK = "/platform/agentuser/userFeedBack";
    }

    /**
     * Sits under /store rather than /platform, unlike every other path group here.
     */
    interface StoreChannelPaths {
        public static final String STORE_CHANNEL_ID = "/store/app/agent/channelId";
    }

    /**
     * 获取广告图片
     */
    @GET("/platform/index/{position}/{platform}")
    void getAd(@Path("position") String position, @Path("platform") String platform,
               Callback<AdInfo> callback);

    /**
     * 获取消费账单
     */
    @GET("/platform/personal/bill/user/consum")
    void getConsumeBill(Callback<ResultData> callback);

    /**
     * 获取客户端配置资源
     */
    @GET("/clientConfig/json/DicClient/2.json")
    void getClientConfig(Callback<ClientConfig> callback);

}
