/*
 * Shows a rewarded-ad screen. It gets the rewards view model shared by the whole activity, looks
 * up the coin and date labels, wires the display button and observes the rewards data. It then
 * starts loading a rewarded ad into the public rewardedAd field, where other code that holds this
 * fragment can reach it. The field is null until a load succeeds and is set back to null when a
 * load fails.
 */
package com.ralvitia.android.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.viewmodel.AdsRewardsViewModel;

import unnamed.BaseFragment;
import unnamed.LogUtil;
import unnamed.RewardedAdContentCallback;
import unnamed.RewardedAdsClickListener;
import unnamed.RewardsObserver;

@SuppressLint("FieldCanBeLocal")
public class AdsRewardsFragment extends BaseFragment {

  public static final String TAG = LogUtil.tag(AdsRewardsFragment.class);

  public View rootView;

  /**
   * Obtained from the activity's ViewModelProvider, so every fragment of the same activity gets
   * this one instance, and it outlives a recreated fragment view.
   */
  public AdsRewardsViewModel viewModel;
  public RewardedAd rewardedAd;
  public TextView coinText;
  public TextView dateText;
  public TextView dateLegendText;

  public AdsRewardsFragment() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_ads_rewards;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Scoping the provider to requireActivity() rather than to the fragment is what makes the view
    // model shared across fragments and kept across view recreation.
    final ViewModelProvider provider = new ViewModelProvider(requireActivity());
    viewModel = provider.get(AdsRewardsViewModel.class);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    rootView = inflater.inflate(getLayoutId(), container, false);

    coinText = rootView.findViewById(R.id.coin);
    dateText = rootView.findViewById(R.id.date);
    dateLegendText = rootView.findViewById(R.id.dateLegend);

    final Button rewardedButton = rootView.findViewById(R.id.displayAdButton);
    rewardedButton.setOnClickListener(new RewardedAdsClickListener(this, rewardedButton));

    // Bound to the view lifecycle, so the observer is removed when the view is destroyed. A
    // recreated view therefore does not leave a second RewardsObserver behind.
    viewModel.rewards.observe(getViewLifecycleOwner(), new RewardsObserver(this));

    // Runs on every onCreateView, so each newly built view requests a fresh ad.
    loadRewardedAd();

    return rootView;
  }

  public final void loadRewardedAd() {
    try {
      // requireContext and requireActivity throw if the fragment is detached, and the cast fails
      // if the host is not a HomeActivity. The catch below logs these failures.
      RewardedAd.load(//
          requireContext(), //
          getString(R.string.app_ad_unit_id_rewarded), //
          ((HomeActivity) requireActivity()).getAdRequest(), //
          new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
              Log.e(TAG, "Rewarded Ad failed to load: " + loadAdError.getMessage());
              // Cleared so that a failed reload does not leave an older ad in the field.
              rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
              // The callback parameter shadows the field, so the qualified this is needed to store
              // the ad on the fragment.
              AdsRewardsFragment.this.rewardedAd = rewardedAd;
              Log.d(TAG, "Rewarded Ad was loaded.");

              rewardedAd.setFullScreenContentCallback(new RewardedAdContentCallback(AdsRewardsFragment.this));
            }
          });
    } catch (Exception e) {
      // Only the message is logged. rewardedAd keeps whatever value it had before this call.
      Log.e(TAG, "Error when loading the Rewarded Ad: " + e.getMessage());
    }
  }
}
