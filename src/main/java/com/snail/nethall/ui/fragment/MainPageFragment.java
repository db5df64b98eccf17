/*
 * Drives the app's main page. On view creation it requests a version check and banner data, sets
 * up the service grid adapter and wires click handling. Banner auto-scrolling starts on resume and
 * stops on pause. Button clicks check a login flag copied from preferences in onResume, then open
 * web pages, an activity, a customer-service dialog or the billing login flow. Network results
 * come back through callback objects constructed with this fragment. initBanner expects banners to
 * be filled first, and downloadUpdate expects appUpdateUrl to be set.
 */
package com.snail.nethall.ui.fragment;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.billing.BillingCallback;
import com.snail.billing.BillingService;
import com.snail.nethall.R;
import com.snail.nethall.adapter.CommodityGridAdapter;
import com.snail.nethall.adapter.FreeCardAdapter;
import com.snail.nethall.adapter.MobileServerAdapter;
import com.snail.nethall.api.AppVersionApi;
import com.snail.nethall.api.BannerApi;
import com.snail.nethall.model.AppUpdateInfo;
import com.snail.nethall.model.BannerInfo;
import com.snail.nethall.model.ReSimNoInfo;
import com.snail.nethall.model.UserInfo;
import com.snail.nethall.prefs.AccountUtil;
import com.snail.nethall.prefs.ApkFileUtil;
import com.snail.nethall.prefs.LogUtil;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.ui.BaseFragment;
import com.snail.nethall.ui.activity.ActiveFreeCardActivity;
import com.snail.nethall.ui.activity.WebActivity;
import com.snail.nethall.ui.dialog.AppUpdateDialog;
import com.snail.nethall.ui.dialog.CustomServiceDialog;
import com.snail.nethall.ui.dialog.ForceUpdateDialog;
import com.snail.nethall.view.AutoScrollViewPager;
import com.snail.nethall.view.BannerPageAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

public class MainPageFragment extends BaseFragment implements View.OnClickListener, CommodityGridAdapter.OnBuyClickListener, FreeCardAdapter.OnCardBuyListener, CustomServiceDialog.OnServiceConfirmListener, BannerPageAdapter.IItemClick {

	static final String TAG = MainPageFragment.class.getSimpleName();

	/**
	 * Assigned by the injector in onCreateView and nulled in onDestroyView, so these view fields
	 * are usable only between those two calls.
	 */
	@InjectView(R.id.banner)
	AutoScrollViewPager mBanner;
	@InjectView(R.id.mobile_server_container)
	GridView mServerContainer;
	@InjectView(R.id.free_card_list)
	ListView mFreeCardList;
	@InjectView(R.id.btn_active_free_card)
	LinearLayout btnActiveFreeCard;
	@InjectView(R.id.btn_voice_and_flow)
	LinearLayout btnVoiceAndFlow;
	@InjectView(R.id.btn_free_card_bbs)
	LinearLayout btnFreeCardBbs;
	@InjectView(R.id.btn_custom_service)
	LinearLayout btnCustomService;
	@InjectView(R.id.indicator)
	CirclePageIndicator indicator;

	private MobileServerAdapter serverAdapter;
	private BannerPageAdapter bannerAdapter;
	private CommodityGridAdapter commodityAdapter;
	private FreeCardAdapter freeCardAdapter;

	/**
	 * The list is created once per fragment instance, while initServerList adds its two labels
	 * each time a view is created.
	 */
	private List<String> serverItems = new ArrayList<String>();
	/**
	 * Passed as the position argument of BannerApi.getBanners in onViewCreated.
	 */
	private String bannerPosition = "1";
	private BannerInfo banner;
	List<BannerInfo.Info> banners;

	/**
	 * Copy of the "isLogin" preference taken in onResume; the click handlers read this copy, so a
	 * change to the preference is seen only at the next resume.
	 */
	boolean isLoggedIn;
	/**
	 * When this is null or empty, downloadUpdate shows the "current version is latest" message
	 * instead of downloading.
	 */
	String appUpdateUrl;
	String updateVersion;
	String updateDescription;
	private DownloadManager downloadManager;

