/*
 * Drives the home tab: a pull-to-refresh screen with an auto-scrolling banner, two grids of
 * service shortcuts, a free-card list and a toolbar with scan, message and call buttons.
 * inflateLayout, initViews and bindListeners are base-class hooks that supply the layout, set up
 * adapters and the transparent toolbar, and wire clicks, scrolling and refresh to listener classes
 * that are given this fragment. Network results arrive through Retrofit callbacks built with this
 * fragment; checkNetwork either shows the offline bar or starts the banner and activity-card
 * requests, and initBanner turns bannerInfos into the pager. EventBus delivers Boolean unread
 * events between registration in onCreate and unregistration in onDestroy, and these toggle the
 * badge on the message icon.
 */
package com.snail.nethall.ui.fragment;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.adapter.FreeCardAdapter;
import com.snail.nethall.adapter.MobileServerAdapter;
import com.snail.nethall.adapter.ServiceColorAdapter;
import com.snail.nethall.api.BannerApi;
import com.snail.nethall.base.BaseFragment;
import com.snail.nethall.model.ActivityCardInfo;
import com.snail.nethall.model.AppUpdateInfo;
import com.snail.nethall.model.BannerInfo;
import com.snail.nethall.model.ReSimNoInfo;
import com.snail.nethall.model.ServcieBean;
import com.snail.nethall.qrscan.CaptureActivity;
import com.snail.nethall.ui.activity.MsgCentreActivity;
import com.snail.nethall.ui.activity.WebActivity;
import com.snail.nethall.ui.dialog.AppUpdateDialog;
import com.snail.nethall.ui.dialog.CommonDialogFragment;
import com.snail.nethall.ui.dialog.ForceUpdateDialog;
import com.snail.nethall.prefs.ApiClient;
import com.snail.nethall.prefs.ApkFileUtil;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.NetworkHelper;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.view.AutoGridView;
import com.snail.nethall.view.AutoListView;
import com.snail.nethall.view.AutoScrollViewPager;
import com.snail.nethall.view.BadgeView;
import com.snail.nethall.view.BannerPageAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

public class TabHomeFragment extends BaseFragment implements FreeCardAdapter.OnCardBuyListener, CommonDialogFragment.OnDialogConfirmListener, BannerPageAdapter.IItemClick {

    /**
     * Banner type that loadFreeCards sends as the first argument of getBanner.
     */
    private String defaultType = "1";
    private DownloadManager downloadManager;

    private Handler handler = new Handler();

    FreeCardAdapter freeCardAdapter;
    MobileServerAdapter mobileServerAdapter;
    ServiceColorAdapter serviceAdapter;

    /**
     * Fixed shortcut entries, shared by every instance and filled once when the class loads. Each
     * entry holds a drawable resource id turned into a string, plus its label; initViews hands the
     * list to ServiceColorAdapter.
     */
    static List<ServcieBean> services = new ArrayList<>();

    List<ActivityCardInfo.Info> activityCards = new ArrayList<>();
    /**
     * Created empty in onViewCreated and then read by initBanner and the banner click handler
     * onClick, so both depend on onViewCreated having run first.
     */
    List<BannerInfo.Info> bannerInfos ;
    BannerPageAdapter bannerAdapter;

    /**
     * downloadUpdate starts a download only when downloadUrl is non-empty.
     */
    String updateContent,updateVersion,downloadUrl;
    ForceUpdateDialog forceUpdateDialog;
    AppUpdateDialog appUpdateDialog;

    static {
        services.add(new ServcieBean(String.valueOf(R.mipmap.chongzhi), "快速充值"));
        services.add(new ServcieBean(String.valueOf(R.mipmap.huafei), "话费余额"));
        services.add(new ServcieBean(String.valueOf(R.mipmap.goumaizifeibao), "购买资费包"));
    }

    @InjectView(R.id.banner)
    AutoScrollViewPager mBanner;
    @InjectView(R.id.mobile_server_container)
    AutoGridView mServerContainer;
    @InjectView(R.id.gridView)
    AutoGridView gridView;

