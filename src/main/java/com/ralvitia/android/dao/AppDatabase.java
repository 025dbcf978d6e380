package com.ralvitia.android.dao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.room.RoomDatabase;

import unnamed.CatalogDao;
import unnamed.ConfigDao;
import unnamed.CountryDao2;
import unnamed.ItemIdRepository;
import unnamed.HistoryDao;
import unnamed.LastPlayedDao;
import unnamed.PlayerDao;
import unnamed.RadiosDao;
import unnamed.ReportDao;

/**
 * Abstract database whose DAO accessors are implemented by AppDatabase_Impl; the shared pool of
 * four fixed threads is static, so every instance and caller competes for the same four workers.
 */
@SuppressWarnings("NullableProblems")
public abstract class AppDatabase extends RoomDatabase {

    public static final ExecutorService executorService = Executors.newFixedThreadPool(4);

    public abstract ReportDao getTopRadioDao();

    public abstract ItemIdRepository getRadioDao();

    public abstract LastPlayedDao getCatalogDao();

    public abstract PlayerDao getFavoriteRadioDao();

    public abstract HistoryDao getLastPlayedRadioDao();

    public abstract CountryDao2 getTopCatalogDao();

    public abstract ConfigDao getRewardDao();

    public abstract RadiosDao getJoinCatalogRadioDao();

    public abstract CatalogDao getCountryDao();
}
