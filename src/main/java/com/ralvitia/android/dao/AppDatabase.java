/*
 * Declares the app's Room database as an abstract RoomDatabase with one abstract getter per DAO,
 * nine in all, plus a static pool of four threads shared by every caller that reaches it.
 */
package com.ralvitia.android.dao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.room.RoomDatabase;

import unnamed.CatalogDao;
import unnamed.CountryDao;
import unnamed.FavoriteRadioDao;
import unnamed.JoinCatalogRadioDao;
import unnamed.LastPlayedRadioDao;
import unnamed.RadioDao;
import unnamed.RewardDao;
import unnamed.TopCatalogDao;
import unnamed.TopRadioDao;

@SuppressWarnings("NullableProblems")
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Being static and fixed at four threads, this pool serves all instances alike; tasks
     * submitted while all four threads are busy wait in the pool's queue.
     */
    public static final ExecutorService executorService = Executors.newFixedThreadPool(4);

    public abstract LastPlayedRadioDao getLastPlayedRadioDao();

    public abstract RadioDao getRadioDao();

    public abstract CountryDao getCountryDao();

    public abstract FavoriteRadioDao getFavoriteRadioDao();

    public abstract TopCatalogDao getTopCatalogDao();

    public abstract TopRadioDao getTopRadioDao();

    public abstract RewardDao getRewardDao();

    public abstract JoinCatalogRadioDao getJoinCatalogRadioDao();

    public abstract CatalogDao getCatalogDao();
}