    @InjectView(R.id.indicator)
    CirclePageIndicator indicator;
    @InjectView(R.id.img_head)
    ImageView img_head;
    @InjectView(R.id.free_card_list)
    AutoListView mFreeCardList;
    @InjectView(R.id.layout_tool)
    RelativeLayout layout_tool;
    @InjectView(R.id.layout_pullToRefresh)
    PullToRefreshScrollView layout_pullToRefresh;
    @InjectView(R.id.txt_title)
    TextView txt_title;
    @InjectView(R.id.img_msg)
    ImageView img_msg;
    @InjectView(R.id.img_call)
    ImageView img_call;
    @InjectView(R.id.rl_net)
    RelativeLayout rl_net;

    /**
     * Stays null until showBadge first finds the unread flag set; hideBadge checks for that null.
     */
    BadgeView badgeView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so onEventMainThread receives Boolean
        // events from creation until destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    protected View inflateLayout(LayoutInflater inflater) {
        // Inflated with no parent, so the root element's layout parameters are not resolved
        // against a container; the result is also kept in the inherited rootView field.
        rootView = inflater.inflate(R.layout.fragment_tab_home, null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bannerInfos = new ArrayList<>();
    }

    /**
     * These callbacks are built once per instance with a reference to this fragment, so their
     * response handling can call back into it.
     */
    Callback<BannerInfo> bannerCallback = new HomeBannerResponseCallback(this);
    Callback<ActivityCardInfo> activityCallback = new HomeFreeCardCallback(this);
    /**
     * Requests banners, not cards, of type defaultType through the service API; a new
     * HomeBannerCallback holding this fragment and its context handles the response.
     */
    final void loadFreeCards() {
        ApiClient.getServiceApi().getBanner(defaultType, "1", new HomeBannerCallback(this, context));
    }

    @Override
    protected void onFirstVisible() {
    }

