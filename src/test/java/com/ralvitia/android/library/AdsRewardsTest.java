/*
 * Robolectric tests that launch the home activity and check the ad and reward paths: a rewarded ad
 * credits its coins to the stored Reward row and hides every ad card, interstitial impressions
 * follow the screen changes, and RewardWorker counts coins down by whole minutes. The Reward row
 * is read and written through onDb, so database work runs on the app's database executor.
 * homeWithoutCoins zeroes the coins after launch, so each UI test starts with ads shown.
 * MobileAds.loadFails is a static switch shared by every test in the JVM, and impressions are
 * counted from FirebaseAnalytics log lines.
 */
package com.ralvitia.android.library;

import static com.ralvitia.android.library.LibrariesTest.db;
import static com.ralvitia.android.library.LibrariesTest.libraries;
import static com.ralvitia.android.library.LibrariesTest.onDb;
import static com.ralvitia.android.library.LibrariesTest.reach;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ralvitia.android.AppRunner;
import com.ralvitia.android.MainApplication;
import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.fragment.AdsRewardsFragment;
import com.ralvitia.android.fragment.HomeFragment;
import com.ralvitia.android.fragment.LibrariesFragment;
import com.ralvitia.android.worker.RewardWorker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Date;
import java.util.UUID;

import unnamed.Reward;

/** Issue 10: rewarded ads, the reward worker, the ad slots and the interstitial, driven through the running app. */
@RunWith(RobolectricTestRunner.class)
public class AdsRewardsTest {

    @After
    public void adsLoadAgain() {
        MobileAds.loadFails = false;
    }

    static Reward reward() {
        // Null until a Reward row exists.
        return onDb(() -> db().getRewardDao().getRewardEntry());
    }

    /** Sets the Reward row (made when the worker has not run yet in this app). */
    static void setReward(int coins, long secondsAgo) {
        // The date is set secondsAgo seconds into the past, for example secondsAgo 310 gives a
        // date 310000 ms before now. The lambda returns null only because onDb takes a Callable.
        onDb(() -> {
            Reward reward = db().getRewardDao().getRewardEntry();
            if (reward == null) {
                // The row is created first, so the update below has an existing row to change.
                reward = new Reward();
                reward.id = 1;
                db().getRewardDao().createRewardEntry(reward);
            }
            reward.coins = coins;
            reward.date = new Date(System.currentTimeMillis() - secondsAgo * 1000);
            db().getRewardDao().updateRewardEntry(reward);
            return null;
        });
    }

    static HomeActivity homeWithoutCoins() {
        // The first wait's result is ignored because the worker may not run within 3 s. Zeroing
        // the coins must come after it, or a late first run would put coins back.
        HomeActivity home = (HomeActivity) AppRunner.launchHome();
        // The worker's first run (120 coins) may come first: the coins are spent here.
        AppRunner.settle(() -> reward() != null, 3000);
        setReward(0, 0);
        // Ads are expected to switch back on once the coins are zero.
        assertTrue(AppRunner.settle(() -> !home.adsDisabled, 5000));
        return home;
    }

    static AdsRewardsFragment rewardsScreen(HomeActivity home) {
        // Goes through Home each time, so every call gets a freshly created rewards fragment.
        home.findViewById(R.id.homeFragment).performClick();
        reach(home, HomeFragment.class).rewardsButton.performClick();
        return reach(home, AdsRewardsFragment.class);
    }

    static int impressions() {
        // Counts every FirebaseAnalytics log message starting with "ad_impression" since the last
        // ShadowLog.clear().
        return (int) ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(log -> log.msg.startsWith("ad_impression")).count();
    }

