/*
 * Runs the data tasks behind the start screen and the other screens against a DirectoryServer,
 * started on port 8089 before each test and stopped after it. Where a repository takes a DAO, it
 * is given one from DaoTestBase's in-memory database. The tests cover reloading countries, loading
 * a country's radios, remembering and posting a played radio, and sending a report. They check
 * both the database and what the server recorded.
 */
package com.ralvitia.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralvitia.android.dao.DaoTestBase;
import com.ralvitia.directory.DirectoryServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.AddLastPlayedTask;
import unnamed.CountriesLoadTask;
import unnamed.CountryRepository;
import unnamed.DirectoryRepository;
import unnamed.LastPlayedRepository;
import unnamed.PostRadioPlayingTask;
import unnamed.PreferencesRepository;
import unnamed.RadioItem;
import unnamed.RadiosLoadTask;
import unnamed.RadiosRepository;
import unnamed.ReportDto;
import unnamed.ReportRepository;
import unnamed.SubmitReportTask;

/** The data path the start and the screens need, against the directory replacement on 8089. */
public class DirectoryTasksTest extends DaoTestBase {
    private DirectoryServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test starts its own server instance, which is read back through playing() and
        // reports().
        server = DirectoryServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private CountryRepository countries() {
        CountryRepository repository = new CountryRepository(app);
        // Points the repository at the test database, so the tasks write where the assertions
        // read.
        repository.countryDao = db.getCountryDao();
        return repository;
    }

    private static List<Integer> ids(List<RadioItem> radios) {
        List<Integer> ids = new ArrayList<>();
        for (RadioItem radio : radios) ids.add(radio.radioId);
        return ids;
    }

    @Test
    public void reloadKeepsTheChosenTopRadiosCountry() {
        CountryRepository repository = countries();
        new CountriesLoadTask(repository).run();
        repository.countryDao.clearTopStations();
        // Moves the top-stations flag to "it" between two loads; the second load must not move it
        // away again.
        repository.countryDao.setCurrentForTopStations("it");
        new CountriesLoadTask(repository).run();
        assertTrue(repository.countryDao.getByCode("it").currentForTopStations);
        assertFalse(repository.countryDao.getByCode("fr").currentForTopStations);
    }

    @Test
    public void selectorLoadsTheRadiosOfACountry() throws Exception {
        List<List<RadioItem>> results = new ArrayList<>();
        RadiosLoadTask task = new RadiosLoadTask(app, new ActionCallback<List<RadioItem>>() {
            @Override
            public void onResult(List<RadioItem> result) {
                results.add(result);
            }
        });
        // get() waits for the task's work, and idling the main looper then runs the result
        // callback before results is read.
        task.execute(3).get();
        ShadowLooper.idleMainLooper();
        // For argument 3, the server returns radios 11 to 14, all from "it".
        assertEquals(Arrays.asList(11, 12, 13, 14), ids(results.get(0)));
        assertEquals("it", results.get(0).get(0).countryCode);
    }

    @Test
    public void playedRadioIsRememberedAndPosted() throws Exception {
        // This is the second radio the client fetches for argument 1, which the assertion below
        // shows has id 2.
        RadioItem radio = new unnamed.DirectoryClient(app).getRadios(1).get(1);
        LastPlayedRepository lastPlayed = new LastPlayedRepository();
        lastPlayed.radioDao = db.getRadioDao();
        lastPlayed.lastPlayedRadioDao = db.getLastPlayedRadioDao();
        new AddLastPlayedTask(lastPlayed, radio).run();
        RadiosRepository radios = new RadiosRepository();
        radios.preferencesRepository = new PreferencesRepository(app);
        radios.radioDao = db.getRadioDao();
        // Posts the played list to the server, which records the body it received.
        new PostRadioPlayingTask(radios, Collections.singletonList(radio)).run();
        assertEquals(Collections.singletonList(2), ids(lastPlayed.lastPlayedRadioDao.getLastPlayedRadios()));
        // Expects one last-played row for radio 2 and one posted body listing id 2.
        assertEquals(Collections.singletonList("{\"radioIds\":[2]}"), server.playing());
    }

    @Test
    public void reportIsSentWithItsDeviceFieldsOrFails() {
        ReportRepository repository = new ReportRepository();
        repository.directoryRepository = new DirectoryRepository(app);
        List<String> outcomes = new ArrayList<>();
        ActionCallback<ReportDto> callback = new ActionCallback<ReportDto>() {
            @Override
            public void onResult(ReportDto result) {
                outcomes.add("sent");
            }

            @Override
            public void onError() {
                outcomes.add("error");
            }
        };
        ReportDto report = new ReportDto();
        report.radioId = 3;
        report.playError = true;
        // Only radioId and playError are set here; the sent body must also carry androidVersion
        // and date, so the send path adds those fields.
        new SubmitReportTask(repository, report, callback).run();
        assertEquals(1, server.reports().size());
        assertTrue(server.reports().get(0).contains("\"radioId\":3"));
        assertTrue(server.reports().get(0).contains("\"androidVersion\""));
        assertTrue(server.reports().get(0).contains("\"date\""));
        // With the server down, the same report fails and the callback's onError runs instead of
        // onResult.
        server.stop();
        new SubmitReportTask(repository, report, callback).run();
        assertEquals(Arrays.asList("sent", "error"), outcomes);
    }
}