    @Override
    protected void initViews() {
        // mutate gives this toolbar its own drawable state, so alpha 0 makes only this background
        // transparent and not other views that share the same drawable. The title also starts
        // fully transparent.
        layout_tool.getBackground().mutate().setAlpha(0);
        txt_title.setAlpha(0);
        mobileServerAdapter = new MobileServerAdapter(getActivity());
        mServerContainer.setAdapter(mobileServerAdapter);
        serviceAdapter = new ServiceColorAdapter(context, services, R.layout.item_mobile_server);
        gridView.setAdapter(serviceAdapter);
        // Only a pull from the top triggers a refresh; pulling at the bottom does nothing.
        layout_pullToRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    private void showBadge(){
        PreferenceStore preferenceStore = new PreferenceStore(context);
        // The badge follows the stored flag, not the event value, so an event carrying true still
        // shows nothing while push_msg_unread reads false.
        if(preferenceStore.getBoolean("push_msg_unread")) {
            // The badge is anchored to img_msg, built once, and reused on later calls.
            if (badgeView == null) {
                badgeView = new BadgeView(context, img_msg);
            }
            badgeView.setBadgePosition(2);
            badgeView.setText(null);
            badgeView.show();
        }
    }

    private void hideBadge(){
        // Does nothing while no badge has been created yet.
        if(null != badgeView){
            badgeView.hide();
        }
    }

    @Override
    protected void onRestoreArgs(Bundle savedInstanceState) {
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Card functions are requested only for a logged-in user, keyed by that user's cardType.
        // The badge is refreshed every time the tab becomes visible, whether or not the user is
        // logged in.
        if(SnailMobileOpenApp.getCurrentUser().isLogin) {
            ApiClient.getServiceApi().getCardFunction(SnailMobileOpenApp.getCurrentUser().cardType, new HomeConfigCallback(this, context));
        }
        showBadge();
    }

    /**
     * Shows the login prompt, clears the in-memory current user and the saved login state, then
     * starts the login flow through LoginManager.
     */
    final void showLoginRequired() {
        ToastUtil.show(R.string.str_please_login);
        SnailMobileOpenApp.resetUser();
        SnailMobileOpenApp.clearLoginState();
        LoginManager.getInstance().login(context);
    }

    @Override
    protected void bindListeners() {
        // Refresh, scroll and pull-state handling live in separate listener classes, each
        // constructed with this fragment.
        layout_pullToRefresh.setOnRefreshListener(new HomeRefreshListener(this));

        // The scroll listener goes on the inner scroll view returned by getRefreshableView, not on
        // the pull-to-refresh wrapper.
        layout_pullToRefresh.getRefreshableView().setOnScrollChangeListener(new HomeScrollListener(this));

        layout_pullToRefresh.setOnPullEventListener(new HomeModeChangeListener(this));

        img_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CaptureActivity.class));
            }
        });

        img_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, MsgCentreActivity.class));
            }
        });

        img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "kefurexian");
                CommonDialogFragment dialogFragment = CommonDialogFragment
                        .newInstance(TabHomeFragment.this, null,
                                getString(R.string.str_free_card_custome_services_phone), null, "呼叫");
                // The dialog is shown only when no fragment tagged TAG is already in the child
                // manager, so repeated taps do not stack dialogs. Confirming it lands in
                // onConfirm.
                if (getChildFragmentManager().findFragmentByTag(TAG) == null) {
                    dialogFragment.show(getChildFragmentManager(), TAG);
                }
            }
        });

        // The two shortcut grids each get their own click listener class, also bound to this
        // fragment.
        mServerContainer.setOnItemClickListener(new TabHomeItemClickListener(this));

        gridView.setOnItemClickListener(new HomeGridItemClickListener(this));
    }

    Callback<AppUpdateInfo> updateCallback = new AppUpdateCallback(this);
    /**
     * Builds the store page address from fixed query parameters, an empty mobile value, and userId
     * and identity read from PreferenceStore. For example, a stored userId of 42 puts userId=42
     * into the query.
     */
    final String buildStoreUrl() {
        PreferenceStore preferenceStore = new PreferenceStore(context);
        StringBuilder sb = new StringBuilder();
        sb.append("http://bbs.vendor.example/plugin.php?id=snail_passport:sso")
                .append("&action=").append("store").append("&mobile=").append("")
                .append("&userId=").append(preferenceStore.getString("userId"))
                .append("&identity=").append(preferenceStore.getString("identity"))
                .append("&&source=").append("1")
                .append("&redirect_to=").append("http://bbs.vendor.example/forum-48-1.html");

        return sb.toString();
    }

    /**
     * Each of these open methods logs an analytics event, then checks a flag on the current user.
     * Only the value "1" opens the real page; any other value opens the shared unsupported page
     * under the same fallback title.
     */
    final void openFreePackage() {
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "lingbao");
        if (!SnailMobileOpenApp.getCurrentUser().receivePackage.equals("1")) {
            LoginManager.getInstance().openPage(context, "/mobile/unsupport.html", "示例通信");
        } else {
            LoginManager.getInstance().openPage(context, "/mobile/free.html", "免费领包");
        }
    }

    /**
     * Gated on the user's ordergoods flag.
     */
    final void openPackBuy() {
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "maibao");
        if (!SnailMobileOpenApp.getCurrentUser().ordergoods.equals("1")) {
            LoginManager.getInstance().openPage(context, "/mobile/unsupport.html", "示例通信");
        } else {
            LoginManager.getInstance().openPage(context, "/mobile/pack_buy.html", "购买资费包");
        }
    }

    /**
     * Callback for ReSimNoInfo responses, bound to this fragment like the other callbacks.
     */
    Callback<ReSimNoInfo> reSimCallback = new HomeSimReplaceCallback(this);
    /**
     * Gated on the user's isautoreCall flag.
     */
    final void openIncomingCallSetting() {
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "laixian");
        if (!SnailMobileOpenApp.getCurrentUser().isautoreCall.equals("1")) {
            LoginManager.getInstance().openPage(context, "/mobile/unsupport.html", "示例通信");
        } else {
            LoginManager.getInstance().openPage(context, "/mobile/auto_showcall.html", "来电显示");
        }
    }

    /**
     * Gated on the user's isupgradeAll flag.
     */
    final void openBusinessChange() {
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "biangeng");
        if (!SnailMobileOpenApp.getCurrentUser().isupgradeAll.equals("1")) {
            LoginManager.getInstance().openPage(context, "/mobile/unsupport.html", "示例通信");
        } else {
            LoginManager.getInstance().openPage(context, "/mobile/business.html", "续约及资费变更");
        }
    }

    /**
     * When offline, shows the rl_net bar and makes a tap on it open system settings. When online,
     * hides the bar, removes its click listener and starts both loads: banners via loadFreeCards
     * and activity cards via BannerApi. No data request is made while disconnected.
     */
    public void checkNetwork(){
        NetworkHelper helper = NetworkHelper.getInstance(getActivity());
        if(!helper.isConnected()){
            rl_net.setVisibility(View.VISIBLE);
            rl_net.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSettings();
                }
            });
        }else{
            rl_net.setVisibility(View.GONE);
            rl_net.setOnClickListener(null);
            loadFreeCards();
            BannerApi.getActivityCard(activityCallback);
        }
    }

    final void openSettings(){
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        startActivity(intent);
    }

    final void initBanner() {
        // The adapter wraps the bannerInfos list itself, so onViewCreated must have created that
        // list before this runs. Passing this fragment as the click target routes banner taps to
        // onClick(int).
        bannerAdapter = new BannerPageAdapter(getActivity(), bannerInfos, this);
        mBanner.setCurrentItem(0);
        mBanner.setAdapter(bannerAdapter);
        // Auto-scroll uses an interval of 2000 with the CYCLE border mode. It is started here and
        // again in onResume, and stopped in onPause.
        mBanner.setInterval(2000);
        mBanner.setSlideBorderMode(AutoScrollViewPager.SLIDE_BORDER_MODE_CYCLE);
        mBanner.startAutoScroll();

        // CirclePageIndicator.setViewPager rejects a pager that has no adapter, so this call has
        // to come after setAdapter.
        indicator.setViewPager(mBanner);
        mBanner.addOnPageChangeListener(new HomePageChangeListener(this));

    }

    public void downloadUpdate(){
        // A null or empty downloadUrl means there is nothing to fetch, so the user is told the
        // current version is the latest.
        if(!TextUtils.isEmpty(downloadUrl)) {
            // deleteApk is called on the fixed name first. The request below then writes that same
            // name under SnailNetHall in public external storage.
            ApkFileUtil.deleteApk("Temp.apk");
            downloadManager = (DownloadManager) getActivity().getSystemService(getActivity().DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            request.setDestinationInExternalPublicDir("SnailNetHall","Temp.apk");
            request.setTitle(getString(R.string.app_name));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Wi-Fi only, so on mobile data the download waits in the queue. The notification is
            // visible while downloading and stays after completion.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            // A SecurityException from enqueue becomes a short failure toast instead of
            // propagating.
            try {
                downloadManager.enqueue(request);
            }catch (SecurityException ex){
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            }
        }else{
            ToastUtil.show(R.string.str_current_version_is_latest);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Auto-scroll runs only while the fragment is resumed.
        mBanner.startAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBanner.stopAutoScroll();
    }

    @Override
    public void onClick(int i) {
        Intent intent = new Intent();
        intent.putExtra("url", bannerInfos.get(i).getLinkUrl());
        intent.setClass(getActivity(), WebActivity.class);

        startActivity(intent);
    }

    @Override
    public void onCardBuyClicked(int position) {
        Intent intent = new Intent();
        // buyLocation decides the flow. An address starting with http, which includes https, is
        // passed on, wrapped in the mall login address when the user is logged in. Any other value
        // puts no url extra at all, so WebActivity receives only the title.
        String url = activityCards.get(position).buyLocation;
        PreferenceStore preferenceStore = new PreferenceStore(context);
        StringBuilder sb = new StringBuilder();

        if(url.startsWith("http")) {
            if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                sb.append("http://mall.vendor.example/site/freeNetHallLogin?")
                        .append("href=").append(Uri.encode(url))
                        .append("&type=").append("10040")
                        .append("&userId=").append(preferenceStore.getString("userId"))
                        .append("&identity=").append(preferenceStore.getString("identity"))
                        .append("&source=").append("1")
                        .append("&snail_source=").append("25");
                url = sb.toString();
            }
            intent.putExtra("url", url);
        }
        intent.putExtra("title", "购买");
        // Suppresses the transition animation into the purchase page.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.setClass(getActivity(), WebActivity.class);
        startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so the bus stops delivering Boolean events once the
        // fragment is going away.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus calls this on the main thread for each posted Boolean: false hides the badge, and
     * true re-checks the stored flag through showBadge.
     */
    public void onEventMainThread(Boolean flag){
        if(!flag){
            hideBadge();
        }else{
            showBadge();
        }
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setData(Uri.parse("tel:" + getString(R.string.str_custome_service_number)));
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