    @Test
    public void shownRewardedAdAddsItsCoinsAndTheAdsHide() {
        HomeActivity home = homeWithoutCoins();
        HomeFragment homeFragment = reach(home, HomeFragment.class);
        // With zero coins, Home shows its ad card and the badge carries no number.
        assertEquals(View.VISIBLE, homeFragment.adCardMedium.getVisibility());
        assertFalse(homeFragment.badgeDrawable.hasNumber());
        LibrariesFragment libraries = libraries(home);
        // A fixed pause, since the Libraries ad cards have no state to poll.
        AppRunner.settle(200);
        assertEquals(View.VISIBLE, libraries.adCardMedium.getVisibility());
        assertEquals(View.VISIBLE, libraries.adCardBanner.getVisibility());

        // No ad loaded: the message, no dialog.
        MobileAds.loadFails = true;
        // This screen is opened while loadFails is set, so its ad load fails.
        AdsRewardsFragment failing = rewardsScreen(home);
        AppRunner.settle(200);
        failing.rootView.findViewById(R.id.displayAdButton).performClick();
        assertEquals(home.getString(R.string.info_rewarded_ads_not_available), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Reset before the next screen is opened, so its load succeeds.
        MobileAds.loadFails = false;

        AdsRewardsFragment rewards = rewardsScreen(home);
        // rewardedAd is set only once a load has finished.
        assertTrue(AppRunner.settle(() -> rewards.rewardedAd != null, 5000));
        assertEquals("0", rewards.coinText.getText().toString());
        rewards.rootView.findViewById(R.id.displayAdButton).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the confirm dialog shows the ad. From 0 coins, the stored coins
        // and the screen text must both reach RewardedAd.rewardAmount.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRunner.settle(() -> reward().coins == RewardedAd.rewardAmount, 5000));
        assertTrue(AppRunner.settle(() -> String.valueOf(RewardedAd.rewardAmount).equals(rewards.coinText.getText().toString()), 5000));

        home.findViewById(R.id.homeFragment).performClick();
        HomeFragment adFree = reach(home, HomeFragment.class);
        // Home is reopened to check that the coins now hide both ad cards, set the badge to the
        // coin count and set adsDisabled.
        assertTrue(AppRunner.settle(() -> adFree.adCardMedium.getVisibility() == View.GONE, 5000));
        assertEquals(View.GONE, adFree.adCardBanner.getVisibility());
        assertEquals(RewardedAd.rewardAmount, adFree.badgeDrawable.getNumber());
        assertTrue(home.adsDisabled);
        LibrariesFragment adFreeLibraries = libraries(home);
        assertTrue(AppRunner.settle(() -> adFreeLibraries.adCardMedium.getVisibility() == View.GONE, 5000));
        assertEquals(View.GONE, adFreeLibraries.adCardBanner.getVisibility());
    }

    @Test
    public void interstitialShowsOnTheSecondAndSeventhCall() {
        HomeActivity home = homeWithoutCoins();
        // Home's own view was the first call.
        assertEquals(1, home.adCounter);
        // Cleared so impressions() counts only the loop's screens and not the launch.
        ShadowLog.clear();
        // Cumulative impression count after each call. Slots 0 and 1 are never written and stay 0.
        int[] shown = new int[8];
        for (int call = 2; call <= 7; call++) {
            // Even calls open Libraries and odd calls open Home, so every click is a real screen
            // change.
            home.findViewById(call % 2 == 0 ? R.id.librariesFragment : R.id.homeFragment).performClick();
            AppRunner.settle(300);
            shown[call] = impressions();
        }
        // The first impression comes after call 2 and the second after call 7. Calls 3 to 6 add
        // none.
        assertEquals("[0, 0, 1, 1, 1, 1, 1, 2]", java.util.Arrays.toString(shown));
    }

    @Test
    public void workerCountsCoinsDownByTheMinutesPassed() throws Exception {
        // Runs the worker directly, without the UI.
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The app's own start-up run, when WorkManager runs it here, is let finish first.
        AppRunner.settle(() -> reward() != null, 3000);
        // The factory comes from the app's WorkManager configuration, so the worker is built as
        // the app would build it.
        WorkerFactory factory = app.getWorkManagerConfiguration().getWorkerFactory();
        // 30 s is under one minute, so the worker must leave both the coins and the date
        // unchanged.
        setReward(60, 30);
        Date counted = reward().date;
        run(factory, app);
        assertEquals(60, reward().coins);
        assertEquals(counted, reward().date);

        // 310 s holds five whole minutes: 60 coins minus 5 gives 55, and the date moves to within
        // a minute of now.
        setReward(60, 5 * 60 + 10);
        run(factory, app);
        assertEquals(55, reward().coins);
        assertTrue(System.currentTimeMillis() - reward().date.getTime() < 60000);
    }

    /** The worker WorkManager would get from the app's configuration, run once. */
    static void run(WorkerFactory factory, MainApplication app) {
        // The parameters have a random id, empty input, no tags, run attempt 0 and a direct
        // executor (Runnable::run). The remaining arguments are null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, factory, null, null);
        // createWorkerWithDefaultFallback builds the worker by reflection when the factory returns
        // null. The cast in the next line expects a RewardWorker either way.
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, RewardWorker.class.getName(), parameters);
        // doWork runs on the database executor through onDb and must report success.
        assertEquals(ListenableWorker.Result.success(), onDb(() -> ((RewardWorker) worker).doWork()));
    }
}
