/*
 * Stores AvatarImage rows in the avatar_image table through Room and offers insert-or-replace,
 * delete by id, clear-all, lookup by id and a full listing as coroutine calls. The constructor
 * builds three statement holders once on the shared RoomDatabase. Each write method runs one of
 * those holders inside an explicit transaction. Each read method acquires a pooled query, binds
 * its arguments and maps every cursor row back into an AvatarImage by column name. Every method
 * hands its work to CoroutinesRoom.execute together with the caller's continuation, which receives
 * the result.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AvatarImage;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AvatarImageDaoImpl implements AvatarDao {
    /**
     * Every adapter, statement and query below compiles against this database, and every
     * transaction here begins and ends on it.
     */
    public final RoomDatabase database;

    /**
     * Binds id, url, words and typeId to positions 1 to 4, in the same order as the column list in
     * createQuery; changing one without the other writes fields into the wrong columns.
     */
    public final EntityInsertionAdapter<AvatarImage> insertAdapter;

    /**
     * Only the id is bound, so a delete matches rows by id alone and ignores the url, words and
     * typeId of the object passed in.
     */
    public final EntityDeletionOrUpdateAdapter<AvatarImage> deleteAdapter;

    /**
     * Holds one compiled statement that deleteAll calls share, so each acquire must be paired with
     * a release before another call can reuse it.
     */
    public final SharedSQLiteStatement clearStatement;

    /**
     * Builds each holder once here so that repeated calls reuse them instead of rebuilding the SQL
     * text every time.
     */
    public AvatarImageDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<AvatarImage>(database) {
            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final AvatarImage value) {
                statement.bindLong(1, value.getId());
                // bindString does not take null, so a null url is written as SQL NULL; words below
                // follows the same rule, while id and typeId are primitives and need no null
                // branch.
                if (value.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUrl());
                }
                if (value.getWords() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getWords());
                }
                statement.bindLong(4, value.getTypeId());
            }

            @Override
            protected String createQuery() {
                // OR REPLACE turns a constraint conflict into a replacement of the conflicting row
                // instead of a failure, so insert can also act as an update.
                return "INSERT OR REPLACE INTO `avatar_image` (`id`,`url`,`words`,`typeId`) VALUES (?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<AvatarImage>(database) {
            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final AvatarImage value) {
                statement.bindLong(1, value.getId());
            }

            @Override
            protected String createQuery() {
                return "DELETE FROM `avatar_image` WHERE `id` = ?";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause, this removes every row in avatar_image.
                final String _query = "delete from avatar_image";
                return _query;
            }
        };
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        // Passing true runs the callable in Room's transaction context, which fits the explicit
        // begin and end below.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction opens and released in the
                // finally after endTransaction, so it goes back for reuse even if the delete
                // throws.
                final SupportSQLiteStatement _stmt = clearStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Marking success before endTransaction commits the delete; if an exception
                    // skips this line, endTransaction rolls the delete back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object findById(int id, Continuation<? super AvatarImage> $completion) {
        final String _sql = "select * from avatar_image where id = ?";
        // The pooled query is sized for one argument and binds the id at index 1; the callable
        // releases it once the cursor is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Passing false means no transaction is opened for this read.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<AvatarImage>() {
            @Override
            public AvatarImage call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indices are looked up by name rather than taken from the select *
                    // order, so a missing column throws here instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
                    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                    final AvatarImage _result;
                    // Only the first row is read; if no row has this id, the result is null, and
                    // callers must handle that.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUrl;
                        // The nullable text columns check isNull first, so SQL NULL comes back as
                        // Java null rather than being read as a string.
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpWords;
                        if (_cursor.isNull(_cursorIndexOfWords)) {
                            _tmpWords = null;
                        } else {
                            _tmpWords = _cursor.getString(_cursorIndexOfWords);
                        }
                        final int _tmpTypeId;
                        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                        _result = new AvatarImage(_tmpId, _tmpUrl, _tmpWords, _tmpTypeId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query in finally frees both even
                    // when mapping throws; the query must not be used again after release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(AvatarImage avatarImage, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // With OR REPLACE in the adapter's SQL, inserting an object whose row
                    // conflicts replaces that row inside this transaction.
                    insertAdapter.insert(avatarImage);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(AvatarImage avatarImage, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handle binds the object's id and runs the DELETE; an id with no matching row
                    // deletes nothing and raises no error.
                    deleteAdapter.handle(avatarImage);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<AvatarImage>> $completion) {
        final String _sql = "select * from avatar_image";
        // The argument count is 0 because this SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AvatarImage>>() {
            @Override
            public List<AvatarImage> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
                    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                    // The list is presized to the cursor's row count; an empty table yields an
                    // empty list, never null.
                    final List<AvatarImage> _result = new ArrayList<AvatarImage>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once, the first one included.
                    while (_cursor.moveToNext()) {
                        final AvatarImage _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpWords;
                        if (_cursor.isNull(_cursorIndexOfWords)) {
                            _tmpWords = null;
                        } else {
                            _tmpWords = _cursor.getString(_cursorIndexOfWords);
                        }
                        final int _tmpTypeId;
                        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                        _item = new AvatarImage(_tmpId, _tmpUrl, _tmpWords, _tmpTypeId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
