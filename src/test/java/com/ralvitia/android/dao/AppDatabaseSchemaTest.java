/*
 * Checks Room's schema validation of AppDatabase against database files that already hold tables.
 * open writes raw SQL into a named file, closes it, then builds Room over the same file, so Room
 * meets those tables when it first opens the database.
 */
package com.ralvitia.android.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import unnamed.Country;

/** A file that already holds tables makes Room check them against AppDatabase_Impl's schema. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseSchemaTest {

    private static AppDatabase open(String name, String... sql) {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase file = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        for (String statement : sql) file.execSQL(statement);
        file.close();
        // Room opens the file lazily, on first DAO use, which is where validation errors surface;
        // allowMainThreadQueries lets the test call DAOs on its own thread.
        return Room.databaseBuilder(context, AppDatabase.class, name).allowMainThreadQueries().build();
    }

    @Test
    public void createdTablesPassValidationAndClearAllTablesEmptiesThem() {
        // An unrelated table does not disturb validation, and Room still creates its own tables
        // next to it.
        AppDatabase db = open("ok.db", "CREATE TABLE other (x INTEGER)");
        Country country = new Country();
        country.id = 1;
        db.getCountryDao().insertAll(Arrays.asList(country));
        assertEquals(1, db.getCountryDao().countAll());
        db.clearAllTables();
        assertEquals(0, db.getCountryDao().countAll());
        db.close();
    }

    @Test
    public void aTableWithAnotherShapeFailsValidation() {
        AppDatabase db = open("bad.db", "CREATE TABLE Reward (id INTEGER NOT NULL, coins INTEGER NOT NULL, PRIMARY KEY(id))");
        // The pre-made Reward table has only id and coins, so Room rejects it; the failure comes
        // from the first query, not from build().
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> db.getRewardDao().getRewardEntry());
        assertTrue(error.getMessage(), error.getMessage().contains("Reward(com.ralvitia.android.model.entity.Reward)"));
    }
}
