/*
 * Room database implementation for three tables, WordDetail, FavWord and HistoryWord, at schema
 * version 2. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, validates and
 * opens the schema, then hands it to the configured SQLite helper factory. The delegate's onOpen
 * stores the opened database and starts the invalidation tracker that createInvalidationTracker
 * builds for the same three tables. clearAllTables empties all three tables in one transaction,
 * and wordDao lazily builds a single WordDao_Impl shared by every caller.
 */
package com.syrevel.dictionary.app_data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class WordDatabase_Impl extends WordDatabase {
  /**
   * Written once, under the lock in wordDao; volatile lets the unlocked fast-path read see a fully
   * built instance rather than a partly constructed one.
   */
  private volatile WordDao _wordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version; RoomOpenHelper calls the delegate methods below as the SQLite
    // helper creates, upgrades or opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only the key column is NOT NULL, so every text field of a word may be null;
        // AUTOINCREMENT stops SQLite from reusing ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WordDetail` (`wordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT, `translation` TEXT, `type` TEXT, `synonym` TEXT, `antonym` TEXT, `example` TEXT, `ipa` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash string passed to RoomOpenHelper below;
        // INSERT OR REPLACE on a fixed row id keeps a single row however often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51a0a58691399089873136d094947cbd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is left in place; callbacks hear of the destructive migration only
        // after the three tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `WordDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `FavWord`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryWord`");
        // mCallbacks is null when no callback was registered, so each callback loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker initialised before user onOpen
        // callbacks run, so those callbacks already see a usable database and change tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migration steps run; this schema declares no shadow
        // tables, as createInvalidationTracker shows.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column gives name, SQL type, NOT NULL flag and primary-key position (1 for
        // the key, 0 otherwise) with no default; only wordId is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsWordDetail = new HashMap<String, TableInfo.Column>(8);
        _columnsWordDetail.put("wordId", new TableInfo.Column("wordId", "INTEGER", true, 1, null, 1));
        _columnsWordDetail.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
        _columnsWordDetail.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, 1));
        _columnsWordDetail.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsWordDetail.put("synonym", new TableInfo.Column("synonym", "TEXT", false, 0, null, 1));
        _columnsWordDetail.put("antonym", new TableInfo.Column("antonym", "TEXT", false, 0, null, 1));
        _columnsWordDetail.put("example", new TableInfo.Column("example", "TEXT", false, 0, null, 1));
        _columnsWordDetail.put("ipa", new TableInfo.Column("ipa", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordDetail = new TableInfo("WordDetail", _columnsWordDetail, _foreignKeysWordDetail, _indicesWordDetail);
        // TableInfo.read loads the table as it exists on disk; any difference in columns, keys or
        // indices fails with an Expected/Found message, and checking stops at the first failing
        // table, so FavWord and HistoryWord go unchecked when WordDetail differs.
        final TableInfo _existingWordDetail = TableInfo.read(_db, "WordDetail");
        if (! _infoWordDetail.equals(_existingWordDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "WordDetail(com.syrevel.dictionary.model.WordDetail).\n"
                  + " Expected:\n" + _infoWordDetail + "\n"
                  + " Found:\n" + _existingWordDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsFavWord = new HashMap<String, TableInfo.Column>(2);
        _columnsFavWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavWord.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavWord = new TableInfo("FavWord", _columnsFavWord, _foreignKeysFavWord, _indicesFavWord);
        final TableInfo _existingFavWord = TableInfo.read(_db, "FavWord");
        if (! _infoFavWord.equals(_existingFavWord)) {
          return new RoomOpenHelper.ValidationResult(false, "FavWord(com.syrevel.dictionary.model.FavWord).\n"
                  + " Expected:\n" + _infoFavWord + "\n"
                  + " Found:\n" + _existingFavWord);
        }
        final HashMap<String, TableInfo.Column> _columnsHistoryWord = new HashMap<String, TableInfo.Column>(2);
        _columnsHistoryWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistoryWord.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryWord = new TableInfo("HistoryWord", _columnsHistoryWord, _foreignKeysHistoryWord, _indicesHistoryWord);
        final TableInfo _existingHistoryWord = TableInfo.read(_db, "HistoryWord");
        if (! _infoHistoryWord.equals(_existingHistoryWord)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryWord(com.syrevel.dictionary.model.HistoryWord).\n"
                  + " Expected:\n" + _infoHistoryWord + "\n"
                  + " Found:\n" + _existingHistoryWord);
        }
        // Reached only when all three tables match what is expected.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "51a0a58691399089873136d094947cbd", "434be317799ebae901e173a2f956087a");
    // The callback built above is how SQLite open, create and upgrade events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views; the tracker watches
    // exactly the three listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WordDetail","FavWord","HistoryWord");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE keeps SQLite's AUTOINCREMENT counters, so rows inserted afterwards get ids above
      // the old ones.
      _db.execSQL("DELETE FROM `WordDetail`");
      _db.execSQL("DELETE FROM `FavWord`");
      _db.execSQL("DELETE FROM `HistoryWord`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back when setTransactionSuccessful was not reached, for example if a
      // DELETE throws; the checkpoint and VACUUM run in either case.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WordDao wordDao() {
    // Double-checked locking: the first check skips the lock once the DAO exists, the second stops
    // two threads that both passed the first check from building two instances.
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }
}
