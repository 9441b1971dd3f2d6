/*
 * Room DAO implementation over one RoomDatabase. Each write runs in its own transaction through
 * insertion adapters or shared delete statements, which are acquired and released around each use.
 * The three list reads become LiveData through the invalidation tracker, so they rerun when a
 * listed table changes. Counts run at once on the calling thread through a pooled query.
 */
package com.syrevel.dictionary.app_data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrevel.dictionary.model.FavWord;
import com.syrevel.dictionary.model.HistoryWord;
import com.syrevel.dictionary.model.WordDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each statement and adapter below is built once in the constructor and reused for the life of
 * this DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDao_Impl implements WordDao {
  // Every transaction, query and invalidation hook goes through this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WordDetail> __insertionAdapterOfWordDetail;

  private final EntityInsertionAdapter<FavWord> __insertionAdapterOfFavWord;

  private final EntityInsertionAdapter<HistoryWord> __insertionAdapterOfHistoryWord;

  // One shared statement per delete SQL, reused between calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFav;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFav;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistory;

  public WordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An id of 0 becomes NULL, so the database assigns the key on insert.
    this.__insertionAdapterOfWordDetail = new EntityInsertionAdapter<WordDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `WordDetail` (`wordId`,`word`,`translation`,`type`,`synonym`,`antonym`,`example`,`ipa`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordDetail value) {
        // A wordId of 0 goes through nullif in the SQL above.
        stmt.bindLong(1, value.getWordId());
        // String columns go through __bindString, so a null field becomes SQL NULL rather than
        // throwing.
        __bindString(stmt, 2, value.getWord());
        __bindString(stmt, 3, value.getTranslation());
        __bindString(stmt, 4, value.getType());
        __bindString(stmt, 5, value.getSynonym());
        __bindString(stmt, 6, value.getAntonym());
        __bindString(stmt, 7, value.getExample());
        __bindString(stmt, 8, value.getIpa());
      }
    };
    // Same pattern for favorites: column 1 is the id that nullif turns from 0 to NULL, and column
    // 2 is the word.
    this.__insertionAdapterOfFavWord = new EntityInsertionAdapter<FavWord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FavWord` (`id`,`word`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavWord value) {
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.getWord());
      }
    };
    this.__insertionAdapterOfHistoryWord = new EntityInsertionAdapter<HistoryWord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `HistoryWord` (`id`,`word`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryWord value) {
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.getWord());
      }
    };
    // Each shared statement only wraps its SQL; the statement object itself is made when acquire
    // is first called.
    this.__preparedStmtOfDeleteAllWords = __statement(__db, "DELETE FROM WordDetail");
    this.__preparedStmtOfDeleteFav = __statement(__db, "DELETE FROM FavWord WHERE word = ?");
    this.__preparedStmtOfDeleteAllFav = __statement(__db, "DELETE FROM FavWord");
    this.__preparedStmtOfDeleteAllHistory = __statement(__db, "DELETE FROM HistoryWord");
  }

  @Override
  public void updateData(final List<WordDetail> list) {
    __db.assertNotSuspendingTransaction();
    // The delete statement is taken before the transaction begins and handed back in finally,
    // whether or not the work succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWords.acquire();
    __db.beginTransaction();
    try {
      // Deleting before inserting inside one transaction means the table is replaced as a whole.
      _stmt.executeUpdateDelete();
      // If any insert aborts, setTransactionSuccessful is never reached, so endTransaction rolls
      // back the delete as well and the old words stay.
      __insertionAdapterOfWordDetail.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWords.release(_stmt);
    }
  }

  @Override
  public void insertFav(final FavWord favWord) {
    __insert(__insertionAdapterOfFavWord, favWord);
  }

  @Override
  public void insertHistory(final HistoryWord historyWord) {
    __insert(__insertionAdapterOfHistoryWord, historyWord);
  }

  @Override
  public void deleteFav(final String word) {
    // The word binds to the single ? in "DELETE FROM FavWord WHERE word = ?".
    __execute(__preparedStmtOfDeleteFav, word);
  }

  @Override
  public void deleteAllFav() {
    // A null argument leaves the statement unbound, which suits the parameterless deletes.
    __execute(__preparedStmtOfDeleteAllFav, null);
  }

  @Override
  public void deleteAllHistory() {
    __execute(__preparedStmtOfDeleteAllHistory, null);
  }

  @Override
  public LiveData<List<WordDetail>> getAll() {
    // Only WordDetail is watched, so changes to the favorite or history tables don't rerun this
    // list.
    return __wordDetails("SELECT * FROM WordDetail", "WordDetail");
  }

  @Override
  public LiveData<List<WordDetail>> getAllFav() {
    // Both tables are watched, so adding or removing a favorite refreshes this list even though no
    // WordDetail row changed.
    return __wordDetails("SELECT * FROM WordDetail WHERE word IN (SELECT word FROM FavWord)", "WordDetail", "FavWord");
  }

  @Override
  public LiveData<List<WordDetail>> getAllHistory() {
    return __wordDetails("SELECT * FROM WordDetail WHERE word IN (SELECT word FROM HistoryWord)", "WordDetail", "HistoryWord");
  }

  @Override
  public int getRowCount() {
    // Without an argument the query is acquired with zero parameters.
    return __count("SELECT COUNT(*) FROM WordDetail", null);
  }

  @Override
  public int checkFavorite(final String word) {
    return __count("SELECT COUNT(*) FROM FavWord WHERE word = ?", word);
  }

  private static SharedSQLiteStatement __statement(RoomDatabase __db, final String _sql) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return _sql;
      }
    };
  }

  // Binds SQL NULL for a null value, because bindString does not accept null.
  private static void __bindString(SupportSQLiteStatement stmt, int _argIndex, String value) {
    if (value == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindString(_argIndex, value);
    }
  }

  // A single entity insert wrapped in its own transaction; an abort makes endTransaction roll
  // back.
  private <T> void __insert(EntityInsertionAdapter<T> _adapter, T entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _adapter.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** Runs a delete; a non-null argument is bound to its single parameter. */
  private void __execute(SharedSQLiteStatement _shared, String _arg) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction begins; the statement goes back to the pool in
    // finally.
    final SupportSQLiteStatement _stmt = _shared.acquire();
    if (_arg != null) {
      _stmt.bindString(1, _arg);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _shared.release(_stmt);
    }
  }

  private int __count(String _sql, String _arg) {
    // The pooled query is sized to the number of parameters: 1 when an argument is given, 0
    // otherwise.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _arg == null ? 0 : 1);
    if (_arg != null) {
      _statement.bindString(1, _arg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) yields one row, so moveToFirst normally succeeds; an empty cursor falls back to
      // 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      // Closes the cursor and then returns the query to the pool, whatever the outcome.
      _statement.release();
    }
  }

  /** The LiveData reruns the query whenever one of the given tables changes. */
  private LiveData<List<WordDetail>> __wordDetails(String _sql, String... _tables) {
    // One pooled query is held for the whole life of the LiveData and reused on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(_tables, false, new Callable<List<WordDetail>>() {
      @Override
      public List<WordDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the table's column order does not matter; a missing
          // column throws.
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSynonym = CursorUtil.getColumnIndexOrThrow(_cursor, "synonym");
          final int _cursorIndexOfAntonym = CursorUtil.getColumnIndexOrThrow(_cursor, "antonym");
          final int _cursorIndexOfExample = CursorUtil.getColumnIndexOrThrow(_cursor, "example");
          final int _cursorIndexOfIpa = CursorUtil.getColumnIndexOrThrow(_cursor, "ipa");
          // The list starts at the cursor's row count, so it does not grow while rows are added.
          final List<WordDetail> _result = new ArrayList<WordDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WordDetail _item = new WordDetail();
            _item.setWordId(_cursor.getInt(_cursorIndexOfWordId));
            _item.setWord(_cursor.getString(_cursorIndexOfWord));
            _item.setTranslation(_cursor.getString(_cursorIndexOfTranslation));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _item.setSynonym(_cursor.getString(_cursorIndexOfSynonym));
            _item.setAntonym(_cursor.getString(_cursorIndexOfAntonym));
            _item.setExample(_cursor.getString(_cursorIndexOfExample));
            _item.setIpa(_cursor.getString(_cursorIndexOfIpa));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The held query goes back to the pool only when this callable is finalized.
        _statement.release();
      }
    });
  }
}
