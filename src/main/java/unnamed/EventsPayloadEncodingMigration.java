/*
 * Shared singleton migration step that adds the payload_encoding TEXT column to the events table.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Adds the payload encoding column to the events table.
 */
public final class EventsPayloadEncodingMigration implements EventsDatabase.Migration {
  public static final EventsPayloadEncodingMigration instance = new EventsPayloadEncodingMigration();

  @Override
  public void migrate(SQLiteDatabase db) {
    List<EventsDatabase.Migration> migrations = EventsDatabase.MIGRATIONS;
    // In SQLite, rows that already exist read NULL in the added column.
    db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
  }
}