	ForceUpdateDialog forceUpdateDialog;
	AppUpdateDialog appUpdateDialog;

	public static MainPageFragment newInstance() {
		return new MainPageFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtil.logInfo(TAG, "onCreate");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflating with a null parent means the root element's layout params are not resolved
		// against the container.
		View rootView = inflater.inflate(R.layout.fragment_main_page, null);
		// Must run before any view field is used; onViewCreated and the later lifecycle methods
		// depend on the fields set here.
		ButterKnife.inject(this, rootView);
		LogUtil.logInfo(TAG, "onCreateView");
		return rootView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Gives initBanner and the banner click handler a non-null list once the view exists.
		banners = new ArrayList<BannerInfo.Info>();
		LogUtil.logInfo(TAG, "onViewCreated");
		// Both requests finish asynchronously, and their results arrive through appUpdateCallback
		// and bannerCallback. Field initializers create these callbacks when the fragment is
		// constructed, so they already exist here.
		AppVersionApi.checkVersion(AccountUtil.getVersionCode(getActivity()), "1", "3", appUpdateCallback);
		BannerApi.getBanners(bannerPosition, bannerCallback);
		initServerList();
		bindClickListeners();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		LogUtil.logInfo(TAG, "onAttach");
	}

	@Override
	public void onDetach() {
		super.onDetach();
		LogUtil.logInfo(TAG, "onDetach");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LogUtil.logInfo(TAG, "onDestroy");
	}

	private void initServerList() {
		serverAdapter = new MobileServerAdapter(getActivity());
		mServerContainer.setAdapter(serverAdapter);
		serverItems.add("199免卡");
		serverItems.add("999免卡");
	}


	/**
	 * Each callback and listener receives this fragment at construction, which lets it reach the
	 * fragment's package-visible members such as initBanner, requireLogin and login.
	 */
	Callback<BannerInfo> bannerCallback = new BannerCallback(this);

	Callback<AppUpdateInfo> appUpdateCallback = new MainPageUpdateCallback(this);
	Callback<ReSimNoInfo> simNoCallback = new ReSimNoCallback(this);
	Callback<UserInfo> userInfoCallback = new LoginCallback(this);

	private void bindClickListeners() {
		mServerContainer.setOnItemClickListener(new MainPageItemClickListener(this));
		btnActiveFreeCard.setOnClickListener(this);
		btnVoiceAndFlow.setOnClickListener(this);
		btnFreeCardBbs.setOnClickListener(this);
		btnCustomService.setOnClickListener(this);
	}

	/** Clears the stored login flag and opens the login screen. */
	final void requireLogin() {
		ToastUtil.show(R.string.str_please_login);
		// Writes false to preferences but leaves isLoggedIn unchanged until the next onResume
		// reads it again.
		new PreferenceStore(getActivity()).putBoolean("isLogin", false);
		login();
	}

	@Override
	public void onResume() {
		super.onResume();
		PreferenceStore store = new PreferenceStore(getActivity());
		isLoggedIn = store.getBoolean("isLogin");
		// Scrolling runs only while the fragment is resumed; onPause stops it and this call
		// restarts it.
		mBanner.startAutoScroll();
	}

	@Override
	public void onPause() {
		super.onPause();
		mBanner.stopAutoScroll();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Delegates to the injector's reset, which nulls every injected view field.
		ButterKnife.reset(this);
	}

	@Override
	public void onBuyClicked() {
		ToastUtil.show("buy commod");
	}

	@Override
	public void onCardBuyClicked(int position) {
		Intent intent = new Intent();
		// Position 0 and position 1 each open a card shop page through openUrl; any other position
		// does nothing.
		switch (position) {
			case 0:
				openUrl("http://mall.vendor.example/mpick/card_199.html");
				break;
			case 1:
				openUrl("http://mall.vendor.example/mpick/card_999.html");
				break;
			default:
				break;
		}
	}

