/*
 * Base for the DAO tests. Before each test it routes the architecture components' task work
 * through a delegate and opens a fresh in-memory AppDatabase; after each test it closes the
 * database and drops the delegate. observe and last let a test watch a LiveData query and read its
 * newest value once the main looper has run.
 */
package com.ralvitia.android.dao;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.RadioItem;

/** Opens an in-memory AppDatabase (through AppDatabase_Impl) with Room's work run in line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class DaoTestBase {
    protected AppDatabase db;

    @Before
    public void openDatabase() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            final Handler main = new Handler(Looper.getMainLooper());

            @Override
            public void executeOnDiskIO(Runnable runnable) {
                // Disk work runs on the calling thread, so the queries triggered by a write's
                // invalidation finish before the write returns.
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                // Deliveries wait on the Robolectric main looper until something idles it, which
                // observe and last both do.
                main.post(runnable);
            }

            @Override
            public boolean isMainThread() {
                return Looper.getMainLooper().isCurrentThread();
            }
        });
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void closeDatabase() {
        db.close();
        // Clearing the delegate keeps this executor from carrying over into the next test.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /** Observes forever; the returned list holds every value delivered so far. */
    protected static <T> List<T> observe(LiveData<T> data) {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        // Running the first delivery here means the list holds the query's initial value, possibly
        // null, before the caller writes.
        ShadowLooper.idleMainLooper();
        return values;
    }

    /** The value last delivered, after pending main-looper work ran. */
    protected static <T> T last(List<T> values) {
        ShadowLooper.idleMainLooper();
        // Throws IndexOutOfBoundsException if nothing has been delivered yet.
        return values.get(values.size() - 1);
    }

    protected RadioItem radio(int id, String name) {
        RadioItem radio = new RadioItem(id, name, "logo" + id, "http://s/" + id, "FR", "fr.png");
        // RadioDao.getId inserts the radio; RadioDaoTest shows it returning the new id, or -1 when
        // the id already exists.
        db.getRadioDao().getId(radio);
        return radio;
    }
}
