/*
 * Snapshots an AdRequestInfoBuilder into one set of final request fields. The constructor copies
 * most builder values as they are, builds a new request parcel, and fills the parent request and
 * request config from fallbacks. getDelayBannerListener then turns the listener binder of the
 * banner or interstitial info into a BannerRenderingDelayListener, using a local object when the
 * binder has one and a proxy otherwise.
 */
package unnamed;

import android.os.IInterface;

import java.util.ArrayList;

public final class AdRequestInfo {
	
	public final AppInfoParcel appInfo;
	public final AdRequestParcel requestParcel;
	public final String adUnitId;
	public final ParentRequestInfo parentRequest;
	public final ArrayList<String> testDevices;
	public final ArrayList<String> keywords;
	public final RequestConfigParcel requestConfig;
	public final AdConfigParcel adConfig;
	public final InterstitialInfo interstitialInfo;
	public final BannerAdInfo bannerAdInfo;
	public final MediationInfo mediationInfo;
	public final AdSizeParcel adSize;
	public final VideoSettings videoOptions;
	public final PublisherInfo publisherInfo;
	public final int orientation;
	public final boolean useLocalTiming;
	public final RequestExtras extras;
	
	public AdRequestInfo(AdRequestInfoBuilder builder)
	{
		this.appInfo = builder.appInfo;
		this.adUnitId = builder.adUnitId;
		this.publisherInfo = builder.publisherInfo;
		AdRequestParcel source = builder.requestParcel;
		// A new parcel is built instead of reusing the builder's. Manual impressions are enabled
		// if either the source parcel or the builder asks for them. The timeout goes through
		// AdRuntime.normalizeTimeout, and every other field is copied from the source.
		this.requestParcel = new AdRequestParcel(source.version, source.birthday, source.extras, source.gender,
				source.keywords, source.testDevice, source.childDirectedTreatment,
				source.manualImpressionsEnabled || builder.manualImpressionsEnabled, source.publisherId,
				source.searchParams, source.location, source.contentUrl, source.networkExtras, source.customTargeting,
				source.categoryExclusions, source.requestAgent, source.requestPackage, source.designedForFamilies,
				source.adInfo, source.underAgeOfConsent, source.maxAdContentRating, source.neighboringContentUrls,
				AdRuntime.normalizeTimeout(source.timeout), builder.requestParcel.adString);
		ParentRequestInfo parent = builder.parentRequest;
		RequestConfigParcel config = null;
		// An explicit parent request on the builder wins. Otherwise the request config's parent is
		// used, and the result is null when there is no config either.
		if (parent == null) {
			parent = builder.requestConfig != null?builder.requestConfig.parentRequest:null;
		}
		this.parentRequest = parent;
		this.testDevices = builder.testDevices;
		this.keywords = builder.keywords;
		// requestConfig stays null whenever testDevices is null, even if the builder has a config.
		// When test devices are present, a missing config is replaced by one holding default
		// RenderOptions.
		if(this.testDevices != null) {
			config = builder.requestConfig;
			if (config == null) {
				RenderOptions.Builder optionsBuilder = new RenderOptions.Builder();
				config = new RequestConfigParcel(new RenderOptions(optionsBuilder));
			}
		}
		this.requestConfig = config;
		
		this.adConfig = builder.adConfig;
		this.orientation = builder.orientation;
		this.interstitialInfo = builder.interstitialInfo;
		this.bannerAdInfo = builder.bannerAdInfo;
		this.mediationInfo = builder.mediationInfo;
		this.adSize = builder.adSize;
		// Stored as a new VideoSettings built from the builder's options, not as the builder's
		// object itself.
		this.videoOptions = new VideoSettings(builder.videoOptions);
		this.useLocalTiming = builder.useLocalTiming;
		this.extras = builder.extras;
	}
	
	/**
	 * Banner info takes precedence. When banner info exists but has no binder, null is returned
	 * without looking at the interstitial info. A binder whose local interface already implements
	 * the listener is used directly; otherwise calls go through a proxy over the binder.
	 */
	public final BannerRenderingDelayListener getDelayBannerListener()
	{
		if (this.bannerAdInfo == null && this.interstitialInfo == null) {
			return null;
		} else if(this.bannerAdInfo != null) {
			if (this.bannerAdInfo.listenerBinder != null) {
				int version = BannerRenderingDelayListenerStub.interfaceVersion;
				IInterface local = this.bannerAdInfo.listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
				BannerRenderingDelayListener listener = local instanceof BannerRenderingDelayListener?(BannerRenderingDelayListener)local:new BannerRenderingDelayListenerProxy(this.bannerAdInfo.listenerBinder);
				return listener;
			} else {
				return null;
			}
		} else if(this.interstitialInfo.listenerBinder != null) {
			int version = BannerRenderingDelayListenerStub.interfaceVersion;
			IInterface local = this.interstitialInfo.listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
			BannerRenderingDelayListener listener = local instanceof BannerRenderingDelayListener?(BannerRenderingDelayListener)local:new BannerRenderingDelayListenerProxy(this.interstitialInfo.listenerBinder);
			return listener;
		} else {
			return null;
		}
	}
}