	private void openUrl(String url) {
		Uri uri = Uri.parse(url);
		// ACTION_VIEW lets the system choose an installed app that handles the URL's scheme.
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_active_free_card:
				if (isLoggedIn) {
					startActivity(new Intent(getActivity(), ActiveFreeCardActivity.class));
				} else {
					ToastUtil.show(R.string.str_please_login);
					login();
				}
				break;
			case R.id.btn_voice_and_flow:
				if (isLoggedIn) {
					String cardType = new PreferenceStore(getActivity()).getString("cardType");
					// Only the stored card type "4" may open the voice/flow transfer page; any
					// other value shows the validation message.
					if (cardType.equals("4")) {
						openWebPage("/mobile/transform.html", "语音流量互转");
					} else {
						ToastUtil.show(R.string.str_199_free_card_validate);
					}
				} else {
					ToastUtil.show(R.string.str_please_login);
					login();
				}
				break;
			case R.id.btn_free_card_bbs:
				Intent intent = new Intent();
				intent.putExtra("url", "http://bbs.vendor.example/forum-48-1.html");
				intent.putExtra("title", "免卡论坛");
				intent.setClass(getActivity(), WebActivity.class);
				startActivity(intent);
				break;
			case R.id.btn_custom_service:
				// Passes this fragment as the dialog's OnServiceConfirmListener; onConfirm below
				// is the handler this class implements.
				CustomServiceDialog.newInstance(this).show(getFragmentManager(), "service");
				break;
		}
	}

	final void initBanner() {
		bannerAdapter = new BannerPageAdapter(getActivity(), banners, this);
		mBanner.setAdapter(bannerAdapter);
		mBanner.setInterval(2000);
		mBanner.startAutoScroll();
		// The indicator reads its page count from the pager's adapter, so the indicator is
		// attached only after setAdapter.
		indicator.setViewPager(mBanner);
	}

	@Override
	public void onClick(int position) {
		Intent intent = new Intent();
		// position indexes banners, so it has to fall within the list the adapter was built from.
		intent.putExtra("url", banners.get(position).getLinkUrl());
		intent.setClass(getActivity(), WebActivity.class);
		startActivity(intent);
	}

	void openWebPage(String url, String title) {
		if (isLoggedIn) {
			Intent intent = new Intent();
			// url is a path joined to a fixed host prefix; for example, "/mobile/transform.html"
			// becomes that prefix followed by the path.
			intent.putExtra("url", "http://portal.vendor.example" + url);
			intent.putExtra("title", title);
			intent.setClass(getActivity(), WebActivity.class);
			startActivity(intent);
		} else {
			ToastUtil.show(R.string.str_please_login);
			login();
		}
	}

	@Override
	public void onConfirm() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_DIAL);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(Uri.parse("tel:" + getString(R.string.str_custome_service_number)));
		// resolveActivity returns null when no installed app handles ACTION_DIAL, and
		// startActivity would then throw ActivityNotFoundException, so the dial is skipped without
		// notice.
		if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
			startActivity(intent);
		}
	}

	/** Downloads the update APK over Wi-Fi, or reports that the current version is the latest. */
	public void downloadUpdate() {
		if (!TextUtils.isEmpty(appUpdateUrl)) {
			// Removes any earlier Temp.apk before a new download is saved under the same name.
			ApkFileUtil.deleteFile("Temp.apk");
			downloadManager = (DownloadManager) getActivity().getSystemService(getActivity().DOWNLOAD_SERVICE);
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(appUpdateUrl));
			request.setDestinationInExternalPublicDir("VendorNetHall", "Temp.apk");
			request.setTitle(getString(R.string.app_name));
			// The system notification stays visible after the download finishes.
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
			try {
				// enqueue can throw SecurityException, for example when writing to external
				// storage is not permitted; the user then sees a failure toast, and nothing is
				// queued.
				downloadManager.enqueue(request);
			} catch (SecurityException e) {
				ToastUtil.show("下载失败");
			}
		} else {
			ToastUtil.show(R.string.str_current_version_is_latest);
		}
	}

	final void login() {
		BillingCallback billingCallback = new BillingCallback();
		// The listener registered under "action.launch" is constructed with this fragment, so the
		// login result can be handled against it.
		billingCallback.addAction("action.launch", new BillingResultListener(this));
		BillingService.setSandBox(true);
		BillingService.login(getActivity(), "YOUR_APP_ID", null, billingCallback);
	}
}
